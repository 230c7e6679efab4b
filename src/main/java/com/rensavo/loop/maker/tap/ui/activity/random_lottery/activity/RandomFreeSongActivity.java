package com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;

import ads.tasks.RandomFreeSongClickListener;
import ads.tasks.SongClickListener;
import app.analytics.CochavaEventLogger;
import app.callback.ClickDispatcher;
import app.callback.ViewClickRouter;
import app.callbacks3.StatusBarHelper;

/**
 * The drawn free song (the "key_song" extra): pick opens it on the pads, reroll asks the loading
 * screen for another draw.
 */
public class RandomFreeSongActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_random_song;
    }

    @Override
    public final void onPostSuperCreate() {
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#030719"));
    }

    @Override
    public final void initViews() {
        findViewById(R.id.btnClose).setOnClickListener(new ViewClickRouter(this, 2));
        findViewById(R.id.btnReroll).setOnClickListener(new ClickDispatcher(this, 2));
        findViewById(R.id.viewClickMask).setOnClickListener(new RandomFreeSongClickListener());
        findViewById(R.id.tvProBadge).setVisibility(View.GONE);
        findViewById(R.id.ivUnlockBadge).setVisibility(View.GONE);
    }

    @Override
    public final void initData() {
        CochavaEventLogger.logEventWithTwoParams("normal_page", "pick_song_pop", "free_song_page", "interaction", "display");
        Song song = (Song) getIntent().getSerializableExtra("key_song");
        if (song == null) {
            finish();
            return;
        }
        Glide.with(this).load(song.getImageUrl()).placeholder(R.mipmap.ic_random_cover_placeholder)
                .into((ImageView) findViewById(R.id.ivSongCover));
        ((TextView) findViewById(R.id.tvSongName)).setText(song.getSongName());
        ((TextView) findViewById(R.id.tvSinger)).setText(song.getSinger());
        findViewById(R.id.btnPick).setOnClickListener(new SongClickListener(this, song, 0));
    }
}
