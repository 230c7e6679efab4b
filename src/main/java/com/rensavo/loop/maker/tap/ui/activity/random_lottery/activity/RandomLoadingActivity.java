package com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity;

import androidx.activity.result.ActivityResultLauncher;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.a.o0000O00_2;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.greendao.SongDao;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.contract.RandomFreeSongContract;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.contract.RandomSongContract;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ads.tasks.TaskRunnable;
import app.callback.ActivityCallback;
import app.news.NewsFeedClickDispatcher;
import app.songdb.DaoSessionHolder;

/**
 * The random pick's loading screen: it plays the draw animation, then draws a song from the
 * categories in the "key_list" extra (all songs when none is chosen). A free song opens the free
 * song page, any other the song page; when that page asks for another draw, it draws again.
 */
public class RandomLoadingActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public LottieAnimationView mainAnimation;
    public LottieAnimationView animation1;
    public LottieAnimationView animation2;
    public LottieAnimationView animation3;
    public LottieAnimationView animation4;

    public final ActivityResultLauncher<Object> songLauncher =
            registerForActivityResult(new RandomSongContract(), new ActivityCallback(this, 0));
    public final ActivityResultLauncher<Object> freeSongLauncher =
            registerForActivityResult(new RandomFreeSongContract(), new o0000O00_2(this, 0));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_random_loading;
    }

    @Override
    public final void initViews() {
        findViewById(R.id.btnClose).setOnClickListener(new NewsFeedClickDispatcher(this, 1));
        mainAnimation = findViewById(R.id.lottie_view);
        animation1 = findViewById(R.id.circle1);
        animation2 = findViewById(R.id.circle2);
        animation3 = findViewById(R.id.circle3);
        animation4 = findViewById(R.id.circle4);
    }

    @Override
    public final void initData() {
        mainAnimation.post(new TaskRunnable(this, 0));
        mainAnimation.postDelayed(this::chooseSong, 2000L);
    }

    /** Draws one song and opens its page; with no song to draw the screen closes. */
    public final void chooseSong() {
        if (isFinishing()) {
            return;
        }
        List<?> picked = (List<?>) getIntent().getSerializableExtra("key_list");
        DaoSessionHolder.getInstance();
        QueryBuilder<Song> query = DaoSessionHolder.daoSession.getSongDao().queryBuilder();
        if (picked != null && !picked.isEmpty()) {
            List<Long> ids = new ArrayList<>();
            for (Object id : picked) {
                ids.add(Long.valueOf(String.valueOf(id)));
            }
            query.where(SongDao.Properties.CategoryId.in(ids));
        }
        List<Song> songs = query.list();
        if (songs.isEmpty()) {
            finish();
            return;
        }
        Song song = songs.get(new Random().nextInt(songs.size()));
        if (song.getUnlockType() == 0) {
            freeSongLauncher.launch(song);
        } else {
            songLauncher.launch(song);
        }
    }
}
