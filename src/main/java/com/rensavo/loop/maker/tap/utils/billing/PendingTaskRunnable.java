/*
 * Runs a PendingTask's action and prints and swallows any Exception, so a failing action never
 * reaches the thread that runs it.
 */
package com.rensavo.loop.maker.tap.utils.billing;

public final class PendingTaskRunnable implements Runnable {
    public final PendingTask task;

    public PendingTaskRunnable(PendingTask pendingTask) {
        this.task = pendingTask;
    }

    @Override
    public final void run() {
        PendingTask pendingTask = this.task;
        try {
            pendingTask.action.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
