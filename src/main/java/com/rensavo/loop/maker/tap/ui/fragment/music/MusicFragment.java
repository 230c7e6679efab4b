/*
 * Builds the records screen from greenDAO data. refreshRecords re-queries every Record on each
 * call and, for non-VIP users, appends a placeholder Record that carries the native ad layout. The
 * EventBus handlers for rename, create and delete write to the database and then call
 * refreshRecords, so the list always mirrors the table. The panelShown and animating flags are
 * shared by showPanel and hidePanel, so only one slide animation runs at a time. showFullAdThen
 * puts an action behind a full-screen ad on every third eligible call, counted in preferences.
 * initViews uses the views that loadData looks up, so loadData has to run first.
 */
package com.rensavo.loop.maker.tap.ui.fragment.music;

import app.callback.LessonClickListener;
import app.callback.NavigationClickRouter;

import app.musicpage.FavoriteSongAction;
import app.musicpage.FullAdListener;
import app.musicpage.MainNavClickListener;
import app.musicpage.MultiTaskRunnable;
import app.musicpage.MusicDismissListener;
import app.musicpage.NativeAdListener;
import app.musicpage.PromptClickListener;
import app.musicpage.RecordPopup;
import app.musicpage.SwitchAction;

import records.EmptyRecordHolder;
import records.RecordCarrier;
import records.RecordHolder;

import media.player.MediaPlayerController;

import app.songdb.DaoSessionHolder;

import app.callbacks3.PrefsStore;

import app.ads5.AdUtils;

import app.ads6.AdDispatcher;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.greendao.query.WhereCondition;
import org.greenrobot.greendao.query.QueryBuilder;


import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.greendao.SongDao;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.common.BaseLazyFragment;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;
import com.rensavo.loop.maker.tap.ui.dialog.NameEditDialog;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.SecondAdapter;
import com.rensavo.loop.maker.tap.ui.fragment.music.adapter.LoveAdapter;
import com.rensavo.loop.maker.tap.ui.fragment.music.adapter.RecordAdapter;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.common.statistics.utils.action.Action0;
import com.github.mitefen.full.BaseFullUtils;
import com.github.mitefen.nativead.BaseNativeUtils;
import com.github.dranorix.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the saved records list with an optional native-ad row, a loved-songs strip and a slide-in
 * song panel. It listens on EventBus from initViews until onDestroy.
 */
