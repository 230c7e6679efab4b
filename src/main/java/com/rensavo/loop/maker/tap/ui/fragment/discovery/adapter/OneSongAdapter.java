/*
 * Binds Song items into compact rows with a cover, name, singer, difficulty icon, free-song and
 * unlock markers, and a divider. SongAdapter uses it with up to three songs per section. Rows
 * react through a separate click area rather than the whole item: that area gets a
 * TouchScaleListener and a SwitchClickListener, and the play button gets a
 * OneSongPreviewClickListener. Both listeners are given this adapter, so they can reach its public
 * player fields and songClickListener.
 */
package com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter;

import com.rensavo.loop.maker.tap.R;
import app.ads2.SwitchClickListener;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads3.OneSongPreviewClickListener;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.view.BtnPlayView;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.statistics.utils.action.Action1;

import java.util.List;

public class OneSongAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {

    public static final int DEFAULT_TYPE = 0;
    public final Context context;
    public BtnPlayView playView = null;
    public MediaPlayer mediaPlayer = null;

    public Action1<Song> songClickListener;

    /**
     * Takes its list at construction because SongAdapter creates a new instance with a sublist on
     * every section bind.
     */
    public OneSongAdapter(Context context, List<Song> data) {
        super(R.layout.item_one_song, data);
        this.context = context;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Song song) {
        ImageView music = holder.getView(R.id.song_cover);
        TextView name = holder.getView(R.id.song_name);
        TextView singerName = holder.getView(R.id.singer_name);
        TextView music_unlock_one = holder.getView(R.id.music_unlock_one);
        ImageView music_unlock_two = holder.getView(R.id.music_unlock_two);
        ImageView difficulty = holder.getView(R.id.difficulty_icon);
        View clickView = holder.getView(R.id.song_click_area);
        View divider = holder.getView(R.id.song_divider);
        BtnPlayView btnPlayView = holder.getView(R.id.btn_play_song);
        ImageView freeSong = holder.getView(R.id.free_song);
        freeSong.setVisibility(song.isFreeSong() ? View.VISIBLE : View.GONE);
        // The play icon is reset to the white list variant on every bind, so a recycled row never
        // keeps an icon set by earlier playback.
        btnPlayView.setIvPlayBackground(context.getDrawable(R.mipmap.ic_list_play_white));
        name.setText(song.getSongName());
        singerName.setText(song.getSinger());
        Glide.with(context)
                .load(song.getImageUrl())
                .placeholder(R.mipmap.ic_song_placeholder)
                .error(R.mipmap.ic_song_placeholder)
                .into(music);
        music_unlock_one.setVisibility(song.getUnlockType() == 2 ? View.VISIBLE : View.GONE);
        music_unlock_two.setVisibility(song.getUnlockType() == 1 ? View.VISIBLE : View.GONE);
        // The default branch is written first but only runs for values other than 1 and 2. So 0, 3
        // and any unexpected value all show the easy icon.
        switch (song.getDifficulty()) {
            default:
                difficulty.setImageResource(R.mipmap.ic_difficulty_easy);
                break;
            case 2:
                difficulty.setImageResource(R.mipmap.ic_difficulty_hard);
                break;
            case 1:
                difficulty.setImageResource(R.mipmap.ic_difficulty_normal);
                break;
        }
        // Hides the divider under the last row. With three songs, only position 2 equals
        // getItemCount() - 1.
        divider.setVisibility(holder.getLayoutPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        clickView.setOnTouchListener(new TouchScaleListener());
        clickView.setOnClickListener(new SwitchClickListener(1, this, song));
        btnPlayView.setOnClickListener(new OneSongPreviewClickListener(this, btnPlayView, song));
    }

}
