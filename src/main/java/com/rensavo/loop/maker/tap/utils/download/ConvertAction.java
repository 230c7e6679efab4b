/*
 * The continuation handed to each AudioDecoder in a batch. When called, it asks the DownloadTask
 * to convert the next batch, starting after index. It then posts a restricted SongEvent when the
 * value stored as sdkVersion is at most 24 and index is at least 24.
 */
package com.rensavo.loop.maker.tap.utils.download;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.common.statistics.utils.action.Action0;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class ConvertAction implements Action0 {
    public final DownloadTask task;
    public final String dir;
    public final int index;
    public final Action0 next;
    public final List options;
    public final int sdkVersion;
    public final Song song;

    /**
     * DownloadTask passes the batch's last index as i and its start index as i2, the value kept in
     * sdkVersion.
     */
    public ConvertAction(DownloadTask downloadTask, Song song, int i, String str, List list, Action0 action0, int i2) {
        this.task = downloadTask;
        this.song = song;
        this.index = i;
        this.dir = str;
        this.options = list;
        this.next = action0;
        this.sdkVersion = i2;
    }

    @Override
    public final void call() {
        // The next batch is started before any event is posted. For example, index 30 continues
        // from segment index 31 (file 32.opus).
        this.task.convertSegments(this.song, this.index + 1, this.dir, this.options, this.next);
        if (this.sdkVersion <= 24 && this.index >= 24) {
            EventBus.getDefault().post(new SongEvent(this.song, false, true));
        }
    }
}
