/*
 * Downloads a Lottie file and then plays it. The stream is copied into the temp file in primary
 * and renamed to the cache file in secondary, after which a LottieFilePlayer with the context,
 * view and cache file is posted to the main thread. On failure the partial temp file is deleted
 * and nothing is posted.
 */
package app.festival;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.github.dranorix.utils.action.MiddleAction1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class LottieDownloadAction implements MiddleAction1 {
    /**
     * primary is the temp file and secondary the final cache file; tertiary and quaternary are
     * only passed on to LottieFilePlayer.
     */
    public final File primary;
    public final File secondary;
    public final Context tertiary;
    public final LottieAnimationView quaternary;

    public LottieDownloadAction(File param1, File param2, Context param3, LottieAnimationView param4) {
        primary = param1;
        secondary = param2;
        tertiary = param3;
        quaternary = param4;
    }

    @Override
    public final void call(Object obj) {
        InputStream inputStream = (InputStream) obj;
        try {
            FileOutputStream outputStream = new FileOutputStream(primary);
            byte[] buffer = new byte[2048];
            int read;

            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }

            outputStream.flush();
            outputStream.close();
            primary.renameTo(secondary);

            // Posting through a main-looper Handler means the view is touched on the main thread
            // whichever thread delivers call.
            new Handler(Looper.getMainLooper()).post(new LottieFilePlayer(tertiary, quaternary, secondary));
        } catch (Exception e) {
            try {
                if (primary.exists()) {
                    primary.delete();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            e.printStackTrace();
        }
    }
}
