/*
 * Shows the lessons of the song passed in the intent: they are read from the local greenDAO store,
 * filtered by song id and ordered by their sort field, then listed in a RecyclerView under a
 * finished/total label. The screen is first drawn from this database copy. When the song's lessons
 * were last fetched 8 or more hours ago they are requested from the server; otherwise they come
 * from SongLessonSource. Either result replaces the list only if the database returned nothing.
 * For non-VIP users a banner ad may load, and releaseBanner clears it before a new request, on
 * resume once the user is VIP, and on destroy.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson;

import app.ads.ServiceHolder;

import app.callback.ActivityClickRouter;
import app.callback.DispatchAction1;
import app.callback.LessonBannerListener;
import app.callback.ResultCallback;

import app.callback2.LessonTask;

import app.model.PlayRequest;

import app.analytics.CochavaEventLogger;

import app.songdb.DaoSessionHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.greendao.LessonDao;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.repository.beans.BodySong;
import com.rensavo.loop.maker.tap.ui.activity.lesson.adapter.LessonAdapter;
import com.rensavo.loop.maker.tap.ui.activity.lesson.contract.LessonContract;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;
import com.bumptech.glide.Glide;
import com.common.core.utils.DesUtils;
import com.common.statistics.utils.AesUtil;
import com.common.statistics.utils.AppConfig;
import com.common.statistics.utils.UserManager;
import com.github.mitefen.banner.BaseBannerUtils;
import com.github.mitefen.full.BaseFullUtils;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads5.AdUtils;

import app.ads6.AdDispatcher;

import app.festival.DeviceInfo;

import app.sync.SongListLoader;
import app.sync.SongLessonSource;

import app.callbacks3.PrefsStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.greendao.query.WhereCondition;
import org.greenrobot.greendao.query.QueryBuilder;

public class LessonListActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Starts empty and is reassigned, not mutated, by each database query or remote result; the
     * adapter is created from whatever list this field holds at that moment.
     */
    public List<Lesson> lessons = new ArrayList<>();
    public ImageView coverImage;
    public TextView songNameText;
    public TextView progressText;
    public RecyclerView lessonRecycler;
    public LessonAdapter lessonAdapter;
    public View hintView;
    public Song song;
    public View emptyView;

    public RelativeLayout bannerContainer;
    public Thread updateThread;
    public View contentView;

    public BaseFullUtils fullUtils;
    public BaseBannerUtils bannerUtils;
    public boolean adShown;
    public int currentIndex;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_lesson_list;
    }

    @Override
    public final void initViews() {
        coverImage = findViewById(R.id.image_cover);
        songNameText = findViewById(R.id.text_song);
        progressText = findViewById(R.id.text_progress);
        lessonRecycler = findViewById(R.id.list_lessons);
        hintView = findViewById(R.id.container_hint);
        emptyView = findViewById(R.id.empty_view);
        contentView = findViewById(R.id.container_content);
        CochavaEventLogger.logEventWithTwoParams("normal_page", "tutorial_choice", "page", "interaction", "display");
    }

    @Override
    public final void initData() {
        // Every later step reads the song's id, name or image, so without a serialized song the
        // page leaves at once.
        song = (Song) getIntent().getSerializableExtra("key_song");
        if (song == null) {
            onBackPressed();
            return;
        }
        // The empty state is shown first; loadLessons switches to the content view only when the
        // local query returns at least one lesson.
        emptyView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        findViewById(R.id.image_back).setOnClickListener(new ActivityClickRouter(this, 0));
        Glide.with(this)
                .load(song.getImageUrl()).placeholder(R.mipmap.ic_song_placeholder).error(R.mipmap.ic_song_placeholder).into(coverImage);
        songNameText.setText(song.getSongName());
        // This runs before the adapter exists, so the null check inside loadLessons skips setList,
        // and the adapter below is built from the freshly queried field.
        loadLessons(song, true);
        lessonAdapter = new LessonAdapter(lessons);
        lessonAdapter.onPositionClick = new DispatchAction1(this, 0);
        lessonRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lessonRecycler.setAdapter(lessonAdapter);

        // A banner is requested only for non-VIP users and only when AdUtils allows the
        // lessonBanner slot; views left by an earlier banner are removed before the new request.
        if (!App.isVipStatus() && AdUtils.canShowAd(this, "lessonBanner")) {
            bannerContainer = findViewById(R.id.include_banner).findViewById(R.id.fl_native_view);
            releaseBanner();
            AdDispatcher adDispatcher = new AdDispatcher(this, "lessonBanner");
            adDispatcher.dispatchListener = new LessonBannerListener(this);
            adDispatcher.dispatchAd();
        }
    }

    /**
     * Fills lessons from the database and, when updateNow is true, also starts a refresh whose
     * result is used only if the database had no lessons for this song.
     */
    public final void loadLessons(final Song song, boolean updateNow) {
        // getInstance is called first and its result ignored, so any setup it performs happens
        // before the static daoSession is read.
        DaoSessionHolder.getInstance();
        QueryBuilder<Lesson> queryBuilder = DaoSessionHolder.daoSession.getLessonDao().queryBuilder();
        queryBuilder.where(new WhereCondition.PropertyCondition(LessonDao.Properties.SongId, "=?", song.getSongId()));
        queryBuilder.orderAsc(LessonDao.Properties.Sort);

        lessons = queryBuilder.list();
        List<Lesson> tempLessons = lessons;
        // On a null or empty result the views stay in the empty state and the progress label is
        // left untouched.
        if (tempLessons != null && tempLessons.size() > 0) {
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Counts finished lessons for the label; for example 2 finished out of 5 lessons gives
            // "2/5".
            int finishCount = 0;
            for (Lesson lesson : lessons) {
                if (lesson.getIsFinish()) {
                    finishCount++;
                }
            }
            progressText.setText(finishCount + "/" + lessons.size());
            // Null on the first call from initData, because the adapter is created after the
            // initial load.
            if (lessonAdapter != null) {
                lessonAdapter.setList(lessons);
            }
        }

        // The request body carries the song id together with device, version and install-age
        // details, and the buyer channel is AES-encrypted before it is sent.
        if (updateNow) {
            final SongListLoader songListLoader = new SongListLoader();
            final Long idLong = song.getSongId();
            int versionCode = DeviceInfo.getVersionCode(App.getAppContext());
            String versionName = DeviceInfo.getVersionName(App.getAppContext());
            String idfa = DeviceInfo.getAdvertisingId(App.getAppContext());
            long installeddays = AppConfig.getElapsedDays();
            String source = AesUtil.encrypt(UserManager.getInstance().getBuyUserChannel());
            // The last fetch time is stored per song under a key ending in its id. A missing key
            // reads as 0, so a song never fetched is always due; a fetch 9 hours ago is due, one 7
            // hours ago is not.
            long preTime = PrefsStore.getInstance().getLong("KEY_UPDATE_LESSION_TIME_" + idLong, 0L);
            // Lessons of a song are fetched from the server at most once every 8 hours
            boolean needUpdate = System.currentTimeMillis() - preTime >= TimeUnit.HOURS.toMillis(8);
            Observable observable;
            if (needUpdate) {
                // The request runs on the io scheduler and delivers on the main thread; the
                // endpoint path is passed through DesUtils.decrypt at call time.
                Observable request = ServiceHolder.mainApi.getLessons(DesUtils.decrypt("42E9EAFFDB1A6FFF581C51C84B1817A38B72514D0A2E07AF2D99DF1A436749B5A1EB106DA26999047D28F50C0DAA840DE4C79F35E3DB6FE610C2824B87519FD64C100A51D3F97842C3B9543F9A88FBE4"),
                                new BodySong(idLong,
                                        idfa, versionCode, versionName,
                                        source, installeddays))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // Before it reaches the observer, the response is mapped through
                // LessonVastCallback, which is given the loader and the song id.
                observable = request.map(
                        new com.applovin.impl.mediation.debugger.ui.callbacks.LessonVastCallback(1, songListLoader, idLong));
            } else {
                // Inside the 8-hour window the list comes from SongLessonSource instead of the
                // network.
                observable = Observable.create(new SongLessonSource(idLong));
            }

            // Errors and completion are ignored, so a failed refresh leaves the screen as the
            // database query drew it.
            observable.subscribe(new Observer() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(@NonNull Throwable throwable) {
                }

                @Override
                public void onNext(@NonNull Object value) {
                    List<Lesson> lessons1 = (List<Lesson>) value;

                    // The anonymous observer reads the activity's lessons field. A refresh result
                    // therefore fills only an empty screen and never overwrites lessons already
                    // shown from the database.
                    if (lessons == null || lessons.size() == 0) {
                        lessons = lessons1;
                        runOnUiThread(new com.applovin.exoplayer2.ui.OooO00o_2(LessonListActivity.this, 1));
                    }
                }

                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                }
            });
        }
    }

    /**
     * Removes the banner views and destroys the banner helper, then turns off the adapter's bottom
     * divider. The LessonTask update is posted only while the activity is neither finishing nor
     * destroyed.
     */
    public final void releaseBanner() {
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }
        if (bannerUtils != null) bannerUtils.onDestroy();
        if (lessonAdapter != null) {
            lessonAdapter.setShowBottomDivider(false);
            if (!isFinishing() && !isDestroyed()) {
                runOnUiThread(new LessonTask(lessonAdapter, 0));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        releaseBanner();
        if (fullUtils != null) {
            fullUtils.onDestroy();
        }
        // A live thread is interrupted and its reference dropped; a finished or never-started
        // thread is left alone.
        if (updateThread != null && updateThread.isAlive()) {
            updateThread.interrupt();
            updateThread = null;
        }
    }

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to run
     * before the activity reaches STARTED; results go to ResultCallback.
     */
    public final ActivityResultLauncher<PlayRequest> lessonLauncher = registerForActivityResult(new LessonContract(), new ResultCallback(this, 0));

    @Override
    public final void onResume() {
        super.onResume();
        // Once the user is VIP, the banner is removed when the page returns to the foreground.
        if (App.isVipStatus()) {
            releaseBanner();
        }
    }
}
