/*
 * Progress callback that PlaySeekBarListener registers after a scrub; it moves the same row's seek
 * bar and time text as playback advances. It holds the listener but uses only its null check, and
 * otherwise matches ProgressUpdater.
 */
package app.music.playback;

import android.widget.SeekBar;
import android.widget.TextView;

import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.ui.fragment.music.adapter.RecordAdapter;
import com.common.statistics.utils.action.Action3;

public final class SeekProgressUpdater implements Action3<Record, Integer, Integer> {
    public final PlaySeekBarListener listener;
    public final SeekBar seekBar;
    public final TextView timeText;

    public SeekProgressUpdater(PlaySeekBarListener playSeekBarListener, SeekBar seekBar, TextView textView) {
        this.listener = playSeekBarListener;
        this.seekBar = seekBar;
        this.timeText = textView;
    }

    @Override // com.common.statistics.utils.action.Action3
    public final void call(Record record, Integer num, Integer num2) {
        this.listener.getClass();
        // A position below the second value moves the bar and label, with 12500 passing 12 to
        // formatTime; a position equal to or past it leaves both unchanged.
        if (num.intValue() < num2.intValue()) {
            this.seekBar.setProgress(num.intValue());
            this.timeText.setText(RecordAdapter.formatTime(num.intValue() / 1000));
        }
    }
}
