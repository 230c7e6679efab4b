/*
 * Binds each Record to a list row that shows either a playable recording or an ad view. For a
 * recording, convert reads the duration from MediaPlayerController and looks up the matching Song
 * through the shared greenDAO session for cover art. It then mirrors the shared player's state in
 * the play icon or the Lottie animation. The play, more and seek listeners get the views, item,
 * adapter and holder so they can update the row.
 */
package com.rensavo.loop.maker.tap.ui.fragment.music.adapter;

import media.player.MediaPlayerController;

import app.songdb.DaoSessionHolder;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.music.playback.MoreButtonListener;
import app.music.playback.PlayButtonListener;
import app.music.playback.PlaySeekBarListener;

import com.airbnb.lottie.LottieAnimationView;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.greendao.SongDao;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class RecordAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {
    public int selectedPosition = -1;
    public RecordListener listener;

    public interface RecordListener {

    }

    public RecordAdapter() {
        super(R.layout.item_list_record, null);
    }

    /**
     * Formats a number of seconds as mm:ss.
     */
    public static String formatTime(int second) {
        // Minutes are taken modulo 100 to keep two digits: 6125 seconds gives minute 102 % 100 = 2
        // and second 5, printed as 02:05; values under 10 are zero-padded by string concatenation.
        final int minute = second / 60 % 100;
        second %= 60;
        return String.format("%s:%s", (minute < 10 ? "0" + minute : Integer.valueOf(minute)),
                (second < 10 ? "0" + second : Integer.valueOf(second)));
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Record item) {
        ImageView imageViewCover = holder.getView(R.id.iv_cover);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView btnMore = holder.getView(R.id.iv_more);

        SeekBar seekBar = holder.getView(R.id.sb_audio_seek);
        TextView tvDuration = holder.getView(R.id.tv_duration);
        ImageView ivPlay = holder.getView(R.id.iv_play);
        View btnPlay = holder.getView(R.id.btn_play);
        LottieAnimationView lottieAnimationView = holder.getView(R.id.lottie_view);
        View reLayout = holder.getView(R.id.re_record);

        LinearLayout adLayout = holder.getView(R.id.re_ad);

        // A null ad layout marks a recording row; both containers are toggled on every bind
        // because a recycled holder may have shown the other kind.
        if (item.getAdLayout() == null) {
            reLayout.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
            tvName.setText(item.getRecordName());


            // The seek bar max uses the same units as the duration, and dividing by 1000 gives
            // seconds for the label, e.g. 95000 becomes 01:35; progress restarts at 0 on each
            // bind.
            int duration = MediaPlayerController.readDuration(item);
            seekBar.setMax(duration);
            tvDuration.setText(formatTime(duration / 1000));
            seekBar.setProgress(0);

            QueryBuilder<Song> queryBuilder = DaoSessionHolder.getInstance().daoSession.getSongDao().queryBuilder();
            queryBuilder.where(new WhereCondition.PropertyCondition(SongDao.Properties.SongId, "=?", item.getSongId()));
            Song song = queryBuilder.unique();
            // With no matching song the generic album icon is shown; otherwise Glide loads the
            // image URL and shows the placeholder while loading or on error.
            if (song != null) {
                Glide.with(imageViewCover).load(song.getImageUrl())
                        .placeholder(R.drawable.ic_place_holder).error(R.drawable.ic_place_holder).into(imageViewCover);
            } else {
                imageViewCover.setImageResource(R.drawable.ic_album);
            }
            holder.getLayoutPosition();
            MediaPlayer player;
            // Playing state is shown only when this exact object, compared by reference, is the
            // controller's current record and the static player exists and is playing.
            boolean canPlay = (item == MediaPlayerController.getInstance().currentRecord
                    && (player = MediaPlayerController.instance) != null && player.isPlaying());
            if (canPlay) {
                ivPlay.setVisibility(View.GONE);
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
            } else {
                ivPlay.setVisibility(View.VISIBLE);
                lottieAnimationView.setVisibility(View.GONE);
                lottieAnimationView.pauseAnimation();
            }

            btnPlay.setOnClickListener(new PlayButtonListener(ivPlay, seekBar, tvDuration, lottieAnimationView, item, this, holder));
            btnMore.setOnClickListener(new MoreButtonListener(this, holder, item));
            seekBar.setOnSeekBarChangeListener(new PlaySeekBarListener(ivPlay, seekBar, tvDuration, lottieAnimationView, item, this, holder));
        } else {
            adLayout.setVisibility(View.VISIBLE);
            reLayout.setVisibility(View.GONE);


            // Detach the ad view from its previous parent before adding it here
            try {
                // A view can have only one parent, so the ad's old container is emptied before the
                // ad is added here; any exception from this step is ignored.
                LinearLayout parent = (LinearLayout) item.getAdLayout().getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            } catch (Exception ignore) {
            }
            adLayout.removeAllViews();
            adLayout.addView(item.getAdLayout());

        }
    }
}
