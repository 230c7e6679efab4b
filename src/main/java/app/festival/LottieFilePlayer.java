/*
 * Runnable that loads a cached animation file into a Lottie view through FestivalUtils and then
 * starts it playing.
 */
package app.festival;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

public final class LottieFilePlayer implements Runnable {

    public final Context context;
    public final LottieAnimationView animationView;
    public final File file;

    public LottieFilePlayer(Context context, LottieAnimationView animationView, File file) {
        this.context = context;
        this.animationView = animationView;
        this.file = file;
    }

    @Override
    public void run() {
        FestivalUtils.playCachedAnimation(animationView, file);
        // Playback starts only after the file has been handed to the view.
        animationView.playAnimation();
    }
}
