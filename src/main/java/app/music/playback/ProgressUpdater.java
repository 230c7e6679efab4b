/*
 * Progress callback that PlayButtonListener registers with the shared player; it mirrors the
 * playback position onto one row's seek bar and time text.
 */
package app.music.playback;

import android.widget.SeekBar;
import android.widget.TextView;

import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.ui.fragment.music.adapter.RecordAdapter;
import com.common.statistics.utils.action.Action3;

public final class ProgressUpdater implements Action3<Record, Integer, Integer> {
    public final RecordAdapter adapter;
    public final SeekBar seekBar;
    public final TextView timeText;

    public ProgressUpdater(RecordAdapter recordAdapter, SeekBar seekBar, TextView textView) {
        this.adapter = recordAdapter;
        this.seekBar = seekBar;
        this.timeText = textView;
    }

    @Override // com.common.statistics.utils.action.Action3
    public final void call(Record record, Integer num, Integer num2) {
        this.adapter.getClass();
        // Updates happen only while the first value is below the second, so a call with 30000 and
        // 30000 leaves the bar and label unchanged; otherwise a position such as 12500 passes 12
        // to formatTime.
        if (num.intValue() < num2.intValue()) {
            this.seekBar.setProgress(num.intValue());
            this.timeText.setText(RecordAdapter.formatTime(num.intValue() / 1000));
        }
    }
}
