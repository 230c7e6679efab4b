/*
 * Adapts a PixelCopy completion callback by passing the result code, together with the shared
 * boolean flag and the target, to oa.a.
 */
package app.callback3

import android.view.PixelCopy
import com.inmobi.media.oa
import kotlin.jvm.internal.Ref

class PixelCopyListener(
    @JvmField val doneFlag: Ref.BooleanRef,
    @JvmField val copyTarget: oa
) : PixelCopy.OnPixelCopyFinishedListener  {

    override fun onPixelCopyFinished(copyResult: Int) {
        oa.a(doneFlag, copyTarget, copyResult)
    }
}
