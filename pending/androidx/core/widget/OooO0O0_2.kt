package androidx.core.widget

import app.model.IdListResult
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.R
import com.rensavo.loop.maker.tap.ui.activity.lesson.adapter.PadAdapter
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton
import com.rensavo.loop.maker.tap.ui.dialog.SongLoveDialog

/**
 * The app's own posted steps under this package name, chosen by kind: 2 moves a lesson past a
 * silent row, 3 pumps a pad's progress, 4 closes the dislike dialog after its pick.
 */
class OooO0O0_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            2 -> nextRow(target as PadAdapter)
            3 -> PadButton.runProgressPump(target as PadButton)
            else -> {
                val dialog = target as SongLoveDialog
                dialog.finish()
                dialog.overridePendingTransition(R.anim.activity_null, R.anim.activity_out_bottom)
            }
        }
    }

    companion object {
        // The silent row has lasted its beats: the next row starts loading its pads, or waits too.
        private fun nextRow(padAdapter: PadAdapter) {
            val rows = padAdapter.rows
            if (padAdapter.currentRow + 1 >= rows.size) return
            padAdapter.currentRow++
            padAdapter.onPadChange?.call(padAdapter.currentRow, rows.size - 1)
            val row = rows[padAdapter.currentRow] as IdListResult
            val beats = row.count - (rows[padAdapter.currentRow - 1] as IdListResult).count
            if (row.ids != null) {
                for (id in row.ids) {
                    (padAdapter.padViews[id % 24] as com.rensavo.loop.maker.tap.ui.activity.lesson.views.PadButton).startLoad(beats)
                }
            } else {
                App.postDelayed(OooO0O0_2(padAdapter, 2), ((beats - 1) * padAdapter.duration / 4).toLong())
            }
        }
    }
}
