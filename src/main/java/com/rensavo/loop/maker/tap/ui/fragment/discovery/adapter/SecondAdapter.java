/*
 * Binds Song items into song cards with a difficulty icon, cover, name, singer, unlock markers and
 * free-song mark. It puts a SongClickListener on the card and a SecondPreviewClickListener on the
 * play button. Each bind also posts an AdTaskRunner to the card's root layout, so it runs on the
 * main thread after the bind returns. releasePlayers resets the preview state held in the public
 * playView and mediaPlayer fields.
 */
package com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter;

import ads.tasks.SongClickListener;

import app.ads3.AdTaskRunner;
import app.ads3.SecondPreviewClickListener;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.applovin.sdk.R;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.view.BtnPlayView;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.statistics.utils.action.Action1;

public class SecondAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {

    public static final int DEFAULT_TYPE = 0;
    public BtnPlayView playView = null;
    public MediaPlayer mediaPlayer = null;
    public final Context context;
    public Action1<Song> songClickListener;

    public SecondAdapter(FragmentActivity activity) {

        // Starts with no list; items arrive later through the base adapter's list setters.
        super(R.layout.item_second_song, null);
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
        BtnPlayView btnPlay = holder.getView(R.id.btn_play_song);
        RelativeLayout lyRoot = holder.getView(R.id.song_item_root);
        View freeSong = holder.getView(R.id.free_song);
        // Only 0, 1 and 2 set an icon. A 3 or any other value keeps whatever icon the recycled
        // view last showed, whereas NewSongAdapter maps 3 to hard.
        switch (song.getDifficulty()) {
            case 0:
                difficulty.setImageResource(R.mipmap.ic_difficulty_easy);
                break;
            case 1:
                difficulty.setImageResource(R.mipmap.ic_difficulty_normal);
                break;
            case 2:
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
        music_unlock_one.setVisibility(song.getUnlockType() == 2 ? View.VISIBLE : View.GONE);
        music_unlock_two.setVisibility(song.getUnlockType() == 1 ? View.VISIBLE : View.GONE);
        View itemView = holder.itemView;
        itemView.setOnTouchListener(new TouchScaleListener());
        itemView.setOnClickListener(new SongClickListener(this, song, 1));
        btnPlay.setOnClickListener(new SecondPreviewClickListener(this, btnPlay, song));
        // Posting defers AdTaskRunner until this bind has returned, so it sees the root after
        // every child below has been set.
        lyRoot.post(new AdTaskRunner(lyRoot, 0));
        freeSong.setVisibility(song.isFreeSong() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the last preview button to its idle picture and detaches it from its player, then
     * releases and clears the shared MediaPlayer. A field that is null is skipped, so calling this
     * with nothing playing does nothing.
     */
    public final void releasePlayers() {
        if (playView != null) {
            playView.setPlaying(false);
            playView.stop();
            playView.showPicture();
            playView.setPlayer(null);
        }
        // If release throws, the exception is printed and mediaPlayer keeps its reference, so a
        // later call tries to release it again.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
