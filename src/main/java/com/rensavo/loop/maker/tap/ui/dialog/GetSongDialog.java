/*
 * Full-screen transparent activity that shows the song passed in its intent and lets the user
 * play, unlock, purchase or download it. initData reads the song and registers a connectivity
 * receiver and EventBus. It attaches downloadCallback to every task queued in DownloadUtils, picks
 * which buttons to show from the song's unlock state, and builds the fallback TwoButtonDialog and
 * billing. Downloads go through startDownload into DownloadUtils. A SongEvent for this song
 * arrives on the main thread, saves the song with greenDAO and opens PadActivity. onDestroy undoes
 * the setup: it unregisters the receiver and EventBus, cancels this screen's sub-tasks and
 * releases billing.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import utils.StorageUtils;

import app.callback.LessonClickListener;

import app.background.ActionTask;

import app.holder.EmptyHolder;

import ads.CloseAreaClickListener;

import app.ui.click.ActionClickListener;

import app.ui.click.TargetClickListener;

import app.songdb.DaoSessionHolder;

import app.analytics.CochavaEventLogger;

import app.analytics.ObfuscatedKeys;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;
import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;
import com.rensavo.loop.maker.tap.utils.download.DownloadMessage;
import com.rensavo.loop.maker.tap.utils.download.DownloadSubTask;
import com.rensavo.loop.maker.tap.utils.download.DownloadTask;
import com.rensavo.loop.maker.tap.utils.download.DownloadTaskHolder;
import com.rensavo.loop.maker.tap.utils.download.DownloadUtils;
import com.rensavo.loop.maker.tap.utils.download.SongEvent;
import com.bumptech.glide.Glide;
import com.common.statistics.utils.action.Action0;
import com.common.statistics.utils.action.Action3;
import com.github.mitefen.rewarded.BaseRewardedAdUtils;
import com.smaato.sdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetSongDialog extends BaseActivity {

    //region <- constants ->
    public static final int NO_FLAG = 0;
    //endregion ->

    //region <- fields ->
    // views
    public ImageView coverImage;
    public TextView songNameText;
    public TextView statusText;
    public View playButton;
    public View unlockButton;
    public View purchaseButton;
    public View downloadHint;
    public View loadingView;
    public TextView percentText;
    public SeekBar progressBar;
    public View closeArea;
    // download song

    public DownloadTask downloadTask;
    /**
     * Cleared when the rewarded-ad wait times out and in cancelDownload.
     */
    public boolean threadRunning;
    //调起 GetSong 的页面
    public String pageSource;
    public Song song;
    public boolean downloading;
    /**
     * Starts false and changes only in networkReceiver; the play button reads it to choose between
     * startDownload and showing unlockDialog.
     */
    public boolean networkAvailable;
    public boolean autoPlay;
    public BaseRewardedAdUtils rewardedAdUtils;
    // download or play unlocked song
    public TwoButtonDialog unlockDialog;
    /*
     * key: 下载任务 Id, value: 下载回调
     */
    public HashMap actionsBySongId = new HashMap();
    //下载 Song 时是否抑制进入 PadActivity 的操作
    public boolean suppressAutoOpen;
    /**
     * Filled in initData with one DownloadTaskHolder for each task that DownloadUtils held at that
     * time.
     */
    public final ArrayList downloadWrappers = new ArrayList<>();
    public Thread downloadThread;
    /**
     * Passed to BillingUtils.initBilling as the billing result callback.
     */
    public final AdCallbackWrapper billingCallback = new AdCallbackWrapper(this);
    /**
     * One listener object shared by every task this screen watches; actionsBySongId maps each
     * taskId to it so it can be found again.
     */
    public final DownloadProgressListener downloadCallback = new DownloadProgressListener(this);
    /**
     * When true, a finished download in onEvent also marks the song unlocked, the same as VIP
     * status does.
     */
    public boolean hasUnlockedByAd = false;
    //endregion

    /**
     * 网络监听广播
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Reads the current network state from ConnectivityManager instead of the intent
            // extras; no active network counts as offline.
            final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.isConnected()) {
                    GetSongDialog.this.networkAvailable = true;
                } else {
                    GetSongDialog.this.networkAvailable = false;
                }
            } else {
                GetSongDialog.this.networkAvailable = false;
            }
        }
    };

    // --------------------------------------------------

    //region <- Public methods ->

    public static void launch(final FragmentActivity activity, final Song song, final String fromPage) {
        // A null activity is ignored.
        if (activity == null) {
            return;
        }
        // Skips the launch when AppUtils.isThrottled reports the "getSong" key within its 500 ms
        // window, so quick repeated calls do not stack up.
        if (AppUtils.isThrottled(500L, "getSong")) {
            return;
        }
        // The song and source page go to a GetSongNavigationRunnable posted on the caller's UI
        // thread.
        activity.runOnUiThread(
                new com.applovin.exoplayer2.d.GetSongNavigationRunnable(1, activity, song, fromPage));
    }
    //endregion ->

    //region <- Init functions ->
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_get_song;
    }

    @Override
    public final void initData() {
        // The "key_song" extra must hold a Song; without one the screen closes before anything is
        // registered, and onDestroy depends on this when it skips unregisterReceiver.
        this.song = (Song) this.getIntent().getSerializableExtra("key_song");

        if (this.song == null) {
            this.onBackPressed();
            return;
        }
        // May be null; the "random_lottery" checks call equals on the constant, so null is fine.
        this.pageSource = this.getIntent().getStringExtra("key_page");

        //1.注册网络监听广播
        IntentFilter intentFilter = new IntentFilter();
        // Raw action string for connectivity changes; networkReceiver recomputes networkAvailable
        // on each one.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(this.networkReceiver, intentFilter);

        // Takes every task in DownloadUtils, not only this song's, so downloadCallback is attached
        // to all of them below.
        Iterator iter = (DownloadUtils.getInstance().tasks).iterator();

        DownloadTask task;

        while (iter.hasNext()) {
            task = (DownloadTask) (iter.next());
            (downloadWrappers).add(
                    new DownloadTaskHolder(task));
        }

        // Removes any listener already stored for a task before the loop below adds it again, so a
        // task does not hold it twice; on a fresh instance the map is empty and nothing is
        // removed.
        for (Object downloadWrapper : downloadWrappers) {
            Action3 subTask = (Action3) this.actionsBySongId.get(
                    ((DownloadTaskHolder) (downloadWrapper)).task.taskId);
            if (subTask != null) {
                task = ((DownloadTaskHolder) (downloadWrapper)).task;
                task.completedSubTasks.remove(subTask);
                this.actionsBySongId.remove(task.taskId);
            }
        }

        // Adds the shared downloadCallback to each task's completedSubTasks and records it under
        // the task's id.
        for (int i = 0; i < (downloadWrappers).size(); ++i) {
            DownloadTaskHolder wrapper = (DownloadTaskHolder) (downloadWrappers).get(i);
            wrapper.task.completedSubTasks.add(downloadCallback);
            this.actionsBySongId.put(wrapper.task.taskId, this.downloadCallback);
        }

        // Registration here pairs with the unregister in onDestroy; onEvent receives SongEvents
        // from this point.
        EventBus.getDefault().register(this);

        //2.更改对话框大小
        Window window = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width and height both match the parent, and the window background is made transparent,
        // so this dialog-styled activity covers the screen and the layout draws its own frame.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        findViewById(R.id.btnClose).setOnClickListener(
                new LessonClickListener(this, 1));

        // closeArea was assigned in initViews, which BaseActivity runs before initData, so it is
        // non-null here.
        closeArea.setOnClickListener(
                new CloseAreaClickListener(this, 1));

        // Playable when unlockType is 2, the user is VIP, the song is unlocked, or it is free;
        // only play shows then, with a status that depends on whether the file is downloaded.
        // Otherwise purchase always shows and unlock shows only for unlockType 0. Example: a
        // locked, non-free song with unlockType 1 and no VIP shows purchase alone.
        if (this.song.getUnlockType() == 2 || App.isVipStatus()
                || this.song.getHasUnlock() || this.song.isFreeSong()) {
            this.playButton.setVisibility(View.VISIBLE);
            this.unlockButton.setVisibility(View.GONE);
            this.purchaseButton.setVisibility(View.GONE);
            if (this.song.getHasDownload()) {
                this.statusText.setText(R.string.song_ready);
            } else {
                this.statusText.setText(R.string.song_download_to_play);
            }
        } else {
            if (this.song.getUnlockType() == 0) {
                this.unlockButton.setVisibility(View.VISIBLE);
            } else {
                this.unlockButton.setVisibility(View.GONE);
            }
            this.purchaseButton.setVisibility(View.VISIBLE);
            this.playButton.setVisibility(View.GONE);
        }
        // Glide shows the placeholder while loading and also when the image URL fails.
        Glide.with(this)
                .load(this.song.getImageUrl())
                .placeholder(R.mipmap.ic_song_placeholder)
                .error(R.mipmap.ic_song_placeholder).into(this.coverImage);
        this.songNameText.setText(this.song.getSongName());
        this.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Guards against a null view or song before logging and acting.
                if (v == null) {
                    return;
                }

                if (GetSongDialog.this.song == null) {
                    return;
                }

                // 事件统计：下载按钮曝光
                CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "home_page_download",
                        "interaction", "display");

                // 事件统计：歌曲下载点击
                CochavaEventLogger.logEventWithTwoParams("normal_page","song_download",GetSongDialog.this.song.getSongName(),
                        "interaction","click");
                // 歌曲可以直接使用
                if (GetSongDialog.this.song.canUseSong()) {
                    // The song is bound to MainActivity's player only while that static instance
                    // exists and is not destroyed.
                    if (MainActivity.currentInstance != null
                            && !MainActivity.currentInstance.isDestroyed()) {
                        MainActivity.currentInstance.bindSongPlayer(GetSongDialog.this.song);
                    }

                    // PadActivity opens and this screen finishes, so back does not return here.
                    PadActivity.launchWithSong(GetSongDialog.this, GetSongDialog.this.song);
                    // Only the "random_lottery" source also posts an EmptyHolder on EventBus.
                    if ("random_lottery".equals(GetSongDialog.this.pageSource)) {
                        EventBus.getDefault().post(new EmptyHolder());
                    }
                    // Raw resource ids choose the enter and exit animations; the same pair is used
                    // on every path that opens PadActivity.
                    GetSongDialog.this.overridePendingTransition(2130771980, 2130772012);
                    GetSongDialog.this.finish();
                } else {
                    // 如果有网络，直接下载
                    if (GetSongDialog.this.networkAvailable) {
                        // When online, the download starts directly; progress and completion come
                        // back through downloadCallback and onEvent.
                        GetSongDialog.this.startDownload(GetSongDialog.this.song);
                    } else {
                        //否则需要对话框来下载
                        GetSongDialog.this.unlockDialog.show();
                        // No download started, so the flag is cleared.
                        GetSongDialog.this.downloading = false;
                    }
                }
            }
        });
        this.unlockButton.setOnClickListener(
                new ActionClickListener(this, 1));

        this.purchaseButton.setOnClickListener(new TargetClickListener(this, 2));
        this.progressBar.setOnTouchListener(new TouchConsumer());

        final TwoButtonDialog.Builder dialogBuilder = new TwoButtonDialog.Builder(this);
        // The negative button downloads if the song still needs it. Otherwise it marks the song
        // downloaded, saves it, refreshes MainActivity and opens PadActivity the same way the play
        // button does.
        dialogBuilder.negativeAction = new Action0() {
            @Override
            public void call() {
                //如果歌曲需要下载
                if (GetSongDialog.this.song.needToDownload()) {
                    GetSongDialog.this.startDownload(
                            GetSongDialog.this.song);
                } else {
                    // 如果歌曲不需要下载(已经下载)
                    GetSongDialog.this.song.setHasDownload(true);
                    // getInstance is called before the static daoSession is read; its return value
                    // is not used.
                    DaoSessionHolder.getInstance();
                    DaoSessionHolder.daoSession
                            .getSongDao().insertOrReplace(
                                    GetSongDialog.this.song);
                    if (MainActivity.currentInstance != null
                            && !MainActivity.currentInstance.isDestroyed()) {
                        MainActivity.currentInstance.bindSongPlayer(GetSongDialog.this.song);
                    }

                    if (MainActivity.currentInstance != null) {
                        // Unlike bindSongPlayer above, this runs even if MainActivity is
                        // destroyed, as long as the reference is set.
                        MainActivity.currentInstance.notifyFragmentsResume();
                    }

                    PadActivity.launchWithSong(GetSongDialog.this, GetSongDialog.this.song);
                    if ("random_lottery".equals(GetSongDialog.this.pageSource)) {
                        EventBus.getDefault().post(new EmptyHolder());
                    }
                    GetSongDialog.this.overridePendingTransition(2130771980, 2130772012);
                    GetSongDialog.this.finish();
                }

            }
        };
        // The positive button only switches the progress area back to the download hint, and only
        // when both views exist.
        dialogBuilder.positiveAction = new Action0() {
            @Override
            public void call() {
                if (GetSongDialog.this.loadingView != null && GetSongDialog.this.downloadHint != null) {
                    GetSongDialog.this.downloadHint.setVisibility(View.VISIBLE);
                    GetSongDialog.this.loadingView.setVisibility(View.GONE);
                }
            }
        };
        //解锁对话框初始化
        this.unlockDialog = new TwoButtonDialog(this, dialogBuilder);
        // Billing is set up last, with product "music_sub" and type "sub"; results go to
        // billingCallback.
        BillingUtils.initBilling("music_sub", "sub", this,
                new ActionTask(2), this.billingCallback);
    }

    /** AdLoadRunnable found the rewarded ad loaded: it is shown. */
    public final void onAdReady() {
        // Nothing is shown if no rewarded-ad helper has been set.
        if (this.rewardedAdUtils != null) {
            this.rewardedAdUtils.show();
        }
    }

    /** The rewarded ad did not load in time: the loading dialog closes and the song stays locked. */
    public final void showLoadTimeoutDialog(LoadingDialog loadingDialog) {
        this.threadRunning = false;
        // threadRunning is cleared first, so the waiting logic sees the load as abandoned.
        loadingDialog.dismissSafely();
    }

    @Override
    public final void initViews() {
        // These lookups run before initData, which uses every one of these views.
        this.coverImage = (ImageView) this.findViewById(R.id.entranceImage);
        this.songNameText = (TextView) this.findViewById(R.id.songNameText);
        this.playButton = this.findViewById(R.id.playArea);
        this.statusText = (TextView) this.findViewById(R.id.statusText);
        this.unlockButton = this.findViewById(R.id.unlockArea);
        this.purchaseButton = this.findViewById(R.id.purchaseArea);
        this.downloadHint = this.findViewById(R.id.getImage);
        this.loadingView = this.findViewById(R.id.getLayout);
        this.percentText = (TextView) this.findViewById(R.id.percentText);
        this.progressBar = (SeekBar) this.findViewById(R.id.progressBar);
        this.closeArea = this.findViewById(R.id.closeArea);

        // 事件统计：弹窗曝光
        CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "home_page_pop",
                "interaction", "display");

        CochavaEventLogger.logEvent(ObfuscatedKeys.keyEight);
    }

    //endregion ->

    /**
     * 开始下载歌曲
     */
    public final void startDownload(final Song song) {
        // Does nothing once the activity is finishing or destroyed.
        if (this.isDestroyed() || this.isFinishing()) {
            return;
        }

        // Switches the UI to the loading view before the task is queued.
        this.downloading = true;
        this.loadingView.setVisibility(View.VISIBLE);
        this.downloadHint.setVisibility(View.GONE);

        // The first call builds a single-file task for the pads zip at StorageUtils.getZipPath,
        // keyed by the song id as a string (song id 42 gives taskId "42"). Later calls queue the
        // same task object again.
        if (this.downloadTask == null) {
            final ArrayList downloadList = new ArrayList();
            final DownloadMessage pads = new DownloadMessage(String.valueOf(song.getSongId()),
                    song.getPadsUrl(), StorageUtils.getZipPath(this, song));
            downloadList.add(pads);
            this.downloadTask = new DownloadTask(String.valueOf(song.getSongId()), downloadList, song);
            DownloadUtils.getInstance().addTask(this.downloadTask);
            this.downloadTask.completedSubTasks.add(this.downloadCallback);

            // actionsBySongId is null only after onDestroy.
            if (this.actionsBySongId != null) {
                this.actionsBySongId.put(this.downloadTask.taskId, this.downloadCallback);
            }
        } else {
            DownloadUtils.getInstance().addTask(this.downloadTask);
        }
    }

    public final void cancelDownload() {
        // Tears down the rewarded ad and interrupts the waiting thread if it is still alive.
        if (this.rewardedAdUtils != null) {
            this.rewardedAdUtils.onDestroy();
        }

        if (this.downloadThread != null && this.downloadThread.isAlive()) {
            this.downloadThread.interrupt();
            // The reference is dropped after interrupting, so a second call does not interrupt the
            // same thread again.
            this.downloadThread = null;
        }

        this.threadRunning = false;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The back path uses a different exit animation pair from the forward paths.
        this.overridePendingTransition(2130772012, 2130771981);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // initData registers the receiver only when a song was passed.
        if (this.networkReceiver != null && this.song != null) {
            unregisterReceiver(this.networkReceiver);
        }

        if (this.downloadTask != null) {
            // Only the task this screen built is cancelled; tasks it merely watched through
            // downloadWrappers keep running.
            for (Object o : this.downloadTask.subTasks) {
                ((DownloadSubTask) o).cancel();
            }
        }

        this.downloading = false;
        if (actionsBySongId != null) {
            // After clearing, the map is set to null, which startDownload checks for.
            this.actionsBySongId.clear();
            this.actionsBySongId = null;
        }
        // Unregisters EventBus so no SongEvent reaches this destroyed activity.
        EventBus.getDefault().unregister(this);
        this.cancelDownload();
        try {
            // Failures from releasing billing are logged and swallowed so teardown still finishes.
            BillingUtils.releaseActivity(this);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongEvent event) {
        // For a finished event with a matching song id, the event's Song replaces the local one
        // and is marked downloaded. It is also unlocked for VIP users or after an ad unlock, then
        // saved before any navigation.
        if (event.finished && event.song.getSongId().equals(this.song.getSongId())) {
            this.song = event.song;
            this.song.setHasDownload(true);

            if (App.isVipStatus() || this.hasUnlockedByAd) {
                this.song.setHasUnlock(true);
            }

            DaoSessionHolder.getInstance();
            DaoSessionHolder.daoSession.getSongDao().insertOrReplace(this.song);

            if (MainActivity.currentInstance != null) {
                MainActivity.currentInstance.notifyFragmentsResume();
            }

            // Opens PadActivity only if the saved song can be used and auto-open is not
            // suppressed; otherwise the screen stays open after the save.
            if (this.song.canUseSong() && !this.suppressAutoOpen) {
                if (MainActivity.currentInstance != null
                        && !MainActivity.currentInstance.isDestroyed()) {
                    MainActivity.currentInstance.bindSongPlayer(this.song);
                }

                PadActivity.launchWithSong(this, GetSongDialog.this.song);
                if ("random_lottery".equals(GetSongDialog.this.pageSource)) {
                    EventBus.getDefault().post(new EmptyHolder());
                }
                this.overridePendingTransition(2130771980, 2130772012);
                this.finish();
            }
        } else if (event.restricted && event.song.getSongId().equals(this.song.getSongId())) {
            // A restricted event for this song holds the progress at 99% instead of completing.
            if (this.progressBar != null && this.percentText != null) {
                this.percentText.setText("99%");
                this.progressBar.setProgress(99);
            }
        } else {
            // Any other SongEvent shows unlockDialog and clears downloading.
            this.unlockDialog.show();
            this.downloading = false;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // A user who became VIP while this screen was paused gets the play button, unless the
        // loading view is showing a download.
        if (App.isVipStatus() && this.playButton != null && this.unlockButton != null && this.purchaseButton != null && this.loadingView != null && this.loadingView.getVisibility() == View.GONE) {
            this.unlockButton.setVisibility(View.GONE);
            this.purchaseButton.setVisibility(View.GONE);
            this.playButton.setVisibility(View.VISIBLE);
        }
    }
}
