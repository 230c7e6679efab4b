/*
 * Shows a song picker dialog with exactly three cards, filled from the first three songs in the
 * config. Each card shows a cover, a title, a singer and a lock badge, and has its own preview
 * play button. The dialog holds one shared MediaPlayer and the play view that is using it;
 * SongPlayClickListener sets both when a preview starts, and stopPlayback releases the player and
 * resets that view. Dismissing the dialog always stops playback. dismissIfSafe guards dismissal
 * against a finished or destroyed host Activity.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import app.callbacks3.PrefsStore;

import app.log2.MainClickListener2;
import app.log2.MainMenuClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.view.BtnPlayView;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.bumptech.glide.Glide;
import com.common.statistics.utils.action.Action0;
import com.common.statistics.utils.action.Action1;
import com.smaato.sdk.R;

import java.util.List;

public final class SongPickerDialog extends Dialog {

    public static final class DialogConfig {
        public final Context context;
        /**
         * songs must hold at least three entries, because the constructor reads indices 0, 1 and
         * 2; a shorter list throws IndexOutOfBoundsException while the dialog is being built.
         */
        public List<Song> songs;
        public Action1<Song> onSongSelected;
        public Action0 onClose;

        public DialogConfig(Context context) {
            this.context = context;
        }
    }

    public static final int INITIAL_FLAG;

    static {
        INITIAL_FLAG = 0;
    }

    public final DialogConfig config;

    // 当前播放的 BtnPlayView
    public BtnPlayView currentPlayView = null;
    // 当前播放的 MediaPlayer
    public MediaPlayer mediaPlayer = null;

    // 卡片视图引用
    public TextView card1Title,card1Singer,card2Title,card2Singer,card3Title,card3Singer;
    public ImageView card1Image,card2Image,card3Image;
    public View card1LockBadge,card2LockBadge,card3LockBadge;
    /**
     * Only one card previews at a time: when a card starts playing, its listener first calls
     * stopPlayback, which resets whichever card was stored in currentPlayView.
     */
    public BtnPlayView card1PlayView,card2PlayView,card3PlayView;
    public View card1SelectArea,card2SelectArea,card3SelectArea;

    public View closeButton, confirmButton, cancelButton;

    public SongPickerDialog(@NonNull Context context, DialogConfig config) {
        super(context);
        this.config = config;

        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_song_picker);
        // The dialog cannot be closed with the back key or by touching outside it, so the close,
        // confirm and cancel buttons are the only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // 初始化视图
        closeButton = findViewById(R.id.btnClose);
        confirmButton = findViewById(R.id.btnConfirm);
        cancelButton = findViewById(R.id.btnCancel);

        // 通用选择区域
        card1SelectArea = findViewById(R.id.card1SelectArea);
        card1Image = findViewById(R.id.card1Image);
        card1Title = findViewById(R.id.card1Title);
        card1Singer = findViewById(R.id.card1Singer);
        card1PlayView = findViewById(R.id.card1Play);
        card1LockBadge = findViewById(R.id.card1Lock);

        card2SelectArea = findViewById(R.id.card2SelectArea);
        card2Image = findViewById(R.id.card2Image);
        card2Title = findViewById(R.id.card2Title);
        card2Singer = findViewById(R.id.card2Singer);
        card2PlayView = findViewById(R.id.card2Play);
        card2LockBadge = findViewById(R.id.card2Lock);

        card3SelectArea = findViewById(R.id.card3SelectArea);
        card3Image = findViewById(R.id.card3Image);
        card3Title = findViewById(R.id.card3Title);
        card3Singer = findViewById(R.id.card3Singer);
        card3PlayView = findViewById(R.id.card3Play);
        card3LockBadge = findViewById(R.id.card3Lock);

        // 绑定数据
        bindCard(config.songs.get(0), card1Image, card1Title, card1Singer, card1LockBadge, card1PlayView, card1SelectArea);
        bindCard(config.songs.get(1), card2Image, card2Title, card2Singer, card2LockBadge, card2PlayView, card2SelectArea);
        bindCard(config.songs.get(2), card3Image, card3Title, card3Singer, card3LockBadge, card3PlayView, card3SelectArea);

        // 确认按钮
        confirmButton.setOnTouchListener(new TouchScaleListener());
        confirmButton.setOnClickListener(new MainClickListener2(this, 1));

        // 关闭按钮
        closeButton.setOnClickListener(new MainMenuClickListener(this, 1));

        //取消按钮
        cancelButton.setOnTouchListener(new TouchScaleListener());
        cancelButton.setOnClickListener(new SongPickerDismissClickListener(this));

        // 透明背景，防止遮罩
        Window window = getWindow();

        // The window is widened to the full screen width, and its height follows the layout.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Fills one card from one song. The same listener classes are attached to every card, each
     * bound to that card's own song and play view.
     */
    public void bindCard(Song song, ImageView image, TextView title, TextView singer,
                          View lockBadge, BtnPlayView playView, View selectArea) {
        // 加载封面图，加载中及失败时显示默认图
        Glide.with(config.context)
                .load(song.getImageUrl())
                .placeholder(R.mipmap.ic_song_placeholder)
                .error(R.mipmap.ic_song_placeholder)
                .into(image);

        title.setText(song.getSongName());
        singer.setText(song.getSinger());

        // 锁标签
        int lockType = song.getUnlockType();
        // The badge shows only when the unlock type is exactly 2; every other value hides it.
        if (lockType == 2) {
            lockBadge.setVisibility(View.VISIBLE);
        } else {
            lockBadge.setVisibility(View.GONE);
        }

        // 播放按钮点击
        playView.setOnClickListener(new SongPlayClickListener(this, playView, song));

        // 选择区域点击
        selectArea.setOnTouchListener(new TouchScaleListener());
        selectArea.setOnClickListener(new AdClickListener(0,this, song));
    }

    /**
     * 停止当前正在播放的声音，重置 BtnPlayView
     */
    public void stopPlayback() {
        // The view is reset before the player is released; the view's player is cleared too, so
        // the view keeps no reference to the released player.
        if (currentPlayView != null) {
            currentPlayView.setPlaying(false);
            currentPlayView.stop();
            currentPlayView.showPicture();
            currentPlayView.setPlayer(null);
        }

        try {
            // The field is set to null after release, so calling this again, for example from
            // dismiss after a manual stop, releases nothing a second time.
            if (mediaPlayer != null){
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Playback stops after the window closes, so every path that dismisses the dialog also
        // stops any preview.
        super.dismiss();
        // 停止播放
        stopPlayback();
    }

    @Override
    public void show() {
        super.show();
        // Each time the dialog is shown, this flag is saved as true in the shared preferences
        // store.
        PrefsStore.getInstance().putBoolean("key_has_show_retain_dialog", true);
    }

    /**
     * 仅当弹窗正在显示，且宿主 Activity 未结束、未销毁时才执行 dismiss。
     */
    public void dismissIfSafe() {
        // 如果弹窗已经不显示，直接返回
        if (!isShowing()) {
            return;
        }
        // 如果上下文是 Activity 且 Activity 已销毁/正在销毁，则不调用 dismiss
        Context ctx = config.context;
        // A context that is not an Activity skips the lifecycle check, and the dialog is dismissed
        // whenever it is showing.
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        dismiss();
    }
}
