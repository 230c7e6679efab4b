/*
 * Updates GetSongDialog's percent text and progress bar from download progress, ignoring reports
 * for other songs and any that arrive after the dialog is destroyed.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import com.common.statistics.utils.action.Action3;

/**
 * 下载进度监听器，更新进度显示
 */
public final class DownloadProgressListener implements Action3<Long, Long, Long> {
    public DownloadProgressListener(GetSongDialog dialog) {
        this.dialog = dialog;
    }

    //实现函数，更新UI
    @Override
    public void call(Long songId, Long downloadedBytes, Long totalBytes) {
        if (!dialog.isDestroyed() && songId.equals(dialog.song.getSongId())) {
            // Float math before the int cast truncates, e.g. 512 of 2048 bytes gives 25.
            int percent = (int)(downloadedBytes*100.0f/totalBytes);
            dialog.percentText.setText(percent + "%");
            dialog.progressBar.setProgress(percent);
        }
    }

    public final GetSongDialog dialog;
}
