/*
 * Background thread that detects a stalled main thread. Each cycle it posts a task to the main
 * looper that zeroes a shared counter, then sleeps for the timeout and reports an ANR if the
 * counter was not zeroed in time. The two volatile fields are the state shared with the main
 * thread. A report reaches the listener at most once per stall, and the loop ends when the thread
 * is interrupted.
 */
package anr.watchdog;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRErrors;

public final class AnrWatchDog extends Thread {

    public interface AnrListener {
        void onAnrDetected(ANRError anrError);
    }

    public static final AnrListener THROWING_LISTENER = new AnrListener() {
        @Override
        public final void onAnrDetected(ANRError anrError) {
            throw anrError;
        }
    };

    /**
     * The default listener rethrows the ANRError on this thread, which ends the loop.
     */
    public AnrListener anrListener = THROWING_LISTENER;
    public final int timeoutMillis;
    public String prefix = "";

    public final Object guardA;
    public final Object guardB;

    public static final Object NULL_GUARD_A = new Object() {};
    public static final Object NULL_GUARD_B = new Object() {};

    public final Handler mainHandler;
    public volatile long elapsedTicks = 0L;
    public volatile boolean anrReported = false;

    // Runs on the main thread; resetting the counter shows the main looper is responsive
    public final Runnable resetTask;

    public AnrWatchDog(final int timeoutMillis) {

        guardA = NULL_GUARD_A;
        guardB = NULL_GUARD_B;

        mainHandler = new Handler(Looper.getMainLooper());
        this.timeoutMillis = timeoutMillis;
        resetTask = new Runnable() {
            @Override
            public final void run() {
                elapsedTicks = 0L;
                anrReported = false;
            }
        };

    }

    @Override
    public final void run() {

        setName("|ANR-WatchDog|");

        long interval = timeoutMillis;

        while (!isInterrupted()) {

            // A reset is posted only after the previous one has run, so a stalled main thread gets
            // no pile of posts; the counter grows by one timeout each cycle instead. With 5000 ms,
            // a stall is reported at 5000, then the counter reaches 10000, 15000 without another
            // report.
            boolean needsPost = (elapsedTicks == 0L);
            elapsedTicks += interval;
            if (needsPost) mainHandler.post(resetTask);

            try {
                Thread.sleep(interval);
            } catch (InterruptedException e1) {
                Log.w("ANRWatchdog", "Interrupted: " + e1.getMessage());
                return;
            }

            // Zero means the reset ran during the sleep; a stall already reported waits until the
            // reset clears anrReported.
            if (elapsedTicks == 0 || anrReported) continue;

            if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {

                long localTicks = elapsedTicks;
                // prefix starts non-null, so create is used unless prefix has been set to null.
                ANRError error = (prefix != null)
                        ? ANRErrors.create(localTicks, prefix, false)
                        : ANRErrors.createMainOnly(localTicks);

                anrListener.onAnrDetected(error);

                anrReported = true;
                interval = timeoutMillis;
            } else {
                Log.w(
                        "ANRWatchdog",
                        "An ANR was detected but ignored because the debugger is connected (you can prevent this with setIgnoreDebugger(true))"
                );
                // Marking it reported here also keeps the warning from repeating on every cycle of
                // the same stall.
                anrReported = true;
            }
        }

    }

}
