package com.rensavo.loop.maker.tap.ui.activity;

import android.content.Intent;

import app.callbacks.DispatchTask;
import app.callbacks.RunnableDispatcher;
import app.callbacks3.PrefsStore;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.guide.GuideActivity;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;

/**
 * Launcher: seeds the bundled song and lessons on the first run (DispatchTask kind 0), refreshes
 * the main song list when it is stale (RunnableDispatcher kind 0), then opens the guide until it
 * has been finished once ("key_app_splash"), and MainActivity after that.
 */
public class SplashActivity extends BaseActivity {

    public static final int defaultValue = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        new DispatchTask(this, 0).run();
        handler.post(new RunnableDispatcher(this, 0));
        handler.postDelayed(this::openNext, 1000L);
    }

    public final void openNext() {
        if (isFinishing()) {
            return;
        }
        boolean guideDone = PrefsStore.getInstance().getBoolean("key_app_splash", false);
        startActivity(new Intent(this, guideDone ? MainActivity.class : GuideActivity.class));
        finish();
    }
}
