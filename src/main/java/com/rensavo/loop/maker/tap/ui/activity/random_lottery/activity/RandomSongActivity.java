/*
 * Shows one song passed in the intent under "key_song" and lets the user act on it, or finishes at
 * once if the extra is absent. initViews fills the view fields, and initData then reads them, so
 * initViews must run first. initData logs display events, loads the cover with Glide, shows a
 * badge chosen by unlock type, wires the buttons and posts a delayed task. A Lottie effect and a
 * click mask cover the page until the animation ends. The page registers on the default EventBus,
 * closes on any TaskWrapper event, and unregisters in onDestroy.
 */
package com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity;

import app.news.NewsActionClickListener;
import app.news.NavClickListener;

import ads.tasks.RandomSongClickListener;
import ads.tasks.ClickDispatcher;
import ads.tasks.AdDispatchTask;

import app.holder.TaskWrapper;

import app.callbacks3.StatusBarHelper;

import app.analytics.CochavaEventLogger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.smaato.sdk.R;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 抽中 歌曲页
public class RandomSongActivity extends BaseActivity {
    public static final int defaultFlags;
    public ImageView closeButton;
    public ImageView coverImage;
    public TextView proBadge;
    public ImageView unlockBadge;
    public TextView songNameText;
    public TextView singerText;
    public TextView pickButton;
    public TextView shuffleButton;
    public View clickMask;
    public LottieAnimationView lottieAnimation;

    static {
        defaultFlags = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_random_song;
    }

    @Override
    public final void initData() {
        // The page display is logged before the song check, so it is recorded even when the page
        // finishes at once.
        CochavaEventLogger.logEventWithTwoParams(
                "normal_page",
                "pick_song_pop",
                "normal_song_page",
                "interaction",
                "display"
        );
        // getSerializableExtra returns null when the extra is absent, which the checks below
        // handle.
        Song song = (Song) getIntent().getSerializableExtra("key_song");
        if (song != null) {
            CochavaEventLogger.logEventWithTwoParams(
                    "normal_page",
                    "pick_song",
                    song.getSongName(),
                    "interaction",
                    "display"
            );
        }
        closeButton.setOnClickListener(new NavClickListener(this, 1));
        // With no song, the method returns before the Glide load, the other listeners and the
        // EventBus registration, so only the close listener and the first event remain.
        if (song == null) {
            finish();
            return;
        }
        // The same mipmap is used while loading and when the load fails, so the cover never stays
        // empty.
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> asDrawable =
                com.bumptech.glide.Glide.with(this)
                        .load(song.getImageUrl())
                        .placeholder(R.mipmap.ic_random_cover_placeholder);
        asDrawable.error(R.mipmap.ic_random_cover_placeholder).into(coverImage);
        // Unlock type 2 shows the text badge and type 1 shows the image badge; any other value
        // hides both, and the two are never visible together.
        proBadge.setVisibility(song.getUnlockType() == 2 ? View.VISIBLE : View.GONE);
        unlockBadge.setVisibility(song.getUnlockType() == 1 ? View.VISIBLE : View.GONE);
        songNameText.setText(song.getSongName());
        singerText.setText(song.getSinger());
        shuffleButton.setOnClickListener(new NewsActionClickListener(this, 1));
        pickButton.setOnClickListener(new ClickDispatcher(this, song, 0));
        pickButton.setOnTouchListener(new TouchScaleListener());
        App.postDelayed(new AdDispatchTask(this, 0), 250);
        clickMask.setOnClickListener(new RandomSongClickListener());
        // Hiding the mask together with the animation means the mask takes clicks only while the
        // effect plays.
        lottieAnimation.addAnimatorListener(
                new AnimatorListenerAdapter() {
                    public final void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        RandomSongActivity b = RandomSongActivity.this;
                        b.lottieAnimation.setVisibility(View.GONE);
                        b.clickMask.setVisibility(View.GONE);
                    }
                }
        );
        // Registration comes last, so finishEvent can only reach a page whose song views were
        // filled.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onPostSuperCreate() {
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#030719"));
    }

    @Override
    public final void initViews() {
        closeButton = findViewById(R.id.btnClose);
        coverImage = findViewById(R.id.ivSongCover);
        proBadge = findViewById(R.id.tvProBadge);
        unlockBadge = findViewById(R.id.ivUnlockBadge);
        songNameText = findViewById(R.id.tvSongName);
        singerText = findViewById(R.id.tvSinger);
        pickButton = findViewById(R.id.btnPick);
        shuffleButton = findViewById(R.id.btnReroll);
        clickMask = findViewById(R.id.viewClickMask);
        lottieAnimation = findViewById(R.id.lottieEffect);
    }

    /**
     * Any TaskWrapper posted on the bus closes the page, whatever it holds, and it is delivered on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(TaskWrapper taskWrapper) {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy without a prior initViews. Listeners are removed
        // before cancelling, so this page's end handler does not run during the teardown.
        LottieAnimationView view = lottieAnimation;
        if (view != null) {
            view.removeAllAnimatorListeners();
            lottieAnimation.cancelAnimation();
        }
        EventBus.getDefault().unregister(this);
    }
}
