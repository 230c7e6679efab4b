/*
 * Holds one final DownloadTask reference so the task can be passed around as a single object.
 */
package com.rensavo.loop.maker.tap.utils.download;

public final class DownloadTaskHolder {
    public final DownloadTask task;

    public DownloadTaskHolder(DownloadTask downloadTask) {
        this.task = downloadTask;
    }
}
