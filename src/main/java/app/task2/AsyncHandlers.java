/*
 * On class load, builds a main-looper Handler, starts a background HandlerThread and derives a
 * pool size from the CPU count.
 */
package app.task2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class AsyncHandlers {

    public static final Handler mainHandler;

    public static int poolSize = 1;




    public static final class SingleTask extends BaseTask {


    }

    public static final SingleTask singleTaskExecutor;


    static {
        mainHandler = new Handler(Looper.getMainLooper());
        HandlerThread singlethread = new HandlerThread("single-task-thread");
        // Leaves one core free and keeps the result within 1 to 6: 8 cores give 7, capped to 6,
        // and 1 core gives 0, raised to 1.
        poolSize = Runtime.getRuntime().availableProcessors() - 1;
        if (poolSize < 1) {
            poolSize = 1;
        }
        if (poolSize > 6) {
            poolSize = 6;
        }
        singlethread.start();
        Handler singleHandler = new Handler(singlethread.getLooper());


        singleTaskExecutor = new SingleTask();
    }
}
