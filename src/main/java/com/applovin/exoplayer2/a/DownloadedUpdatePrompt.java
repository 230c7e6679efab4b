package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.app.AlertDialog;

import app.callbacks3.AppUpdateRestartListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * The update check's completion (kind 2): an update already downloaded (install status 11) gets
 * the same restart prompt that InstallStateListener shows when a download finishes.
 */
public final class DownloadedUpdatePrompt implements OnCompleteListener<AppUpdateInfo> {
    public final int kind;
    public final Activity activity;
    public final AppUpdateManager updateManager;

    public DownloadedUpdatePrompt(int kind, Activity activity, AppUpdateManager updateManager) {
        this.kind = kind;
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override
    public void onComplete(Task<AppUpdateInfo> task) {
        if (task.isSuccessful() && task.getResult().installStatus() == 11 && !activity.isFinishing()) {
            new AlertDialog.Builder(activity).setMessage("An update has just been downloaded.")
                    .setPositiveButton("RESTART", new AppUpdateRestartListener(updateManager)).show();
        }
    }
}
