/*
 * Binds Song items to the item_love_song layout in a BaseQuickAdapter. convert casts each item to
 * Song, loads its cover into love_song_cover with Glide, and attaches a touch-scale listener plus
 * an AdClickListener that carries the adapter and the song.
 */
package com.rensavo.loop.maker.tap.ui.fragment.music.adapter

import com.rensavo.loop.maker.tap.R
import android.widget.ImageView
import com.rensavo.loop.maker.tap.greendao.Song
import com.rensavo.loop.maker.tap.ui.dialog.AdClickListener
import com.rensavo.loop.maker.tap.view.TouchScaleListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.statistics.utils.action.Action1

class LoveAdapter(album: ArrayList<Any?>?) : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_love_song, album) {
    @JvmField var songCallback: Action1<Song>? = null

    override fun convert(baseViewHolder: BaseViewHolder, album: Any?) {
        // The list is typed Any?, but every item must be a Song; any other item, or null, makes
        // this cast throw.
        val song = album as Song
        val imageView = baseViewHolder.getView<ImageView>(R.id.love_song_cover)
        // The same placeholder is shown while loading and after a failed load, so every row always
        // has a cover.
        Glide.with(context)
            .load(song.getImageUrl())
            .placeholder(R.mipmap.ic_song_placeholder)
            .error(R.mipmap.ic_song_placeholder)
            .into(imageView)
        val itemView = baseViewHolder.itemView
        itemView.setOnTouchListener(TouchScaleListener())
        itemView.setOnClickListener(AdClickListener(1, this, song))
    }
}
