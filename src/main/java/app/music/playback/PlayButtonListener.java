/*
 * Toggles playback of one record row. A tap on the record the shared player is already playing
 * stops it and resets the row's seek bar, time and icon. Any other tap restarts the player on this
 * record from position 0, registers a ProgressUpdater to move the row's bar and time text, and
 * swaps the play icon for a running animation. The adapter's selectedPosition, shared with the
 * more and seek listeners, records which row last started playback.
 */
package app.music.playback;

import media.player.MediaPlayerController;

import app.analytics.CochavaEventLogger;
import app.callback2.ActionTask;
import app.util.AppUtils;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.ui.fragment.music.adapter.RecordAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.statistics.utils.action.Action3;

import java.util.ArrayList;

public final class PlayButtonListener implements View.OnClickListener {
    public final RecordAdapter adapter;
    public final LottieAnimationView animationView;
    public final BaseViewHolder holder;
    public final ImageView playIcon;
    public final Record record;
    public final SeekBar seekBar;
    public final TextView timeText;

    public PlayButtonListener(ImageView imageView, SeekBar seekBar, TextView textView, LottieAnimationView lottieAnimationView, Record record, RecordAdapter recordAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = recordAdapter;
        this.holder = baseViewHolder;
        this.record = record;
        this.seekBar = seekBar;
        this.timeText = textView;
        this.playIcon = imageView;
        this.animationView = lottieAnimationView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecordAdapter recordAdapter = this.adapter;
        recordAdapter.getClass();
        if (AppUtils.isThrottled(100L, "myRecord")) {
            return;
        }
        int layoutPosition = this.holder.getLayoutPosition();
        int i = recordAdapter.selectedPosition;
        // Only the previous row is redrawn here; unlike the more button, this branch does not stop
        // the player, because both paths below call stopAndClear.
        if (i != -1 && i != layoutPosition) {
            recordAdapter.notifyItemChanged(i);
        }
        Record currentRecord = MediaPlayerController.getInstance().currentRecord;
        Record record = this.record;
        MediaPlayer mediaPlayer;
        // The check compares object identity: it counts as a stop only when this exact Record is
        // the controller's current one and the MediaPlayer exists and is playing. A current record
        // that is paused falls through and restarts from 0.
        boolean isPlaying = record == currentRecord && (mediaPlayer = MediaPlayerController.instance) != null && mediaPlayer.isPlaying();
        // Tapping the record that is already playing stops it; otherwise playback starts from the beginning.
        if (isPlaying) {
            MediaPlayerController.getInstance().pausePlayback();
            MediaPlayerController.getInstance().stopAndClear();
            SeekBar seekBar = this.seekBar;
            seekBar.setProgress(0);
            // The label goes back to the record's total length, with readDuration's value divided
            // by 1000 before formatting, just as progress positions are.
            this.timeText.setText(RecordAdapter.formatTime(MediaPlayerController.readDuration(record) / 1000));
            ImageView imageView = this.playIcon;
            // 0 is View.VISIBLE and 8 is View.GONE: the static icon returns while the animation is
            // hidden and halted.
            imageView.setVisibility(0);
            LottieAnimationView lottieAnimationView = this.animationView;
            lottieAnimationView.setVisibility(8);
            lottieAnimationView.pauseAnimation();
            return;
        }
        MediaPlayerController.getInstance().stopAndClear();
        ProgressUpdater progressUpdater = new ProgressUpdater(recordAdapter, this.seekBar, this.timeText);
        ArrayList<Action3<Record, Integer, Integer>> arrayList = MediaPlayerController.getInstance().progressCallbacks;
        // When the controller has no callback list, playback still starts, but this row's bar and
        // time are not updated.
        if (arrayList != null && !arrayList.contains(progressUpdater)) {
            arrayList.add(progressUpdater);
        }
        recordAdapter.selectedPosition = layoutPosition;
        MediaPlayerController.getInstance().play(record, 0, new ActionTask(recordAdapter, 1));
        ImageView imageView2 = this.playIcon;
        imageView2.setVisibility(8);
        LottieAnimationView lottieAnimationView2 = this.animationView;
        lottieAnimationView2.setVisibility(0);
        lottieAnimationView2.playAnimation();
        CochavaEventLogger.logEventWithTwoParams("normal_page", "my_music", "records_play", "interaction", "click");
    }
}