public class MusicFragment extends BaseLazyFragment {
    /**
     * Nothing in this class reads this value.
     */
    public static final int DEFAULT_VALUE = (0);
    public TextView titleText;
    public View actionButton;
    public View slidePanel;
    public View maskView;
    public RecyclerView loveList;
    public SecondAdapter secondAdapter;
    public RecyclerView secondList;
    public View recordButton;
    /**
     * Set true when the slide-in animation ends and false when the slide-out ends. showPanel and
     * hidePanel check it together with animating.
     */
    public boolean panelShown;
    /**
     * Cleared by hidePanel and read by refreshLoveSongs; nothing in this class sets it to true.
     */
    public boolean listShown;
    /**
     * True for the 300 ms of either slide animation; any showPanel or hidePanel call made during
     * that time is dropped.
     */
    public boolean animating;
    public View emptyView;
    public RecyclerView recordList;
    public LoveAdapter loveAdapter;
    public List<Song> loveSongs;
    public View loveContainer;
    public RecordAdapter recordAdapter;
    public RecordPopup popupWindow;
    /**
     * Placeholder row that holds the native ad layout. When it is non-null, refreshRecords appends
     * it to the end of the record list; null means there is no ad row.
     */
    public Record pendingRecord = null;
    public LinearLayout adContainer;
    public RelativeLayout adLayout;
    public BaseNativeUtils nativeAd;
    public ArrayList tempList;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_music_layout;
    }

    /**
     * Records are read without any filter or ordering, so rows appear in the order the query
     * returns them.
     */
    public final void refreshRecords() {
        List<Record> recordList = DaoSessionHolder.getInstance().daoSession.getRecordDao()
                .queryBuilder()
                .list();
        // An empty table returns before any ad handling, so the empty view never shows an ad row.
        if (recordList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            this.recordList.setVisibility(View.GONE);
            return;
        }
        if (pendingRecord == null) {
            if (adLayout == null && !App.isVipStatus() && null != getActivity() && AdUtils.canShowAd(getActivity(), "musicNative") && pendingRecord == null) {
                // Stops a second request while this flag is true; nothing in this class sets it
                // back to false.
                if (!adLoading) {
                    adLoading = true;
                    // The layout is inflated with no parent, and only the inner ad container is
                    // kept as adLayout.
                    adContainer = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_music_native_layout, null, false).findViewById(R.id.ad_native_root);
                    adLayout = (RelativeLayout) adContainer.findViewById(R.id.adContainer);
                    // Empties the new container, destroys any earlier native ad and clears
                    // pendingRecord before the new request starts.
                    releaseAd();
                    AdDispatcher adDispatcher = new AdDispatcher(getActivity(), "musicNative");
                    adDispatcher.startIndex = 0;
                    adDispatcher.dispatchListener = new NativeAdListener(MusicFragment.this);
                    adDispatcher.dispatchAd();
                }
            }
            // Because adLayout was assigned just above, the placeholder is created in this same
            // pass, while its layout is still empty and waiting for the ad.
            if (null != adLayout && !App.isVipStatus()) {
                pendingRecord = new Record();
                pendingRecord.setAdLayout(adLayout);
            }
        }
        if (null != pendingRecord) {
            // Added last, so the ad row always sits below every record.
            recordList.add(pendingRecord);
        }
        recordAdapter.setNewData(recordList);
        emptyView.setVisibility(View.GONE);
        this.recordList.setVisibility(View.VISIBLE);
    }

    public boolean adLoading = false;

    /**
     * Keeps adLayout non-null. On the next refreshRecords for a non-VIP user the inflate step is
     * skipped, but a new placeholder is still built around the emptied layout.
     */
    public final void releaseAd() {
        if (null != adLayout) {
            adLayout.removeAllViews();
        }
        pendingRecord = null;
        if (null != nativeAd) {
            nativeAd.onDestroy();
        }
    }

    /**
     * Looks up every view that initViews and the panel methods use later.
     */
    @Override
    public final void loadData() {
        titleText = (TextView) findView(R.id.music_list_title);
        slidePanel = findView(R.id.slide_panel);
        loveContainer = findView(R.id.second_list_container);
        loveList = (RecyclerView) findView(R.id.love_song_list);
        maskView = findView(R.id.slide_panel_background_mask);
        recordButton = findView(R.id.create_record_file);
        emptyView = findView(R.id.empty_content);
        recordList = (RecyclerView) findView(R.id.music_file_list);
        secondList = (RecyclerView) findView(R.id.right_sub_slide_panel_container);
        actionButton = findView(R.id.music_list_underway_btn);
    }

    @Override
    public final void initViews() {
        FragmentActivity activity = getActivity();
        // An early return leaves the adapters null and skips EventBus registration. The null
        // checks in refreshLoveSongs and onPause rely on this.
        if (null == activity) {
            return;
        }
        findView(R.id.fl_player_container).setOnClickListener(new NavigationClickRouter(this, 4));
        loveAdapter = new LoveAdapter(new ArrayList<>());
        loveList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        loveAdapter.songCallback = new FavoriteSongAction(MusicFragment.this);
        loveList.setAdapter(loveAdapter);
        SwitchAction underwayPanelCallback = new SwitchAction(this, 0);
        secondAdapter = new SecondAdapter(activity);
        secondAdapter.songClickListener = underwayPanelCallback;
        secondList.setLayoutManager(new GridLayoutManager(activity, 2));
        secondList.setAdapter(secondAdapter);
        // Called only after loveAdapter and secondAdapter exist, because refreshLoveSongs returns
        // early while loveAdapter is null and may write to secondAdapter.
        refreshLoveSongs();
        actionButton.setOnClickListener(new PromptClickListener(MusicFragment.this));
        emptyView.setOnTouchListener(new TouchScaleListener());
        emptyView.setOnClickListener(new MainNavClickListener());
        popupWindow = new RecordPopup(activity);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        recordAdapter = new RecordAdapter();
        recordAdapter.listener = new RecordItemListener(this);
        recordList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recordList.setAdapter(recordAdapter);
        // Without an item animator, setNewData and notifyDataSetChanged redraw the rows with no
        // change animation.
        recordList.setItemAnimator(null);
        recordButton.setOnTouchListener(new TouchScaleListener());
        recordButton.setOnClickListener(new LessonClickListener(this, 2));
        // Records load before registration, so events posted before this line do not reach this
        // instance.
        refreshRecords();
        EventBus.getDefault().register(this);
    }

    public void hidePanel() {
        if (panelShown && !animating) {
            Activity activity = getActivity();
            if (null == activity) {
                return;
            }
            listShown = false;
            if (MainActivity.currentInstance != null) {
                MainActivity.currentInstance.refreshFragments();
            }
            // On a 1080 px wide screen the panel moves from translationX 0 to 1080, which is fully
            // off the right edge.
            int screenWidth = ScreenUtils.getScreenWidth(activity);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(slidePanel, "translationX", 0, screenWidth);
            objectAnimator.setDuration(300);
            animating = true;
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The mask appears as the slide-out starts; showPanel hides it again only when
                    // its slide-in ends.
                    maskView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    panelShown = false;
                    slidePanel.clearAnimation();
                    // The panel is marked hidden and made GONE only after the animation finishes,
                    // so a showPanel call made earlier is refused.
                    slidePanel.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
            objectAnimator.start();
        }
    }

    /**
     * Returns early until initViews has created the adapter, for example when an event arrives
     * first.
     */
    public void refreshLoveSongs() {
        if (null == loveAdapter || null == loveContainer) {
            return;
        }
        // Songs marked as loved (Love == 1)
        QueryBuilder<Song> songQuery = DaoSessionHolder.getInstance().daoSession.getSongDao().queryBuilder();
        songQuery.where(new WhereCondition.PropertyCondition(SongDao.Properties.Love, "=?", 1));
        loveSongs = songQuery.list();
        // When nothing is loved, the container is hidden but loveAdapter keeps its previous data.
        if (loveSongs == null || loveSongs.size() == 0) {
            loveContainer.setVisibility(View.GONE);
        } else {
            loveContainer.setVisibility(View.VISIBLE);
            loveAdapter.setNewData((List) loveSongs);
        }
        // Whenever listShown is true the open panel gets the loved songs as well, even when that
        // list is empty.
        if (null != secondAdapter && listShown) {
            secondAdapter.setNewData(loveSongs);
        }
    }

    /**
     * While a LoadingDialog is showing, the action is dropped and never called. With no activity,
     * it runs at once with no ad.
     */
    public void showFullAdThen(Action0 action0) {
        if (LoadingDialog.showing) {
            return;
        }
        if (null == getActivity()) {
            action0.call();
            return;
        }
        boolean hadShow = false;
        if (!App.isVipStatus() && null != getActivity() && AdUtils.canShowAd(getActivity(), "musicFull")) {
            PrefsStore.getInstance().putBoolean("key_is_test_full",false);
            // The counter starts at 1 and is stored as (times % 3) + 1, so it goes 1→2, 2→3, 3→1.
            // The ad path is therefore taken only on the call that reads 3, which is every third
            // eligible call.
            int times = PrefsStore.getInstance().getInt("key_get_song_times", 1);
            hadShow = 3 == times;
            PrefsStore.getInstance().putInt((times % 3) + 1,"key_get_song_times");
        }
        // For VIP users, when the ad is not allowed or on the other two counts, the action runs at
        // once.
        if (!hadShow) {
            action0.call();
            return;
        }
        // Destroys the previous full ad and stops any wait thread still running before a new one
        // starts, so at most one thread is held in the field.
        if (null != fullAd) {
            fullAd.onDestroy();
        }
        if (null != thread && thread.isAlive()) {
            thread.interrupt();
            thread = null;
        }
        this.fullAdLoaded = false;
        AdDispatcher dispatcher = new AdDispatcher(getActivity(), "musicFull");
        // The same action goes to the ad listener, the dialog's dismiss listener and the
        // background runnable.
        dispatcher.dispatchListener = new FullAdListener(MusicFragment.this, action0);
        dispatcher.dispatchAd();
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        loadingDialog.setOnDismissListener(new MusicDismissListener(MusicFragment.this,action0));
        thread = new Thread(new MultiTaskRunnable(0,this,loadingDialog,action0));
        thread.start();
    }

    public boolean fullAdLoaded;
    public Thread thread;

    /**
     * Refused while the panel is shown or animating, with no activity, or when songs is null or
     * empty.
     */
    public void showPanel(String title, final List<Song> songs) {
        if (panelShown || animating) {
            return;
        }
        Activity activity = getActivity();
        if (null == activity) {
            return;
        }
        if (songs == null) {
            return;
        }
        if (songs.isEmpty()) {
            return;
        }
        if (MainActivity.currentInstance != null) {
            MainActivity.currentInstance.refreshFragments();
        }
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Slides in from the right: translationX goes from the screen width to 0 over 300 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(slidePanel, "translationX", screenWidth, 0);
        objectAnimator.setDuration(300);
        animating = true;
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The data and the title are set as the animation starts, so the panel is filled
                // when it first becomes visible.
                slidePanel.setVisibility(View.VISIBLE);
                secondAdapter.setNewData(songs);
                titleText.setText(title);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                panelShown = true;
                slidePanel.clearAnimation();
                maskView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        objectAnimator.start();
    }

    /**
     * Opens the name dialog filled with the record's current name. On save it stamps the current
     * time as the create time, renames the record, writes it with insertOrReplace and reloads the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RenameEvent(RecordHolder event) {
        final Record record = event.record;
        Context context = getContext();
        NameEditDialog.Config2 nameConfig = new NameEditDialog.Config2(context);
        nameConfig.defaultName = record.getRecordName();
        nameConfig.callback = new NameEditDialog.SaveCallback() {
            @Override public void onSave(String name, String path) {
                Date date = new Date();
                record.setCreateTime(date);
                record.setRecordName(name);
                DaoSessionHolder.getInstance().daoSession.getRecordDao().insertOrReplace(record);
                refreshRecords();
                // Playback is stopped after the list reloads, so nothing keeps playing under the
                // renamed row.
                MediaPlayerController.getInstance().stopAndClear();
                MediaPlayerController.getInstance().pausePlayback();
            }
        };
        nameConfig.useTimestamp = false;
        new NameEditDialog(context, nameConfig).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateFileEvent(EmptyRecordHolder event) {
        // Ignored while dataLoaded is false, so a create event has no effect until the base
        // fragment has loaded its data.
        if (!dataLoaded) {
            return;
        }
        refreshRecords();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFileEvent(RecordCarrier deleteFileEvent) {
        // The row is deleted and the player stopped before the re-query, so the deleted record
        // does not come back in the list.
        DaoSessionHolder.getInstance().daoSession.getRecordDao().delete(deleteFileEvent.record);
        MediaPlayerController.getInstance().stopAndClear();
        refreshRecords();
    }

    public BaseFullUtils fullAd;

    /**
     * Unregisters from EventBus, then releases both ads and interrupts any wait thread that is
     * still running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters first, so no event handler runs while the ads and the thread are being
        // released.
        EventBus.getDefault().unregister(this);
        releaseAd();
        if (null != fullAd) {
            fullAd.onDestroy();
        }
        if (null != thread && thread.isAlive()) {
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null adapter means initViews has not finished. Otherwise playback stops and every row
        // is redrawn against the stopped player.
        if (null != recordAdapter) {
            MediaPlayerController.getInstance().stopAndClear();
            recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A user who became VIP loses the ad row data here. The list itself is rebuilt without the
        // ad on the next refreshRecords, because the VIP check then skips the placeholder.
        if (App.isVipStatus()) {
            releaseAd();
        }
    }

    /**
     * The record rows' listener: the row buttons reach this fragment and its popup through it.
     */
    public static final class RecordItemListener implements RecordAdapter.RecordListener {
        /**
         * getFragment returns this same reference, which is fixed when the listener is built in
         * initViews.
         */
        public final MusicFragment fragment;

        public RecordItemListener(MusicFragment fragment) {
            this.fragment = fragment;
        }

        public MusicFragment getFragment() {
            return fragment;
        }
    }
}
