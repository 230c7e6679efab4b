package com.messaging.fcm.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.background.AdTaskRunnable;

/**
 * The periodic background job: each run executes PeriodicJob.
 */
public class PeriodicWork extends Worker {
    public PeriodicWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        new AdTaskRunnable(this, 11).run();
        return Result.success();
    }
}
