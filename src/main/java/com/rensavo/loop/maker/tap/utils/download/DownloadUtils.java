/*
 * A lazily created singleton that tracks download tasks. addTask registers a task once and adds
 * removeCallback into that task's failedSubTasks list. It then starts the first sub-task that is
 * not done yet.
 */
package com.rensavo.loop.maker.tap.utils.download;

import com.common.statistics.utils.action.Action1;

import java.util.ArrayList;
import java.util.Iterator;

public final class DownloadUtils {
    public static DownloadUtils instance;
    public static final Object LOCK = new Object();
    /**
     * When called, removes this callback object from the task's failedSubTasks and drops the task
     * from the tracked list.
     */
    public final Action1<DownloadTask> removeCallback = new Action1<DownloadTask>() {
        @Override
        public void call(DownloadTask task) {
            task.failedSubTasks.remove(this);
            tasks.remove(task);
        }
    };
    public final ArrayList tasks = new ArrayList<>();

    /**
     * The second null check inside LOCK means two threads that both pass the first check still
     * build only one instance.
     */
    public static DownloadUtils getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DownloadUtils();
                }
            }
        }
        return instance;
    }

    public final void addTask(DownloadTask downloadTask) {
        // Identity-based, as DownloadTask defines no equals. Calling again with the same task
        // skips registration and only rescans for an unfinished sub-task.
        if (!tasks.contains(downloadTask)) {
            tasks.add(downloadTask);
            Action1<DownloadTask> action1 = removeCallback;
            downloadTask.failedSubTasks.add(action1);
        }
        try {
            ArrayList arrayList = downloadTask.subTasks;
            // An empty list starts nothing. When every sub-task is done, the method returns
            // without starting one, and any exception is swallowed.
            if (!arrayList.isEmpty()) {
                // Start the first sub-task that is not done yet
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    DownloadSubTask subTask = (DownloadSubTask) it.next();
                    if (!subTask.done) {
                        subTask.start();
                        return;
                    }
                }
                return;
            }
            DownloadStatus downloadStatus = DownloadStatus.downloading;
        } catch (Exception unused) {
        }
    }
}
