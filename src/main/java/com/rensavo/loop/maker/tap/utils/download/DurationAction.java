/*
 * The final step of a song's processing. It sets the song's duration to the largest non-null value
 * in the list, or 0 when none exist. It then posts a finished SongEvent and deletes the output
 * file. For example, [1200, null, 3400] gives 3400, and the delete result is ignored.
 */
package com.rensavo.loop.maker.tap.utils.download;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.common.statistics.utils.action.Action0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class DurationAction implements Action0 {
    public final List durations;
    public final File outputFile;
    public final Song song;

    public DurationAction(ArrayList arrayList, Song song, File file) {
        this.durations = arrayList;
        this.song = song;
        this.outputFile = file;
    }

    @Override
    public final void call() {
        int i = 0;
        for (Integer intValue : (List<Integer>) this.durations) {
            if (intValue != null) {
                i = Math.max(i, intValue.intValue());
            }
        }
        this.song.setDuration(i);
        EventBus.getDefault().post(new SongEvent(this.song, true, false));
        this.outputFile.delete();
    }
}
