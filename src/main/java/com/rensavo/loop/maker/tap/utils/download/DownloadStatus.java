/*
 * Names the three states a download can be in: downloading, paused or complete.
 */
package com.rensavo.loop.maker.tap.utils.download;

public enum DownloadStatus {
    downloading, pause, complete
}
