/*
 * RecyclerView adapter that binds each Lesson to a row. A row shows a numbered name, a finished
 * mark with a start or replay button, a type icon, and an optional divider under the last row.
 * Taps on the start button are reported through onPositionClick with the row's position.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rensavo.loop.maker.tap.greendao.Lesson
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rensavo.loop.maker.tap.view.TouchScaleListener
import com.common.statistics.utils.action.Action1
import com.inmobi.ads.R

class LessonAdapter(mLessonList: MutableList<Lesson>?) :
    BaseQuickAdapter<Lesson, BaseViewHolder>(R.layout.item_lesson, mLessonList) {

    /**
     * Receives the zero-based layout position captured at bind time; while null, taps do nothing.
     */
    @JvmField var onPositionClick: Action1<Int>? = null
    /**
     * Read during binding, so a change affects only rows bound afterwards unless the adapter is
     * refreshed.
     */
    var showBottomDivider: Boolean = false

    override fun convert(holder: BaseViewHolder, item: Lesson) {
        val imvFinish = holder.getView<ImageView>(R.id.imv_finish)
        val imvType = holder.getView<ImageView>(R.id.imv_type)
        val txtName = holder.getView<TextView>(R.id.txt_name)
        val txtStart = holder.getView<TextView>(R.id.txt_start)

        val bottomDivider = holder.getView<View>(R.id.bottom)

        // Names are one-based: position 0 shows the prefix followed by 1.
        val pos = holder.layoutPosition
        txtName.text = "${context.getString(R.string.lesson_prefix)}${pos + 1}"
        if (item.isFinish) {
            imvFinish.visibility = View.VISIBLE
            txtStart.setBackgroundResource(R.drawable.bg_lesson_replay)
            txtStart.setText(R.string.lesson_replay)
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so the row layout is the same
            // whether or not the lesson is finished.
            imvFinish.visibility = View.INVISIBLE
            txtStart.setBackgroundResource(R.drawable.bg_lesson_start)
            txtStart.setText(R.string.lesson_start)
        }
        // Each bind sets a new touch listener and click listener, replacing those left from the
        // row's previous item.
        txtStart.setOnTouchListener(TouchScaleListener())
        txtStart.setOnClickListener {
            onPositionClick?.call(pos)
        }
        // Only the first pad decides the icon. Its padIndex, parsed as an integer, gives type b
        // for 24 to 47 and type a for every other value, 0 to 23 included. A non-numeric value or
        // an empty pads list throws.
        imvType.setImageResource(if ((Integer.parseInt(item.pads[0].padIndex) / 24) == 1) R.mipmap.ic_lesson_type_b else R.mipmap.ic_lesson_type_a)

        // With 5 items, only position 4 can show the divider, and only while showBottomDivider is
        // true.
        if (pos == itemCount - 1 && showBottomDivider) {
            bottomDivider.visibility = View.VISIBLE
        } else {
            bottomDivider.visibility = View.GONE
        }
    }
}
