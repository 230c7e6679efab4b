/*
 * Runs the app's main screen: a two-page pager holding a Discovery page and a music page, switched
 * by two bottom tabs, plus a mini player bar for the last played song and an optional banner ad.
 * initViews looks up the views that initData then wires, so it has to run first. initData
 * registers two playback broadcast receivers, builds the fragments and keeps weak references to
 * them, restores the last song from preferences and the song database, and starts the banner load.
 * Those fragment references are shared by back handling, onPause, onResume and the save-file
 * result, and refreshFragments stops playback on both pages. Back presses close panels first, then
 * offer a retain dialog, a rating dialog or an exit confirmation; onResume decides on an upgrade
 * dialog, and onDestroy unregisters the receivers and releases the ads.
 */
package com.rensavo.loop.maker.tap.ui.activity.main;

import app.callback2.LessonTask;

import app.log2.MainClickListener2;
import app.log2.MainMenuClickListener;
import app.log2.CochavaCallbackRunnable;
import app.log2.BannerClickListener;
import app.log2.AlphaUpdateListener;
import app.log2.MainBannerListener;
import app.log2.PlayerBarReceiver;
import app.log2.PlayerBarRefreshReceiver;
import app.log2.MainClickListener;
import app.log2.SecondaryClickListener;
import app.log2.SongPadAction;

import app.callbacks3.AppUpdateChecker;
import app.callbacks3.StatusBarHelper;
import app.callbacks3.PrefsStore;
import app.callbacks3.Analytics;
import app.callbacks3.AppConfig2;

import media.player.MediaPlayerController;

import app.analytics.CochavaEventLogger;
import app.analytics.ObfuscatedKeys;

import app.songdb.DaoSessionHolder;

import app.callback.ActionDispatcher;
import app.callback.ActivityCallback;
import com.rensavo.loop.maker.tap.uiutils.adad.utils.MessageUtils;

import app.musicpage.RecordPopup;

import app.ads5.AdUtils;

import app.ads6.AdDispatcher;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.applovin.exoplayer2.a.o0000O0O_2;
import com.applovin.exoplayer2.a.o0000O0_2;
import com.applovin.exoplayer2.ui.OooO0o_2;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.greendao.SongDao;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;
import com.rensavo.loop.maker.tap.ui.dialog.SongPickerDialog;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment;
import com.rensavo.loop.maker.tap.view.NoScrollViewPager;
import com.rensavo.loop.maker.tap.view.RateV3Dialog;
import com.rensavo.loop.maker.tap.view.UpgradeDialog;
import com.bumptech.glide.Glide;
import com.common.statistics.utils.AppConfig;
import com.common.statistics.utils.UserManager;
import com.github.mitefen.banner.BaseBannerUtils;
import com.github.mitefen.full.BaseFullUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;


/**
 * 应用主界面。
 * 管理底部导航（Discovery / My Music）、迷你播放器、Banner 广告以及各 Fragment 的生命周期调度。
 */
public class MainActivity extends BaseActivity {

    // ===== 对外暴露的静态引用 =====

    /** 当前存活的 MainActivity 实例，用于跨组件通信 */
    public static MainActivity currentInstance;

    // ===== UI 控件 =====

    /** 迷你播放器容器 */
    public View miniPlayerView;
    /** 迷你播放器——歌曲名 */
    public TextView songNameView;
    /** 迷你播放器——歌手名 */
    public TextView singerNameView;
    /** 「Discovery」Tab 按钮 */
    public View discoveryTab;
    /** 「My Music」Tab 按钮 */
    public View musicTab;
    /** Discovery Tab 的文字标签 */
    public TextView discoveryTabText;
    /** Discovery Tab 指示条（选中时显示） */
    public View discoveryIndicator;
    /** My Music Tab 的文字标签 */
    public TextView musicTabText;
    /** My Music Tab 指示条（选中时显示） */
    public View musicIndicator;
    /** 主内容区 ViewPager */
    public NoScrollViewPager viewPager;

