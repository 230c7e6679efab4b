/*
 * A square play button that stacks three children: a play image, an indeterminate spinner and a
 * CircleProgressView. Each show method makes exactly one of them visible. isReadying reports
 * whether the spinner is showing. start launches a thread that, while isPlaying is true, posts a
 * MainThreadTask for this view to the main thread every 50 ms. stop interrupts that thread and
 * stops and releases the attached MediaPlayer when it is playing.
 */
package com.rensavo.loop.maker.tap.view;

import tasks.MainThreadTask;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;

public class BtnPlayView extends LinearLayout {


    private ImageView ivPlay;
    public MediaPlayer player;
    private boolean isPlaying;

    private Thread updateThread;

    private ProgressBar pbPlay;
    private CircleProgressView cpvPlay;
    private Drawable ivPlayBackground;

    public BtnPlayView(Context context) {
        this(context, null);
    }

    public BtnPlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BtnPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Kept as the default play image until setIvPlayBackground replaces it.
        ivPlayBackground = context.getResources().getDrawable(R.mipmap.ic_list_play, context.getTheme());


        // One LayoutParams is shared by all three children. Because the hidden ones are GONE, they
        // take no room in the LinearLayout, and the visible one fills it.
        LayoutParams temp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ivPlay = new ImageView(context);
        ivPlay.setLayoutParams(temp);
        ivPlay.setImageDrawable(ivPlayBackground);
        addView(ivPlay);


        pbPlay = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.play_progress, this, false);
        pbPlay.setLayoutParams(temp);
        // Multiplying by white leaves the spinner's colours unchanged until setProgressColor tints
        // it.
        pbPlay.getIndeterminateDrawable().setColorFilter(0xffFFFFFF, PorterDuff.Mode.MULTIPLY);
        addView(pbPlay);


        cpvPlay = new CircleProgressView(context);
        cpvPlay.setLayoutParams(temp);
        addView(cpvPlay);

        // The view starts in its idle state, showing only the play image.
        showPicture();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isReadying() {
        return pbPlay.getVisibility() == View.VISIBLE;
    }


    public void setIvPlayBackground(Drawable ivPlayBackground) {
        this.ivPlayBackground = ivPlayBackground;
        ivPlay.setImageDrawable(ivPlayBackground);
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    /**
     * Must be true before start(), otherwise the polling loop exits at once. Setting it false is
     * what ends that loop.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setProgressBackgroundColor(@ColorInt int progressBackgroundColor) {
        cpvPlay.setProgressBackgroundColor(progressBackgroundColor);
    }

    public void setProgressColor(int color) {
        pbPlay.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        cpvPlay.setProgressColor(color);
    }

    public void showPicture() {
        ivPlay.setVisibility(VISIBLE);
        pbPlay.setVisibility(GONE);
        cpvPlay.setVisibility(GONE);
    }

    public void showProgress() {
        ivPlay.setVisibility(GONE);
        pbPlay.setVisibility(VISIBLE);
        cpvPlay.setVisibility(GONE);
    }


    public void showProgressValue(int value) {
        cpvPlay.setVisibility(VISIBLE);
        ivPlay.setVisibility(GONE);
        pbPlay.setVisibility(GONE);
        cpvPlay.setProgress(value);
    }

    /**
     * Each call creates a new polling thread and overwrites the reference to the previous one.
     */
    public void start() {
        updateThread = new Thread() {
            @Override
            public final void run() {
                while (isPlaying) {
                    App.runOnMainThread(new MainThreadTask(BtnPlayView.this, 2));
                    try {
                        // An interrupt only cuts this sleep short; the loop keeps running until
                        // isPlaying turns false.
                        Thread.sleep(50);
                    } catch (InterruptedException ignore) {
                    }
                }
            }
        };
        updateThread.start();
    }

    public void stop() {
        if (updateThread != null) {
            updateThread.interrupt();
        }
        try {
            // A player that is paused or already stopped is neither stopped nor released here.
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
            }
        } catch (Exception ignore) {
        }
    }



}
