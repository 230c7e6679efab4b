package app.storage

import android.app.Activity
import descriptors.ClassInfo
import graph.GraphSearch
import sequences.SequenceIterable
import sequences.SequenceOps
import types.TypeModel
import java.io.File
import kotlin.collections.oo000o_2

object RecordDirectory : GraphSearch.Neighbors {

    @JvmStatic
    fun getRecordDirectory(activity: Activity): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(activity.filesDir)
        stringBuilder.append(File.separator)
        stringBuilder.append("record/")
        val recordDir = stringBuilder.toString()
        val file = File(recordDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        return recordDir
    }

    override fun supertypesOf(current: Any): Iterable<*> {
        // The neighbours are the classifiers of the direct supertypes, produced lazily through a
        // sequence.
        val supertypes: Collection<TypeModel> = (current as ClassInfo).getTypeConstructor().getSupertypes()
        val mapped = SequenceOps.map(oo000o_2.OooOOO(supertypes)) { supertype: TypeModel ->
            supertype.getConstructor().getClassifier()
        }
        return SequenceIterable(mapped)
    }

}