    // ===== 场景变量 =====

    /** 返回键弹窗「Retain」——展示配置的歌曲，引导留存 */
    public SongPickerDialog retainDialog;
    /** Banner 广告容器 */
    public RelativeLayout bannerContainer;
    /** Banner 广告工具类 */
    public BaseBannerUtils bannerUtils;
    /** 迷你播放器歌曲封面 */
    public ImageView coverImageView;
    /** Banner 区域视图 */
    public View bannerView;
    /** 占位用的空 View */
    public View placeholderView;
    /** 主内容区容器，切到非首页 Tab 时隐藏 */
    public View pageContainerView;
    /** 添加到 ViewPager 的两个 Fragment：DiscoveryFragment 和 MusicFragment */
    public ArrayList<Fragment> fragments;
    /** 播放状态广播接收器（注册/注销由 Activity 生命周期驱动） */
    public PlayerBarReceiver receiver;
    /** 播放进度刷新广播接收器 */
    public PlayerBarRefreshReceiver receiver2;
    /** 后台线程引用，Activity 销毁时需要中断 */
    public Thread backgroundThread;
    /** 通知权限请求 */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
        new ActivityResultContracts.RequestPermission(), new o0000O0O_2(this)
    );

    // Fragment 引用（使用 WeakReference）
    public WeakReference<DiscoveryFragment> discoveryFragmentRef;
    /**
     * Both refs are set in initData to the same objects that the fragments list holds strongly, so
     * get() keeps returning them as long as this activity keeps that list.
     */
    public WeakReference<MusicFragment> musicFragmentRef;
    // ===== 状态标志 =====

    /** 全屏广告工具类 */
    public BaseFullUtils fullAdUtils;
    /** 首页 Tab 首次选中标记 */
    public int lastTabPosition = -1;

    // 音乐 Tab 首次选中标记
    public int lastSavedTabPosition = -1;
    /**
     * onResume consumes this flag: when it is true, onResume calls notifyFragmentsResume and then
     * resets it to false, so one request yields one refresh.
     */
    public boolean needsRefresh; // 标记是否需要刷新状态

    public boolean musicPageTracked;

    /**
     * Set in onPageSelected right after the keySix event is logged, the first time a non-zero page
     * is selected while pageContainerView is non-null.
     */
    public boolean trackedPageSwitch = false; // 切到第二页的埋点是否已上报

    /**
     * Set in onResume right after the dialog is shown, and nothing here clears it, so later
     * resumes of this same instance skip the dialog.
     */
    public boolean upgradeShown;// 是否弹过版本提示（避免 onResume 里重复弹）
    /**
     * Runs a 300 ms linear animation whose float value goes 1.0, then 0.9, then back to 1.0, and
     * hands each frame to an AlphaUpdateListener bound to the given view.
     */
    public static void pulseView(MainActivity mainActivity, View view) {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(300);
        animator.setFloatValues(1.0f, 0.9f, 1.0f);
        animator.setInterpolator(new LinearInterpolator());// 添加线性插值器确保动画均匀
        animator.addUpdateListener(new AlphaUpdateListener(view));
        animator.start();
    }
    /**
     * Restyles both tab labels and indicators for page 0 or page 1; any other position leaves them
     * unchanged. The first-selection hooks only read lastTabPosition and lastSavedTabPosition, so
     * whether they fire again depends on the posted tasks changing those flags.
     */
    public final void updateTabs(int position) {
        switch (position) {
            case 0:
                // 首页选中样式：字体放大 + 白色 + 选中态
                discoveryTabText.setTextSize(26);
                discoveryTabText.setTextColor(Color.parseColor("#FFFFFF"));
                discoveryIndicator.setVisibility(View.VISIBLE);

                // 音乐页未选中样式：字体缩小 + 浅白色 + 隐藏选中态
                musicTabText.setTextSize(16);
                // Color.parseColor reads #AARRGGBB, so 99 is an alpha of 153/255, which gives
                // roughly 60% opaque white for the unselected tab.
                musicTabText.setTextColor(Color.parseColor("#99FFFFFF"));
                musicIndicator.setVisibility(View.GONE);

                // 首次选中时执行
                if (lastTabPosition == -1) {
                    // Posting defers the task to a later UI-thread message, so it runs after this
                    // restyling and the current initData or page callback have finished.
                    discoveryTabText.post(new OooO0o_2(this, 2));
                }
                break;

            case 1:
                // 首页未选中样式
                discoveryTabText.setTextSize(16);
                discoveryTabText.setTextColor(Color.parseColor("#99FFFFFF"));
                discoveryIndicator.setVisibility(View.GONE);

                // 音乐页选中样式
                musicTabText.setTextSize(26);
                musicTabText.setTextColor(Color.parseColor("#FFFFFF"));
                musicIndicator.setVisibility(View.VISIBLE);

                // 首次选中时执行（用音乐页单独的标记）
                if (lastSavedTabPosition == -1) {
                    // Same deferral as the Discovery hook, but tied to the music tab label and its
                    // own flag.
                    musicTabText.post(new LessonTask(this, 1));
                }
                break;
        }
    }

    @Override
    public final void onPostSuperCreate() {
        // 设置状态栏颜色
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#030719"));
    }

    /**
     * 适配器：将 Fragment 列表（DiscoveryFragment + MusicFragment）注入 ViewPager。
     */
    public static final class MainPagerAdapter extends FragmentPagerAdapter {
        /**
         * Stored by reference, not copied, so the adapter reads the very list that initData built.
         */
        public final List<Fragment> fragmentList; // 存储传入的 Fragment 列表
        public MainPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }
        @Override
        public final int getCount() {
            return fragmentList.size(); // Fragment 数量
        }
        @Override
        public final Fragment getItem(int position) {
            // The pager calls getItem only when the FragmentManager has no fragment for this
            // position yet. After a state restore it reuses the fragment it already holds, which
            // can be a different instance from the one in this list.
            return fragmentList.get(position); // 对应位置的 Fragment
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 生命周期重写
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 布局加载完成后执行。
     * 依次执行：记录当前实例 → 注册广播 → 创建 Fragment 列表 → 绑定 ViewPager →
     *          恢复上次播放曲目 → 加载 Banner 广告。
     */
    @Override
    public final void initData() {
        // Set first; onDestroy sets it back to null.
        currentInstance = this;

        // Each receiver is registered in its own try block, so a failure registering the first
        // doesn't stop the second, and neither failure stops the rest of initData.
        try {
            placeholderView = new View(this);

            // 注册播放状态广播
            receiver =  new PlayerBarReceiver(this);
            // Broadcasts with the action STR_MAIN reach PlayerBarReceiver; onDestroy unregisters
            // it if the field is non-null.
            registerReceiver(receiver, new IntentFilter("STR_MAIN"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Receives broadcasts with the action STR_MAIN2.
            receiver2 = new PlayerBarRefreshReceiver(this);
            // 注册进度刷新广播
            registerReceiver(receiver2, new IntentFilter("STR_MAIN2"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 初始化 ViewPager Fragment 列表
        fragments = new ArrayList<>();
        // Order matters: index 0 must be Discovery and index 1 the music page, matching the casts
        // just below and the positions that updateTabs and onPageSelected switch on.
        fragments.add(new DiscoveryFragment());
        fragments.add(new MusicFragment());
        discoveryFragmentRef = new WeakReference<>((DiscoveryFragment) fragments.get(0));
        musicFragmentRef = new WeakReference<>((MusicFragment) fragments.get(1));
        // 创建适配器
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        // ViewPager doesn't report the initial page through onPageSelected, so the tabs are styled
        // for page 0 directly on the next line.
        viewPager.setAdapter(mainPagerAdapter);
        updateTabs(0);

        // Tab 点击监听
        discoveryTab.setOnClickListener(new MainClickListener2(this, 0));
        musicTab.setOnClickListener(new MainMenuClickListener(this, 0));
        // ViewPager 页面切换监听，更新底部 Tab UI
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            // Page 0 shows the content container. Any other page hides it and, the first time
            // only, logs keySix guarded by trackedPageSwitch; all of this is skipped while
            // pageContainerView is null.
            @Override
            public void onPageSelected(int position) {
                // 更新 Tab
                updateTabs(position);

                // 首页显示 pageContainer，其他页隐藏
                if(pageContainerView!=null){
                    if(position == 0){
                        pageContainerView.setVisibility(View.VISIBLE);
                    }else {
                        // 隐藏 pageContainer
                        pageContainerView.setVisibility(View.GONE);

                        // 埋点：当用户切换到第二页时，只在第一次打
                        if (!trackedPageSwitch) {
                            CochavaEventLogger.logEvent(ObfuscatedKeys.keySix);
                            trackedPageSwitch = true;
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 恢复上次播放的歌曲信息
        String playIdKey = UserManager.getInstance().isProUser()
                ? "KEY_LAST_PLAY_ID_BUY"
                : "KEY_LAST_PLAY_ID";

        // Pro users and other users keep their last played song ID under different keys. A stored
        // -1 (the default) means nothing was saved, which leaves the song null and hides the mini
        // player.
        long lastPlayId = PrefsStore.getInstance().getLong(playIdKey, -1L);
        Song lastPlayedSong;
        if (lastPlayId == -1L) {
            lastPlayedSong = null;
        } else {
            // 从数据库按歌曲 ID 查询
            DaoSessionHolder.getInstance();
            QueryBuilder<Song> query = DaoSessionHolder.daoSession.getSongDao().queryBuilder();
            query.where(new WhereCondition.PropertyCondition(SongDao.Properties.SongId, "=?", lastPlayId));
            // greenDAO's unique() returns null when no row matches and throws if more than one row
            // does. A stale ID therefore falls through to bindSongPlayer(null) and the bar stays
            // hidden.
            lastPlayedSong = query.unique();
        }
        // 统一调用方法刷新UI（可见性由这里控制）
        bindSongPlayer(lastPlayedSong);
        // Until key_cochava_call_back is stored as true, every initData schedules
        // CochavaCallbackRunnable to run 3000 ms later through App.
        if (!PrefsStore.getInstance().getBoolean("key_cochava_call_back", false)){
            App.postDelayed(new CochavaCallbackRunnable(), 3000L);
        }

        // Looked up here unconditionally, so onPageSelected can toggle it even when no banner is
        // loaded.
        pageContainerView = findViewById(R.id.page_container); // 主内容区容器
        // 非 VIP 用户：加载 Banner 广告
        if (!App.isVipStatus() && AdUtils.canShowAd(this, "mainBanner")) {
            // 从布局中获取Banner相关视图
            LinearLayout rootView = findViewById(R.id.root_view);
            // Reached only for non-VIP users when AdUtils.canShowAd allows the mainBanner
            // placement. The container is searched under root_view, so it is found only if that ID
            // lies inside root_view.
            bannerContainer = rootView.findViewById(R.id.fl_banner_container_all); // Banner广告容器
            bannerView = findViewById(R.id.view_banner_all); // Banner区域
            pageContainerView = findViewById(R.id.page_container); // 主内容区容器

            // 每次加载前先释放旧 Banner，避免容器内视图重复叠加
            releaseBanner();

            // 显示Banner区域
            bannerView.setVisibility(View.VISIBLE);

            // Banner区域点击监听
            bannerView.setOnClickListener(new BannerClickListener(this, 0));

            // 加载Banner广告
            AdDispatcher baseBannerUtils = new AdDispatcher(this, "mainBanner");
            // Assigned before dispatchAd() so the listener is already in place when the load that
            // dispatchAd starts reports back.
            baseBannerUtils.dispatchListener = new MainBannerListener(this); // Banner加载回调
            baseBannerUtils.dispatchAd();
        }
        // Logged at the end of every initData, whatever happened with the last song and the
        // banner.
        CochavaEventLogger.logEvent(ObfuscatedKeys.keyThree);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * 布局加载完成后初始化所有 View 引用和事件监听。
     */
    @Override
    public final void initViews() {
        // The fields set here are used directly by initData, updateTabs and bindSongPlayer, so
        // this method must run before any of them.
        miniPlayerView = findViewById(R.id.ll_music_player);
        songNameView = findViewById(R.id.tv_song_name);
        singerNameView = findViewById(R.id.tv_sub_title);
        discoveryTab = findViewById(R.id.ll_home);
        musicTab = findViewById(R.id.ll_my_music);
        discoveryTabText = findViewById(R.id.main_tab_discovery);
        discoveryIndicator = findViewById(R.id.view_ssz_main);
        musicTabText = findViewById(R.id.main_tab_my_music);
        musicIndicator = findViewById(R.id.view_wdqy_main);
        viewPager = findViewById(R.id.main_content);
        coverImageView = findViewById(R.id.cover_image_view);
        findViewById(R.id.ll_main_refresh).setOnClickListener(new SecondaryClickListener(this, 0));

        // 埋点：首页展示
        CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "page", "interaction", "display");


        // Android 13+ 需要通知权限，未授予则弹出权限请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 (TIRAMISU) and above, posting notifications needs a runtime permission. If
            // it is missing, the request is launched and S_SHOW_NOTI is logged, and this branch
            // doesn't call checkForUpdate itself.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) { // 未授权
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                Analytics.logEvent(this, "S_SHOW_NOTI");
            } else {
                AppUpdateChecker.checkForUpdate(this); // 已授权
            }
        } else{
            AppUpdateChecker.checkForUpdate(this); // Android13以下
        }
    }

    /**
     * Stops playback on both pages and is called from onPause and onBackPressed. A null ref skips
     * its block, and the MediaPlayerController stop sits inside the music block, so it runs only
     * once initData has set musicFragmentRef.
     */
    public final void refreshFragments() {
        // 首页：停止播放
        if (discoveryFragmentRef != null) {
            DiscoveryFragment discoveryFragment = discoveryFragmentRef.get();
            discoveryFragment.releasePlayers();
        }

        // 音乐页
        if (musicFragmentRef != null){
            MusicFragment musicFragment = musicFragmentRef.get();
            if (musicFragment.secondAdapter!=null) {
                musicFragment.secondAdapter.releasePlayers();
            }
            // 停止所有播放
            MediaPlayerController.getInstance().stopAndClear();

            // 刷新UI
            if (musicFragment.recordAdapter != null) {
                musicFragment.recordAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On RESULT_OK for request 0x2022, copies the music page popup's file into the URI the user
     * picked and then dismisses the popup. Every other result only reaches super.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 检查用户是否选择了有效的文件路径
        if (resultCode == Activity.RESULT_OK && requestCode == 0x2022) {
            Uri uri = data.getData(); // 获取文件URI

            if (musicFragmentRef.get().popupWindow !=null){
                RecordPopup popup = musicFragmentRef.get().popupWindow;
                Context context = popup.activity;
                // All three conditions must hold: a chosen URI, a popup file, and that file
                // present on disk. Otherwise nothing is written and the popup stays open.
                if (uri != null && popup.file != null && popup.file.exists()) {
                    try {
                        InputStream inputStream = new FileInputStream(popup.file); // 读取待保存的文件
                        OutputStream outputStream = context.getContentResolver().openOutputStream(uri); // 打开用户选择的文件输出流
                        // Copies in 1024-byte chunks until read() returns -1 at end of file. For
                        // example, a 2500-byte file is written as 1024, then 1024, then 452 bytes.
                        byte[] buffer = new byte[1024];
                        int length;
                        do {
                            length = inputStream.read(buffer);
                            if (length != -1) {
                                outputStream.write(buffer, 0, length);
                                outputStream.flush();
                            }
                        } while (length != -1);
                        inputStream.close();
                        outputStream.close();

                        // Both toasts use the popup's own activity as their context.
                        Toast.makeText(context, "Save success!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(context, "Save failed!", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    // Reached after either outcome, because the catch block doesn't return, so the
                    // popup closes on both success and failure.
                    popup.dismiss();
                }

            }
        }
        // Runs for every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 返回键处理：
     * - 任一 Fragment 处于全屏模式：不做处理
     * - 有打开的播放器：关闭播放器
     * - 否则停止播放，依次尝试 Retain 弹窗、评分弹窗，最后显示退出确认弹窗
     */
    @Override
    public final void onBackPressed() {
        // Until initData has created both refs, back presses do nothing, not even finishing the
        // activity.
        if (discoveryFragmentRef == null ||  musicFragmentRef == null ) {
            return;
        }
        // 情况1：当前在 Discovery 的全屏模式
        if (discoveryFragmentRef.get().isAnimating) {
            // 不做任何处理
            return;
        }
        // 情况2：当前在 Recording 的全屏模式
        if (musicFragmentRef.get().animating) {
            // 不做任何处理
            return;
        }
        // 优先关闭小播放器
        if (discoveryFragmentRef.get().isPanelShown) {
            // Each open-state check consumes the press: the first match hides that panel and
            // returns, so one press closes one panel.
            discoveryFragmentRef.get().hidePanel();
            return;
        }
        // 情况3：当前在 Recording 的小页面 → 关闭小播放器
        if (musicFragmentRef.get().panelShown) {
            musicFragmentRef.get().hidePanel();
            return;
        }
        // Stops every player before any exit-related dialog appears, even if the user then cancels
        // it.
        refreshFragments();

        // 检查是否该展示 Retain 弹窗（避免重复显示）
        boolean hasShownRetain = PrefsStore.getInstance().getBoolean("key_has_show_retain_dialog", false);
        // Stays null unless the retain dialog hasn't been shown before and all configured names
        // resolve to songs.
        ArrayList<Song> songs = null;

        if (!hasShownRetain) {
            String retainConfig = AppConfig2.retainSongNames;
            // The config must split into exactly three names. "A,B,C" proceeds, while "A,B" gives
            // 2 and skips the retain dialog. Names aren't trimmed, so "A, B,C" looks up " B" with
            // its leading space.
            String[] nameArray = retainConfig.split(","); // 按逗号拆分歌曲名
            if (nameArray.length == 3) {
                songs = new ArrayList<>();
                for (String name : nameArray) {
                    DaoSessionHolder.getInstance();
                    QueryBuilder<Song> query = DaoSessionHolder.daoSession.getSongDao().queryBuilder();
                    // Matching on SongName is exact.
                    query.where(new WhereCondition.PropertyCondition(SongDao.Properties.SongName, "=?", name));
                    Song song = query.unique();
                    // 有一首歌查不到则不展示 Retain 弹窗
                    if (song == null) {
                        songs = null;
                        break;
                    }
                    songs.add(song);
                }
            }
        }

        // 优先展示Retain弹窗（歌曲选择）
        if (songs!=null){
            // The dialog gets the three songs, SongPadAction for a selection and a separate close
            // action. retainDialog is kept so that onDestroy can dismiss it if it is still
            // showing.
            SongPickerDialog.DialogConfig config = new SongPickerDialog.DialogConfig(this);
            config.songs = songs;
            config.onSongSelected = new SongPadAction(this);
            config.onClose = new o0000O0_2(this , 2);
            retainDialog = new SongPickerDialog(this, config);
            retainDialog.show();
        }else {
            // 2. 检查是否满足评分条件
            if (RateV3Dialog.shouldShowRateDialog()) {
                // 满足条件：显示评分弹窗
                RateV3Dialog.showRateDialog(this);
            } else {
                // 3. 无Retain内容且不满足评分条件：显示默认退出确认弹窗
                AlertDialog exitDialog = new AlertDialog.Builder(this)
                        .setMessage(getResources().getString(R.string.app_exit_xml))
                        .setPositiveButton(getResources().getString(R.string.app_confirm_xml), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 执行退出动画并关闭当前页面
                                overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                                finish();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.app_cancel_xml), null)
                        .setCancelable(true) // 允许点击外部取消
                        .create();

                // 展示弹窗并设置按钮颜色
                exitDialog.show();
                // The button colors are applied after show(), once the dialog's buttons exist.
                exitDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                exitDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * Activity 销毁时释放所有资源：
     * 注销广播 → 销毁 Fragment → 关闭弹窗 → 销毁广告 → 中断线程 → 释放 Banner。
     */
    @Override
    public final void onDestroy() {
        // The receivers are unregistered inside one try block, so an exception on the first one
        // skips unregistering the second.
        super.onDestroy();
        try {
            // 注销播放状态广播
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
            // 注销进度刷新广播
            if (receiver2 != null) {
                unregisterReceiver(receiver2);
         }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 销毁 DiscoveryFragment
        discoveryFragmentRef.get().onDestroy();

        // 关闭retainDialog
        if (retainDialog != null && retainDialog.isShowing()) {
            retainDialog.dismiss();
            retainDialog = null; // 避免重复关闭和内存残留
        }

        // 销毁currentInstance（避免强引用导致内存泄漏）
        currentInstance = null;

        // 释放全屏广告
        if (fullAdUtils != null) {
            // Runs only if something has assigned fullAdUtils.
            fullAdUtils.onDestroy();
        }

        // 中断后台线程
        if (backgroundThread != null && backgroundThread.isAlive()) {
            // interrupt() only sets the thread's interrupt flag or wakes it from a blocking wait.
            // The thread ends only if its own code reacts to that, and the field is cleared only
            // when the thread was still alive.
            backgroundThread.interrupt();
            backgroundThread = null; // 释放引用
        }

        // 释放Banner资源
        releaseBanner();
    }

    @Override
    public final void onPause() {
        // Runs each time the activity leaves the foreground, including when another activity is
        // started for a result, so playback never continues behind this screen.
        super.onPause();
        // 离开页面时停止所有播放
        refreshFragments();

    }

    /**
     * Activity 恢复前台时：若标记了需要刷新则重新通知 Fragment，
     * 并检查是否需要弹出版本更新提示弹窗。
     */
    @Override
    public final void onResume() {
        super.onResume();
        // 页面重新可见时刷新 Fragment 状态
        if (needsRefresh) {
            notifyFragmentsResume();
            needsRefresh = false;
        }

        // VIP 用户：释放并隐藏 Banner
        if (App.isVipStatus()) {
            // Checked on every resume, so a user who became VIP while away loses the banner when
            // they return.
            releaseBanner();
            if (bannerView != null) {
                bannerView.setVisibility(View.GONE);
            }
        }
        // 版本更新弹窗逻辑（App配置了最新/最低版本号时才走流程）
        boolean showUpgradeDialog = false;
        // 仅当版本号都不为0时才走后续逻辑
        if (UpgradeDialog.latestVersion != 0 && UpgradeDialog.minVersion != 0) {
            // 获取当前应用版本号
            int currentVersionCode = 1;
            // Falls back to version code 1 if the package lookup throws.
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                currentVersionCode = packageInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
                currentVersionCode = 1;
            }

            // 当前版本 ≤ 最低版本 → 需要检查弹窗显示策略
            if (currentVersionCode <= UpgradeDialog.minVersion) {
                // The dialog is considered only when the installed version is at or below
                // minVersion. For example, with minVersion 40, installed 40 qualifies and
                // installed 41 doesn't.
                boolean updateLimitCheck = true;

                try {
                    // 获取App启动时间
                    long appStartTime = AppConfig.getStartTime();
                    // Date.getDate() returns the day of the month (1 to 31), so only that number
                    // is compared. A start time on the 5th of one month and today being the 5th of
                    // another month count as the same day.
                    Date startTime = new Date(appStartTime);
                    Date currentTime = new Date();
                    // 与当前日期的日号相同则不显示
                    if (startTime.getDate() == currentTime.getDate()) {
                        updateLimitCheck = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stays true if reading the start time throws, so a failure there still lets the
                // dialog through.
                if (updateLimitCheck) {
                    // 读取上次弹窗时间（默认-1）
                    long lastShowTime = PrefsStore.getInstance().getLong("UPGRADE_LAST_SHOW", -1L);
                    // Mode "1" compares the stored last-show time with today by day of month, and
                    // the -1 default goes through the same comparison. A stored 0, or any negative
                    // value other than -1, fails the guard and suppresses the dialog.
                    if (UpgradeDialog.upgradeMode.equals("1")) { // 升级模式=1（一天只弹一次）
                        Date lastDisplayDate = new Date(lastShowTime);
                        Date currentDate = new Date();
                        if (lastShowTime == -1 || lastShowTime > 0) {
                            // 上次弹窗与当前日期的日号不同 → 允许显示
                            if (lastDisplayDate.getDate() != currentDate.getDate()) {
                                showUpgradeDialog = true;
                            }
                        }
                    } else if (UpgradeDialog.upgradeMode.equals("2") || UpgradeDialog.upgradeMode.equals("3")) { // 模式=2,3（每次都弹）
                        // Modes "2" and "3" allow the dialog on every qualifying resume; any other
                        // mode leaves the flag false.
                        showUpgradeDialog = true;
                    }
                }
            }
        }
        // 最终判断：是否弹窗 + 是否已弹过（避免重复弹）
        if (showUpgradeDialog && !upgradeShown) {
            UpgradeDialog.showUpgradeDialog(this, new ActivityCallback(this, 1)); // 显示版本更新弹窗
            upgradeShown = true; // 弹窗后标记为已弹，避免重复
        }
        // With unread news cached, the news dialog opens once its picture has loaded.
        MessageUtils.canShow(this, new ActionDispatcher(this, 3));
    }

    ///////////////////////////////////////////////////////////////////////////
    // 偏功能
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 通知两个 Fragment 刷新状态。
     */
    public final void notifyFragmentsResume() {

        // Checks both the ref and its referent, so a call before initData, or after a fragment has
        // been collected, just skips that page.
        if (discoveryFragmentRef != null && discoveryFragmentRef.get() != null) {
            discoveryFragmentRef.get().loadCategories();
        }
        if (musicFragmentRef != null && musicFragmentRef.get() != null) {
            musicFragmentRef.get().refreshLoveSongs();
        }
    }

    /**
     * 释放 Banner 广告资源。
     * 清空 bannerContainer 的所有子视图，销毁 bannerUtils。
     * 在加载 Banner 前、onResume（VIP 用户）和 onDestroy 时调用。
     */
    public final void releaseBanner() {
        // Either field may be null, for example before any banner has loaded, and each one is
        // handled on its own.
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }
        if (bannerUtils != null) {
            bannerUtils.onDestroy();
        }
    }

    /**
     * 更新迷你播放器内容（歌曲名、歌手名、封面、点击事件）。
     * 若 song 为 null，隐藏迷你播放器容器。
     */
    public final void bindSongPlayer(Song song) {
        // A null song only hides the bar; the previous texts, cover and click listener stay on the
        // hidden views.
        if (song == null) {
            miniPlayerView.setVisibility(View.GONE);
            return;
        }
        miniPlayerView.setVisibility(View.VISIBLE);

        songNameView.setText(song.getSongName());
        singerNameView.setText(song.getSinger());

        // 封面用 Glide 加载，App logo 作为默认图
        Glide.with(this).load(song.getImageUrl())
                        .placeholder(R.drawable.app_logo_xml)
                        .error(R.drawable.app_logo_xml)
                .into(coverImageView);

        // The listener captures this song, so each bind replaces the click target with the song
        // that was just shown.
        miniPlayerView.setOnClickListener(new MainClickListener(0,this, song));
    }

}
