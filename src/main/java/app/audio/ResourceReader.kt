/*
 * Holds two static helpers and a graph-neighbor function. One reads a stream fully into a byte
 * array, and one rebuilds a string by stepping a SeedMixer state through characters of a chunk
 * table. The neighbor function gives a callable's overridden members so a DFS can walk override
 * chains.
 */
package app.audio

import mixing.SeedMixer
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

object ResourceReader : DFS.Neighbors<Any> {

    @JvmStatic
    fun readAllBytes(fileInputStream: FileInputStream): ByteArray? {

        // The result is null only if the stream buffer itself was never created. After an
        // IOException, the bytes read so far are returned.
        var output: ByteArrayOutputStream? = null
        try {
            output = ByteArrayOutputStream()
            val buf = ByteArray(1024)
            var n = 0
            // Each read copies up to 1024 bytes until read returns -1. A 2500-byte stream is
            // written as 1024, 1024 and 452 bytes. The input stream is left open for the caller.
            while (fileInputStream.read(buf).also { n = it } != -1) {
                output.write(buf, 0, n)
            }
            output.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return output?.toByteArray()

    }

    // Rebuilds a string from characters scattered across the chunk table, keyed by the seed.
    @JvmStatic
    fun buildString(seed: Long, chunks: Array<String>): String {
        val low = seed and 0xffffffffL
        val scrambled = (low xor (low ushr 33)) * 7109453100751455733L
        val first = SeedMixer.next(((scrambled xor (scrambled ushr 28)) * -3808689974395783757L) ushr 32)
        val second = SeedMixer.next(first)
        // encodedIndex is a flat position split into chunk and offset by 8191. For example, 10000
        // gives chunk 1, offset 1809.
        val encodedIndex =
            ((seed ushr 32) xor ((first ushr 32) and 0xffffL) xor ((second ushr 16) and 0xffffL.inv())).toInt()
        var state = SeedMixer.next(second) xor
                (chunks[encodedIndex / 8191][encodedIndex % 8191].code.toLong() shl 32)
        // The mixed state's upper half carries the length in its low 16 bits, and each later step
        // yields one character the same way.
        val charCount = ((state ushr 32) and 0xffffL).toInt()
        val result = CharArray(charCount)
        for (i in 0 until charCount) {
            // Characters come from consecutive flat positions, so a string may cross a chunk
            // boundary: position 8191 maps to chunk 1, offset 0.
            val position = encodedIndex + i + 1
            state = SeedMixer.next(state) xor (chunks[position / 8191][position % 8191].code.toLong() shl 32)
            result[i] = ((state ushr 32) and 0xffffL).toInt().toChar()
        }
        return String(result)
    }

    override fun getNeighbors(current: Any): Iterable<*> {
        // Neighbors are taken from the original descriptor, so a substituted copy walks the same
        // override chain as its declaration.
        return (current as CallableMemberDescriptor).getOriginal().getOverriddenDescriptors() as Iterable<*>
    }
}
