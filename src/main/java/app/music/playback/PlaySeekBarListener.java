/*
 * Lets a user scrub a record row's seek bar to play from a chosen point. Touching the bar sets the
 * shared controller's paused flag and stops playback belonging to another row. Releasing it clears
 * the flag, restarts the record at the bar's progress, switches the row to its playing animation
 * and registers a SeekProgressUpdater. Because onProgressChanged is empty, dragging neither seeks
 * nor updates the time text until release.
 */
package app.music.playback;

import media.player.MediaPlayerController;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.a.o000O00_2;
import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.ui.fragment.music.adapter.RecordAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.statistics.utils.action.Action3;

import java.util.ArrayList;

public final class PlaySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RecordAdapter adapter;
    public final LottieAnimationView animationView;
    public final BaseViewHolder holder;
    public final ImageView playIcon;
    public final Record record;
    public final SeekBar seekBar;
    public final TextView timeText;

    public PlaySeekBarListener(ImageView imageView, SeekBar seekBar, TextView textView, LottieAnimationView lottieAnimationView, Record record, RecordAdapter recordAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = recordAdapter;
        this.holder = baseViewHolder;
        this.timeText = textView;
        this.playIcon = imageView;
        this.animationView = lottieAnimationView;
        this.record = record;
        this.seekBar = seekBar;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int layoutPosition = this.holder.getLayoutPosition();
        // The flag is set on every touch, even on the row that is already playing, and stays set
        // until onStopTrackingTouch clears it.
        MediaPlayerController.getInstance().paused = true;
        RecordAdapter recordAdapter = this.adapter;
        int i = recordAdapter.selectedPosition;
        // Seeking on another row stops whatever record is currently playing.
        if (i != -1 && i != layoutPosition) {
            MediaPlayerController mediaPlayerController = MediaPlayerController.getInstance();
            MediaPlayer mediaPlayer = MediaPlayerController.instance;
            // The MediaPlayer is stopped and reset only if it is playing, but currentRecord is
            // cleared either way; selectedPosition stays unchanged until the bar is released.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                MediaPlayerController.instance.stop();
                MediaPlayerController.instance.reset();
            }
            mediaPlayerController.currentRecord = null;
            recordAdapter.notifyItemChanged(recordAdapter.selectedPosition);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int layoutPosition = this.holder.getLayoutPosition();
        // The flag is cleared and any current playback is stopped before the restart below.
        MediaPlayerController.getInstance().paused = false;
        MediaPlayerController.getInstance().stopAndClear();
        // Progress is treated as milliseconds: releasing at 65000 passes 65 to formatTime before
        // the first progress callback arrives.
        this.timeText.setText(RecordAdapter.formatTime(seekBar.getProgress() / 1000));
        ImageView imageView = this.playIcon;
        imageView.setVisibility(8);
        LottieAnimationView lottieAnimationView = this.animationView;
        lottieAnimationView.setVisibility(0);
        lottieAnimationView.playAnimation();
        this.adapter.selectedPosition = layoutPosition;
        // The bar's progress becomes the start position, so the bar's scale has to match the
        // position units the controller reports back to the updater.
        MediaPlayerController.getInstance().play(this.record, seekBar.getProgress(), new o000O00_2(this));
        SeekProgressUpdater seekProgressUpdater = new SeekProgressUpdater(this, this.seekBar, this.timeText);
        ArrayList<Action3<Record, Integer, Integer>> arrayList = MediaPlayerController.getInstance().progressCallbacks;
        // When the callback list is null, the record still plays, but the bar and label stay where
        // they were released.
        if (arrayList != null && !arrayList.contains(seekProgressUpdater)) {
            arrayList.add(seekProgressUpdater);
        }
    }
}
