package com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter;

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

/**
 * Row adapter for the short song list inside a SongAdapter section. SongAdapter passes at most
 * three songs, as a subList view of its section's list.
 */
public class OneSongAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {

    public static final int DEFAULT_TYPE = 0;
    public final Context context;
    public BtnPlayView playView = null;
    public MediaPlayer mediaPlayer = null;

    public Action1<Song> songClickListener;

    public OneSongAdapter(Context context, List<Song> data) {
        super(2131558532, data);
        this.context = context;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Song song) {
        ImageView music = holder.getView(2131362851);
        TextView name = holder.getView(2131362853);
        TextView singerName = holder.getView(2131362825);
        TextView music_unlock_one = holder.getView(2131362270);
        ImageView music_unlock_two = holder.getView(2131362888);
        ImageView difficulty = holder.getView(2131362204);
        View clickView = holder.getView(2131362852);
        View divider = holder.getView(2131362386);
        BtnPlayView btnPlayView = holder.getView(2131362060);
        ImageView freeSong = holder.getView(2131362275);
        freeSong.setVisibility(song.isFreeSong() ? View.VISIBLE : View.GONE);
        // The play button background is reset on every bind, so recycled rows never keep another
        // look.
        btnPlayView.setIvPlayBackground(context.getDrawable(2131689529));
        name.setText(song.getSongName());
        singerName.setText(song.getSinger());
        Glide.with(context)
                .load(song.getImageUrl())
                .placeholder(2131689557)
                .error(2131689557)
                .into(music);
        music_unlock_one.setVisibility(song.getUnlockType() == 2 ? View.VISIBLE : View.GONE);
        music_unlock_two.setVisibility(song.getUnlockType() == 1 ? View.VISIBLE : View.GONE);
        // Any value other than 1 or 2, including 0, falls to the default image, so every row
        // always gets a badge.
        switch (song.getDifficulty()) {
            default:
                difficulty.setImageResource(2131689566);
                break;
            case 2:
                difficulty.setImageResource(2131689567);
                break;
            case 1:
                difficulty.setImageResource(2131689568);
                break;
        }
        // The divider is hidden only on the last row. For example, with 3 songs only position 2
        // has none. Because this depends on getItemCount, the former last row must be rebound when
        // rows are added or removed.
        divider.setVisibility(holder.getLayoutPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        clickView.setOnTouchListener(new TouchScaleListener());
        clickView.setOnClickListener(new SwitchClickListener(1, this, song));
        btnPlayView.setOnClickListener(new OneSongPreviewClickListener(this, btnPlayView, song));
    }

}
