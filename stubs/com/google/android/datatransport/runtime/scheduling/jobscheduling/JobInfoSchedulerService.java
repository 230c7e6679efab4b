// Stand-in for datatransport's JobInfoSchedulerService. There is no backend to upload to, so each
// job ends at once.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public final class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        OooO00o(this, params);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    /** Ends the job, with no retry. */
    public static void OooO00o(JobInfoSchedulerService service, JobParameters params) {
        service.jobFinished(params, false);
    }
}
