/*
 * Binds Song items into new-song cards showing a cover, name, singer, difficulty badge, free-song
 * mark and one of two unlock markers chosen by unlock type. Each bind puts a TouchScaleListener
 * and an AdClickDispatcher on the whole card and a NewSongPreviewClickListener on the play button.
 * Both listeners receive this adapter, and the public mediaPlayer, playView and songClickListener
 * fields are left for other code to set and read.
 */
package com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.ads3.AdClickDispatcher;
import app.ads3.NewSongPreviewClickListener;

import com.applovin.sdk.R;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.view.BtnPlayView;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.statistics.utils.action.Action1;

import java.util.ArrayList;

public class NewSongAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {

    public static final int DEFAULT_TYPE = 0;
    /**
     * mediaPlayer and playView start null and are never assigned in this class, so any preview
     * state they hold is written by code that has a reference to the adapter.
     */
    public MediaPlayer mediaPlayer = null;
    public BtnPlayView playView = null;
    public final Context context;
    public Action1<Song> songClickListener;

    public NewSongAdapter(FragmentActivity activity, ArrayList data) {
        super(R.layout.item_new_song, data);
        context = activity;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Song song) {
        ImageView music = holder.getView(R.id.image);
        TextView name = holder.getView(R.id.song_name);
        TextView singerName = holder.getView(R.id.singer_name);
        ImageView difficulty = holder.getView(R.id.difficulty_image);
        TextView music_unlock_one = holder.getView(R.id.music_unlock_one);
        ImageView music_unlock_two = holder.getView(R.id.music_unlock_two);
        BtnPlayView btnPlayView = holder.getView(R.id.new_song_play);
        ImageView freeSong = holder.getView(R.id.free_song);
        freeSong.setVisibility(song.isFreeSong() ? View.VISIBLE : View.GONE);
        // Only difficulties 0, 1, 2 and 3 set an image. Any other value leaves whatever badge the
        // recycled view last showed.
        switch (song.getDifficulty()) {
            case 0:
                difficulty.setImageResource(R.mipmap.ic_difficulty_easy);
                break;
            case 1:
                difficulty.setImageResource(R.mipmap.ic_difficulty_normal);
                break;
            case 2:
            case 3:
                difficulty.setImageResource(R.mipmap.ic_difficulty_hard);
                break;
        }

        Glide.with(context)
                .load(song.getImageUrl())
                .placeholder(R.mipmap.ic_song_placeholder)
                .error(R.mipmap.ic_song_placeholder)
                .into(music);
        name.setText(song.getSongName());
        singerName.setText(song.getSinger());
        // Unlock type 2 shows the text marker and type 1 shows the image marker. Any other value,
        // such as 0, hides both.
        music_unlock_one.setVisibility(song.getUnlockType() == 2 ? View.VISIBLE : View.GONE);
        music_unlock_two.setVisibility(song.getUnlockType() == 1 ? View.VISIBLE : View.GONE);
        View itemView = holder.itemView;
        itemView.setOnTouchListener(new TouchScaleListener());
        // New listener objects are created on every bind, so clicks on a recycled card refer to
        // the song it shows now rather than the one it showed before.
        itemView.setOnClickListener(new AdClickDispatcher(0, this, song));
        btnPlayView.setOnClickListener(new NewSongPreviewClickListener(this, btnPlayView, song));
    }

}
