/*
 * Represents one song's download. It wraps each DownloadMessage in a DownloadSubTask and keeps
 * lists for sub-tasks, completed ones and failed ones. convertSegments decodes the numbered
 * segment files 01.opus to 48.opus in a directory into .pcm files. It works in batches of about 1
 * MiB, and ConvertAction carries on from the end of each batch.
 */
package com.rensavo.loop.maker.tap.utils.download;

import app.callback2.MessageUtils2;

import app.audio.AudioDecoder;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.common.statistics.utils.action.Action0;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadTask {
    public final ArrayList completedSubTasks;
    public final ArrayList failedSubTasks;
    public final List<DownloadMessage> messages;
    public final Song song;
    public final ArrayList subTasks;
    public final String taskId;

    public DownloadTask(String taskId, ArrayList messages, Song song) {
        DownloadStatus downloading = DownloadStatus.downloading;
        subTasks = new ArrayList<>();
        completedSubTasks = new ArrayList<>();
        failedSubTasks = new ArrayList<>();
        this.taskId = taskId;
        this.messages = messages;
        this.song = song;
        System.currentTimeMillis();
        // Creates one sub-task per message, in message order, each holding a reference back to
        // this task.
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            subTasks.add(new DownloadSubTask(this, (DownloadMessage) it.next()));
        }
    }

    /**
     * i is a zero-based start index, and file names are index+1 padded to two digits, so index 6
     * reads "07.opus". A missing file counts as zero bytes.
     */
    public final void convertSegments(Song song, int i, String str, List<Integer> list, Action0 action0) {
        int i2 = i;
        int i3 = i;
        int i4 = 0;
        // Gather segments until about 1 MiB of .opus data or the last segment is reached
        while (true) {
            // Running past the last segment sets the batch end to 47 once index 47 was reached. If
            // the start is already 48 or more, the end stays at the start.
            if (i2 >= 48) {
                i2 = i3;
                break;
            }
            int i5 = i2 + 1;
            String valueOf = i5 < 10 ? "0" + i5 : String.valueOf(i5);
            StringBuilder startBuilder = MessageUtils2.INSTANCE.startBuilder(str);
            String str2 = File.separator;
            i4 = (int) (i4 + new File(startBuilder.append(str2).append(valueOf).append(".opus").toString()).length());
            // The segment that crosses 1,048,576 bytes is kept in the batch. With 300,000-byte
            // files from index 0, the totals are 300k, 600k, 900k and then 1.2M, so the batch ends
            // at index 3 (files 01 to 04).
            if (i4 >= 1048576) {
                break;
            }
            if (i2 == 47) {
                i3 = 47;
            }
            i2 = i5;
        }
        int i6 = i;
        // Starts one decoder per segment from i to the batch end. Every decoder gets its own
        // ConvertAction carrying the same end index, and the .pcm path is built from the directory
        // directly.
        while (i6 <= i2) {
            int i7 = ++i6;
            String valueOf2 = i7 < 10 ? "0" + i7 : String.valueOf(i7);
            StringBuilder startBuilder2 = MessageUtils2.INSTANCE.startBuilder(str);
            String str3 = File.separator;
            String concat = startBuilder2.append(str3).append(valueOf2).append(".opus").toString();
            String str4 = str + str3 + valueOf2 + ".pcm";
            new AudioDecoder(concat, str4, list, action0, new ConvertAction(this, song, i2, str, list, action0, i), i2 + 1).start();
        }
    }
}
