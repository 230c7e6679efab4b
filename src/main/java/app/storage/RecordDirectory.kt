/*
 * Gives the path of a record folder under the activity's private files directory, creating it when
 * missing. Also supplies a class's direct supertypes as DFS neighbors.
 */
package app.storage

import android.app.Activity
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.utils.DFS
import java.io.File

object RecordDirectory : DFS.Neighbors<Any> {

    @JvmStatic
    fun getRecordDirectory(activity: Activity): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(activity.filesDir)
        stringBuilder.append(File.separator)
        // The returned path ends in "record/", as in <filesDir>/record/, so callers can append a
        // file name directly.
        stringBuilder.append("record/")
        val recordDir = stringBuilder.toString()
        val file = File(recordDir)
        if (!file.exists()) {
            // mkdirs also creates missing parent folders, and the path is returned whether or not
            // creation succeeded.
            file.mkdirs()
        }
        return recordDir
    }

    override fun getNeighbors(current: Any): Iterable<*> {
        val supertypes: Collection<KotlinType> = (current as ClassDescriptor).getTypeConstructor().getSupertypes()
        // Each supertype maps to its classifier, which may be null, and the sequence is evaluated
        // only when the DFS iterates it.
        val mapped = supertypes.asSequence().map { supertype: KotlinType ->
            supertype.getConstructor().getDeclarationDescriptor()
        }
        return mapped.asIterable()
    }

}
