/*
 * Handles a tap on a record row's "more" button. Unless the tap is throttled, it stops playback
 * belonging to a different selected row and fills the fragment's shared popup with the tapped
 * record's file, name and creation date. It then shows the popup, logs an analytics event and
 * marks the row as selected. The adapter's selectedPosition is shared with the play and seek
 * listeners, and -1 skips the other-row handling.
 */
package app.music.playback;

import app.musicpage.RecordPopup;

import media.player.MediaPlayerController;

import app.analytics.CochavaEventLogger;
import app.util.AppUtils;

import android.text.TextUtils;
import android.view.View;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment;
import com.rensavo.loop.maker.tap.ui.fragment.music.adapter.RecordAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.Calendar;

public final class MoreButtonListener implements View.OnClickListener {
    public final RecordAdapter adapter;
    public final BaseViewHolder holder;
    public final Record record;

    public MoreButtonListener(RecordAdapter recordAdapter, BaseViewHolder baseViewHolder, Record record) {
        this.adapter = recordAdapter;
        this.holder = baseViewHolder;
        this.record = record;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecordAdapter recordAdapter = this.adapter;
        recordAdapter.getClass();
        // Taps rejected under the "myRecord" key are dropped before any state changes; the play
        // button checks the same key.
        if (AppUtils.isThrottled(100L, "myRecord")) {
            return;
        }
        int layoutPosition = this.holder.getLayoutPosition();
        int i = recordAdapter.selectedPosition;
        // selectedPosition still holds the previous row here, because it is only overwritten at
        // the end, so this detects a switch from another row and redraws it after stopping the
        // player.
        if (i != -1 && i != layoutPosition) {
            MediaPlayerController.getInstance().stopAndClear();
            recordAdapter.notifyItemChanged(recordAdapter.selectedPosition);
            MediaPlayerController.getInstance().pausePlayback();
        }
        MusicFragment fragment = ((MusicFragment.RecordItemListener) recordAdapter.listener).getFragment();
        RecordPopup recordPopup = fragment.popupWindow;
        Record record = this.record;
        // Only records with a stored file can be acted on from the popup.
        if (!TextUtils.isEmpty(record.getRecordUrl())) {
            recordPopup.file = new File(record.getRecordUrl());
            recordPopup.record = record;
        }
        recordPopup.titleView.setText(record.getRecordName());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(record.getCreateTime());
        int i2 = calendar.get(1);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH counts from zero, so
        // a March record has MONTH 2 and is shown as 3-day-year.
        recordPopup.nameView.setText((calendar.get(2) + 1) + "-" + calendar.get(5) + "-" + i2);
        // Gravity 80 is Gravity.BOTTOM, so the popup is placed at the bottom of the window the
        // toolbar view belongs to.
        fragment.popupWindow.showAtLocation((View) fragment.findView(R.id.layout_top_toolbar), 80, 0, 0);
        CochavaEventLogger.logEventWithTwoParams("normal_page", "my_music", "records_more", "interaction", "click");
        // Stored last so that the next tap on any row can compare against this row.
        recordAdapter.selectedPosition = layoutPosition;
    }
}
