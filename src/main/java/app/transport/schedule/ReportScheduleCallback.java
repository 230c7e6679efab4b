/*
 * Completes a pending task once the transport reports whether a Crashlytics report was scheduled.
 * An error fails the task; otherwise it may first wait on a helper thread, then hands back the
 * report.
 */
package app.transport.schedule;

import com.applovin.exoplayer2.m.OooOO0_2;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ReportScheduleCallback implements TransportScheduleCallback {
    public final ReportScheduler key;
    public final TaskCompletionSource completionSource;
    public final boolean awaitFlush;
    public final CrashlyticsReportWithSessionId report;

    public ReportScheduleCallback(ReportScheduler key, TaskCompletionSource completionSource, boolean awaitFlush, CrashlyticsReportWithSessionId report) {
        this.key = key;
        this.completionSource = completionSource;
        this.awaitFlush = awaitFlush;
        this.report = report;
    }

    @Override
    public final void onSchedule(Exception e) {
        ReportScheduler key = this.key;
        // Throws NullPointerException here if the scheduler is null, before the task is touched.
        key.getClass();
        TaskCompletionSource completionSource = this.completionSource;
        if (e != null) {
            completionSource.trySetException(e);
        } else {
            // Blocks this callback for at most two seconds on the latch, then continues whether or
            // not it was released.
            if (awaitFlush) {
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new OooOO0_2(4, key, latch)).start();
                Utils.awaitUninterruptibly(latch, 2L, TimeUnit.SECONDS);
            }
            // The try form leaves an already completed task unchanged instead of throwing.
            completionSource.trySetResult(this.report);
        }
    }
}
