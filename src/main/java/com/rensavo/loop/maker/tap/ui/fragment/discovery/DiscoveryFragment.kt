/*
 * Builds a discovery page with four parts: a looping top carousel, category lists, song sections
 * and a slide-in panel. The carousel is filled from banner messages stored as JSON in preferences,
 * plus festival entries. Two horizontal category lists share one adapter, and a vertical list
 * shows one song section per category, with an optional "For You" section and a new-songs header.
 * The slide-in panel shows one category's songs in a two-column grid. loadData must bind the views
 * before initViews runs, because initViews dereferences topBanner and the lateinit views that only
 * loadData assigns. panelTitle, isPanelShown and isAnimating tie the panel animations to
 * loadCategories, which refreshes the panel's list whenever its title matches a reloaded section;
 * checkMusicFullAndRun runs a song action either directly or after a full-screen ad on every third
 * eligible call.
 */
package com.rensavo.loop.maker.tap.ui.fragment.discovery

import app.callback.ContextClickListener
import app.callback.DispatchAction1
import app.callback.DismissAction
import app.callback.TaskRunner
import app.ui.click.TargetClickListener
import app.log2.MainClickListener
import app.callbacks2.BannerClickListener
import app.callbacks2.DiscoveryResultAction
import app.callbacks2.DiscoveryAdListener
import app.callbacks2.DiscoveryScrollListener
import app.callbacks2.EmptyDiscoveryClickListener
import app.callbacks2.DiscoveryAction
import app.callbacks2.ActionDispatcher2
import app.callbacks2.ActionDispatcher
import app.callbacks3.PrefsStore
import app.callbacks3.FestivalCache
import app.analytics.CochavaEventLogger
import app.songdb.SongDataAccess
import app.songdb.DaoSessionHolder
import app.channel.SongSelection
import app.ads5.AdUtils
import app.ads6.AdTask
import app.ads6.AdDispatcher
import app.callbacks.MainCompleteObserver
import com.common.statistics.utils.action.Action1
import app.festival.DeviceInfo
import io.reactivex.rxjava3.disposables.Disposable
import app.sync.SongListLoader
import ads.tasks.ClickDispatcher
import io.reactivex.rxjava3.core.Observer
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.R
import com.rensavo.loop.maker.tap.greendao.Category
import com.rensavo.loop.maker.tap.greendao.CategoryDao
import com.rensavo.loop.maker.tap.greendao.SongDao
import com.rensavo.loop.maker.tap.greendao.Song
import com.rensavo.loop.maker.tap.repository.beans.BannerMessage
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity
import com.rensavo.loop.maker.tap.ui.common.BaseLazyFragment
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog
import com.rensavo.loop.maker.tap.ui.dialog.AdUiRunnable
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.CategoryAdapter
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.NewSongAdapter
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.OneSongAdapter
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.SecondAdapter
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.SongAdapter
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.TopBannerAdapter
import com.rensavo.loop.maker.tap.ui.fragment.discovery.beans.MainTopBannerBean
import com.rensavo.loop.maker.tap.view.TouchScaleListener
import com.common.statistics.utils.UserManager
import com.common.statistics.utils.action.Action0
import com.github.mitefen.full.BaseFullUtils
import com.github.dranorix.beans.ResponseFestival
import com.github.dranorix.utils.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.Collections
import java.util.Random

class DiscoveryFragment : BaseLazyFragment() {

    lateinit var bannerContainer: RelativeLayout
    lateinit var categoryRecycler: RecyclerView
    @JvmField var categoryAdapter: CategoryAdapter? = null
    lateinit var songRecycler: RecyclerView
    @JvmField var topBanner: Banner<Any, TopBannerAdapter>? = null
    lateinit var categoryRecyclerTwo: RecyclerView
    lateinit var bannerIndicator: CircleIndicator
    lateinit var slidePanel: View
    lateinit var overlayView: View
    /**
     * isPanelShown changes only when a slide animation ends, and it guards showSongPanel and
     * hidePanel together with isAnimating, so that only one animator runs at a time.
     */
    @JvmField var isPanelShown = false
    @JvmField var isAnimating = false
    /**
     * Reset to false at the start of each loadCategories and set to true only when a "For You"
     * section is put at index 0 of the song sections.
     */
    @JvmField var hasForYouSongs = false

    @JvmField var secondAdapter: SecondAdapter? = null
    @JvmField var songAdapter: SongAdapter? = null
    /**
     * Cleared by updateLayoutsIfLoaded.
     */
    @JvmField var isLoaded = false
    /**
     * Set when loadCategories finds one category or none, or finds no category adapter yet;
     * nothing here clears it again.
     */
    @JvmField var needsReload = false
    @JvmField var hasPendingLoad = false

    /**
     * Categories ordered by CategorySort, highest first; loadCategoryList treats more than one
     * entry as "content already present".
     */
    @JvmField var categories: List<Category> = ArrayList()
    /**
     * Name of the section the panel shows; loadCategories compares it with each section label to
     * refresh the open panel, and hidePanel sets it to "" so that no label matches.
     */
    @JvmField var panelTitle: String? = null
    /**
     * The same list object is handed to the banner adapter through setDatas, so the list is
     * cleared or appended to in place.
     */
    @JvmField val topBannerItems = ArrayList<MainTopBannerBean>()
    lateinit var titleText: TextView
    lateinit var secondRecycler: RecyclerView
    lateinit var scrollView: NestedScrollView
    lateinit var bottomView: View
    @JvmField var topBannerAdapter: TopBannerAdapter? = null
    @JvmField var newSongAdapter: NewSongAdapter? = null
    @JvmField var fullAdUtils: BaseFullUtils? = null
    /**
     * Thread started while the loading dialog waits for a full-screen ad; interrupted and dropped
     * before a new ad and in onDestroy.
     */
    @JvmField var musicLoadThread: Thread? = null
    @JvmField var waitingForFullAd = false
    @JvmField var selectedIndex = 0

    companion object {
        const val ZERO = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover
    }

    override fun initViews() {
        // With no host activity, nothing is wired up and the views keep no adapters.
        if (activity == null) {
            return
        }
        findView<View>(R.id.layout_search).setOnClickListener(TargetClickListener(this, 3))
        // Pages turn every 6000 ms.
        topBanner!!.setLoopTime(6000)
        topBannerAdapter = TopBannerAdapter(context, ArrayList<MainTopBannerBean>())
        // The banner is 32dp narrower than the screen, and its height is 36dp plus the width
        // scaled by 124/380. For example, on a 1080px screen at density 3, the width is
        // 1080-96=984 and the height is 108+321=429.
        val swidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 32f)
        // The cast throws a ClassCastException unless the container's parent gives it
        // LinearLayout.LayoutParams.
        val params2 = LinearLayout.LayoutParams::class.java.cast(bannerContainer.layoutParams)
        params2.width = swidth
        params2.height = ScreenUtils.dp2px(activity, 36f) + (swidth * 124f / 380).toInt()
        bannerContainer.layoutParams = params2
        ScreenUtils.dp2px(activity, 10f)
        topBanner!!.setStartPosition(0)
        topBanner!!.setAdapter(topBannerAdapter)
        topBanner!!.addBannerLifecycleObserver(this)
        // Passing false leaves the indicator view where the layout puts it instead of adding it
        // into the banner.
        topBanner!!.setIndicator(bannerIndicator, false)
        topBanner!!.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        topBanner!!.setBannerRound(0f)
        topBanner!!.setIndicatorNormalColor(Color.parseColor("#CCFFFFFF"))
        topBanner!!.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
        val dp6 = ScreenUtils.dp2px(activity, 6f)
        topBanner!!.setIndicatorWidth(dp6, dp6)
        topBanner!!.setIndicatorHeight(dp6)
        topBanner!!.setIndicatorSpace(ScreenUtils.dp2px(activity, 12f))
        topBanner!!.start()
        // The default path in loadBannerMessages appends without clearing, so the list is cleared
        // here first to avoid duplicate pages.
        topBannerItems.clear()
        loadBannerMessages()
        // One adapter backs both horizontal category lists, so both show the same data;
        // loadCategories shows the first list only when the second is hidden.
        categoryAdapter = CategoryAdapter(activity)
        categoryRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Setting a null item animator turns off change animations for the list.
        categoryRecycler.itemAnimator = null
        categoryRecycler.adapter = categoryAdapter
        categoryRecyclerTwo.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        categoryRecyclerTwo.itemAnimator = null
        categoryRecyclerTwo.adapter = categoryAdapter
        categoryAdapter!!.clickListener = DiscoveryResultAction(this, 0)
        songAdapter = SongAdapter(activity)
        songRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The header is built once for the check and once more for the adapter.
        if (createNewSongHeader() != null) {
            songAdapter!!.setHeaderView(createNewSongHeader()!!)
        }
        songAdapter!!.sectionClickListener = ActionDispatcher2(this, 0)
        songAdapter!!.songClickListener = ActionDispatcher(this, 0)
        songRecycler.adapter = songAdapter
        secondAdapter = SecondAdapter(activity)
        secondAdapter!!.songClickListener = DiscoveryAction(this, 0) as Action1<Song>
        // The panel grid has two columns.
        secondRecycler.layoutManager = GridLayoutManager(activity, 2)
        secondRecycler.adapter = secondAdapter
        // loadCategories runs first, so loadCategoryList sees the categories it read and can hide
        // the loading placeholder at once.
        loadCategories()
        loadCategoryList()
        // The scroll listener receives this fragment.
        scrollView.setOnScrollChangeListener(DiscoveryScrollListener(this))
    }

    fun loadCategoryList() {
        val layoutCategory = findView<View>(R.id.ent_discover)
        // With more than one category already stored, the placeholder is hidden and no network
        // load starts.
        if (categories.size > 1) {
            layoutCategory.visibility = View.GONE
            return
        }
        if (activity != null) {
            val screenHeight = ScreenUtils.getScreenHeight(activity)
            val lp2 = LinearLayout.LayoutParams::class.java.cast(layoutCategory.layoutParams)
            // The placeholder's top margin is 100/732 of the screen height; on a 2196px screen
            // that is 300px.
            lp2.topMargin = (screenHeight * 100 / 732f).toInt()
            layoutCategory.layoutParams = lp2
        }
        val imgError = findView(com.inmobi.ads.R.id.icon) as ImageView
        val txtError = findView(com.inmobi.ads.R.id.text) as TextView
        val btnReload = findView<View>(R.id.btn_reload)
        val pbLoading = findView(com.smaato.sdk.R.id.progressBar) as ProgressBar
        // Shows the placeholder in its loading state and hides both lists until data arrives.
        layoutCategory.visibility = View.VISIBLE
        imgError.visibility = View.GONE
        txtError.visibility = View.GONE
        btnReload.visibility = View.GONE
        pbLoading.visibility = View.VISIBLE
        categoryRecycler.visibility = View.GONE
        songRecycler.visibility = View.GONE
        val songListLoader = SongListLoader()
        // Nothing here hides the progress bar on success; loadCategories hides the whole
        // placeholder once categories exist. On error, the progress bar gives way to the icon, the
        // text and the reload button.
        songListLoader.loadMainSongIds()
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    imgError.visibility = View.VISIBLE
                    txtError.visibility = View.VISIBLE
                    btnReload.visibility = View.VISIBLE
                    pbLoading.visibility = View.GONE
                }

                override fun onComplete() {}

                override fun onNext(idList: Any) {
                    // A null or empty id list does nothing; a non-empty one starts a second load,
                    // whose result goes to a MainCompleteObserver.
                    val ids = idList as List<Int>?
                    if (ids != null && ids.size > 0) {
                        songListLoader.loadSongsByIds(ids).subscribe(MainCompleteObserver())
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
        btnReload.setOnClickListener(ContextClickListener(this, 2))
        btnReload.setOnTouchListener(TouchScaleListener())
    }

    fun createNewSongHeader(): View? {
        // Returning null lets initViews skip the header when the fragment is detached.
        if (activity == null) {
            return null
        }
        val headerView = LayoutInflater.from(activity).inflate(R.layout.header_new_song, null)
        val titleView = headerView.findViewById<TextView>(R.id.de_header)!!
        val recyclerView = headerView.findViewById<RecyclerView>(R.id.new_song_recycler)!!
        // The same song list backs the header's adapter and the title click listener.
        val songs = SongDataAccess.listNewSongs()
        newSongAdapter = NewSongAdapter(activity, songs)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        newSongAdapter!!.songClickListener = DispatchAction1(this, 1) as Action1<Song>
        recyclerView.adapter = newSongAdapter
        titleView.setOnClickListener(MainClickListener(1, this, songs))
        // Posted, so the runnable runs later on the main thread instead of during inflation.
        headerView.post(AdUiRunnable(1, this, headerView))
        return headerView
    }

    fun showSongPanel(categoryName: String?, songs: List<Song>) {
        // Calls made while the panel is open or moving are ignored, so two animators never drive
        // the panel at once.
        if (isPanelShown || isAnimating) return
        if (activity == null) {
            return
        }
        MainActivity.currentInstance?.refreshFragments()
        panelTitle = categoryName
        val screenWidth = ScreenUtils.getScreenWidth(activity)
        // Slides the panel from one screen width off the right edge to its resting place in 300
        // ms.
        val slideAnimator = ObjectAnimator.ofFloat(slidePanel, "translationX", screenWidth.toFloat(), 0f)
        slideAnimator.duration = 300
        isAnimating = true
        slideAnimator.addListener(object : Animator.AnimatorListener {
            // The list and title are filled when the slide starts, so the content is visible while
            // the panel moves in.
            override fun onAnimationStart(animator: Animator) {
                slidePanel.visibility = View.VISIBLE
                secondAdapter!!.setList(songs)
                titleText.text = categoryName
            }

            // An Android animator also reports its end after a cancel, so the flags are reset even
            // when the slide is cancelled.
            override fun onAnimationEnd(animator: Animator) {
                isAnimating = false
                isPanelShown = true
                slidePanel.clearAnimation()
                overlayView.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        slideAnimator.start()
    }

    fun hidePanel() {
        // Only an open, resting panel can be hidden.
        if (!isPanelShown || isAnimating) return
        if (activity == null) {
            return
        }
        MainActivity.currentInstance?.refreshFragments()
        panelTitle = ""
        val screenWidth = ScreenUtils.getScreenWidth(activity)
        val slideAnimator = ObjectAnimator.ofFloat(slidePanel, "translationX", 0f, screenWidth.toFloat())
        slideAnimator.duration = 300
        isAnimating = true
        slideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // The overlay comes back at the start of the slide-out; the panel itself is hidden
                // only at the end.
                overlayView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {
                isAnimating = false
                isPanelShown = false
                slidePanel.clearAnimation()
                slidePanel.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        slideAnimator.start()
    }

    override fun loadData() {
        // Binds every view field used by initViews and the other methods, so it must run before
        // any of them.
        overlayView = findView(R.id.overlay_view)
        slidePanel = findView(R.id.slide_panel)
        bannerContainer = findView(R.id.layout_top_banner) as RelativeLayout
        categoryRecycler = findView(R.id.category_recycler) as RecyclerView
        categoryRecyclerTwo = findView(R.id.category_recycler_two) as RecyclerView
        songRecycler = findView(R.id.song_recycler) as RecyclerView
        bannerIndicator = findView(R.id.indicator_top_banner) as CircleIndicator
        topBanner = findView(R.id.top_banner) as Banner<Any, TopBannerAdapter>
        titleText = findView(R.id.panel_title) as TextView
        secondRecycler = findView(R.id.second_recycler) as RecyclerView
        scrollView = findView(R.id.discover_nested_scroll) as NestedScrollView
        bottomView = findView(R.id.bottomSpace)
        songRecycler.isFocusable = false
    }

    fun loadBannerMessages() {
        val SharedPreferences = PrefsStore.getInstance()
        val json = PrefsStore.getString("KEY_BANNER_MESSAGE", null)
        // An empty value or the literal text "null" means no stored messages; the default page is
        // appended without clearing first.
        if (TextUtils.isEmpty(json) || "null" == json) {
            addDefaultBanner()
            if (topBannerAdapter != null && topBanner != null) {
                topBannerAdapter!!.setDatas(topBannerItems)
                topBannerAdapter!!.notifyDataSetChanged()
                // With looping on, item 1 of this banner is the first real page.
                topBanner!!.currentItem = 1
            }
            return
        }
        topBannerItems.clear()
        try {
            // The TypeToken subclass keeps the generic list type, so Gson can build BannerMessage
            // elements.
            val type = BannerMessageListType().type
            val messages = Gson().fromJson<List<BannerMessage>>(json, type)
            val currentTime = System.currentTimeMillis()
            val validMessages: MutableList<BannerMessage> = ArrayList()
            for (message in messages) {
                // A zero onlineTime or offlineTime means no bound on that side; for example, a
                // message with onlineTime set one hour ahead is skipped for now.
                if (message.onlineTime != 0L && message.onlineTime > currentTime) continue
                if (message.offlineTime != 0L && message.offlineTime < currentTime) continue
                val appVc = if (context != null) DeviceInfo.getVersionCode(context) else 0
                // A value of -1 means no limit. ma is an upper bound and mi a lower bound on the
                // app version code, so ma=120 with version 125 skips the message.
                if (message.ma != -1 && message.ma < appVc) continue
                if (message.mi != -1 && message.mi > appVc) continue
                val userType = if (UserManager.getInstance().isProUser) 2 else 1
                // userType 0 matches everyone, 1 matches non-pro users and 2 matches pro users.
                if (message.userType != 0 && message.userType != userType) continue
                validMessages.add(message)
            }
            // Festival pages are added only here when messages pass the filter; otherwise the
            // default banner path adds them, so they appear once either way.
            if (validMessages.size > 0) {
                Collections.sort(validMessages, BannerMessageComparator())
                for (message in validMessages) {
                    val listener = BannerClickListener(0, this, message)
                    topBannerItems.add(MainTopBannerBean(0, 0, message, null, listener))
                }
                addFestivalBanners()
            }
        } catch (e: Exception) {
            // Any parse or filter failure drops partly built pages and falls back to the default
            // page plus festivals.
            if (topBannerItems.size > 0) {
                topBannerItems.clear()
            }
            addDefaultBanner()
            e.printStackTrace()
        }
        if (topBannerItems.isEmpty()) {
            addDefaultBanner()
        }
        // Pushes the list to the carousel only once both exist; during initViews they already do.
        if (topBannerAdapter != null && topBanner != null) {
            topBannerAdapter!!.setDatas(topBannerItems)
            topBannerAdapter!!.notifyDataSetChanged()
            topBanner!!.currentItem = 1
        }
    }

    fun addFestivalBanners() {
        val festivals = FestivalCache.getFestivals()
        val festivalToShow: MutableList<ResponseFestival?> = ArrayList()
        for (festival in festivals) {
            val beginTime = festival.getFestivalBeginDate()
            val endTime = festival.getFestivalEndDate()
            // The window is inclusive at both ends, in epoch milliseconds.
            if (beginTime <= System.currentTimeMillis() && System.currentTimeMillis() <= endTime) {
                festivalToShow.add(festival)
            }
        }
        // VIP users get no festival pages.
        if (!festivalToShow.isEmpty() && !App.isVipStatus()) {
            for (festival in festivalToShow) {
                val listener = ClickDispatcher(this, festival, 2)
                topBannerItems.add(MainTopBannerBean(0, 0, null, festival, listener))
            }
        }
    }

    fun addDefaultBanner() {
        // The default page carries a local image and neither a message nor a festival.
        topBannerItems.add(MainTopBannerBean(R.mipmap.ic_banner, R.mipmap.ic_banner, null, null, EmptyDiscoveryClickListener()))
        addFestivalBanners()
    }

    private class BannerMessageListType : TypeToken<List<BannerMessage?>?>()

    private class BannerMessageComparator : Comparator<BannerMessage> {
        override fun compare(first: BannerMessage, second: BannerMessage): Int {
            // Ascending by sort; Collections.sort is stable, so messages with equal sort keep
            // their JSON order.
            return if (first.sort < second.sort) -1 else if (first.sort > second.sort) 1 else 0
        }
    }

    fun checkMusicFullAndRun(action: Action0) {
        // While a loading dialog is showing, the action is dropped, not queued.
        if (LoadingDialog.showing) {
            return
        }
        if (activity == null) {
            // Without an activity, no ad can be shown, so the action runs at once.
            action.call()
            return
        }
        var shouldShowAd = false
        if (!App.isVipStatus() && activity != null && AdUtils.canShowAd(activity!!, "musicFull")) {
            val SharedPreferences = PrefsStore.getInstance()
            // The test flag is read but does not affect whether the ad is shown.
            PrefsStore.getBoolean("key_is_test_full", false)
            val SharedPreferences1 = PrefsStore.getInstance()
            val songClickCount = PrefsStore.getInt("key_get_song_times", 1)
            // The stored counter cycles 1→2→3→1 through count%3+1, and the ad is due only when it
            // reads 3, so it shows on every third call. The counter advances only for non-VIP
            // users when AdUtils allows the "musicFull" placement.
            shouldShowAd = songClickCount == 3
            val newCount = songClickCount % 3 + 1
            val SharedPreferences2 = PrefsStore.getInstance()
            PrefsStore.putInt(newCount, "key_get_song_times")
        }
        if (!shouldShowAd) {
            action.call()
            return
        }
        // Tears down any earlier full-ad helper and waiting thread before a new ad request starts.
        if (fullAdUtils != null) {
            fullAdUtils!!.onDestroy()
        }
        if (musicLoadThread != null && musicLoadThread!!.isAlive) {
            musicLoadThread!!.interrupt()
            musicLoadThread = null
        }
        waitingForFullAd = false
        val fullAd = AdDispatcher(activity!!, "musicFull")
        // The listener receives the pending action, so the ad flow can run it later.
        fullAd.dispatchListener = DiscoveryAdListener(this, action)
        fullAd.dispatchAd()
        val loadingDialog = LoadingDialog(activity!!)
        // The dismiss listener also receives the action.
        loadingDialog.setOnDismissListener(DismissAction(this, action, 1))
        loadingDialog.show()
        // The runner receives the dialog and the action; the thread is kept, so a later call or
        // onDestroy can interrupt it.
        musicLoadThread = Thread(TaskRunner(1, this, loadingDialog, action))
        musicLoadThread!!.start()
    }

    fun loadCategories() {
        hasForYouSongs = false
        DaoSessionHolder.getInstance()
        val queryBuilder = DaoSessionHolder.daoSession.categoryDao.queryBuilder()
        // Categories are read highest CategorySort first; this order also sets the order of the
        // song sections.
        queryBuilder.orderDesc(CategoryDao.Properties.CategorySort)
        categories = queryBuilder.list()
        // Needs at least two categories and a built adapter; otherwise the method only marks
        // needsReload.
        if (categories.size > 1 && categoryAdapter != null) {
            categoryAdapter!!.setList(categories)
            val categorySongs = ArrayList<SongSelection>()
            val SharedPreferences = PrefsStore.getInstance()
            val categoryNameIds = PrefsStore.getString("key_for_you_categories", "")
            var forYouList: ArrayList<Song>? = null
            var limit = 0
            if (!TextUtils.isEmpty(categoryNameIds)) {
                forYouList = ArrayList()
                // The stored value is a comma-separated list of category ids. Text longer than two
                // characters gives 2 picks per category, else 3; for example, "5" or "12" gives 3
                // and "5,8" gives 2.
                limit = if (categoryNameIds!!.length > 2) 2 else 3
            }
            for (category in categories) {
                val song = SongSelection()
                val categoryId = category.categoryId
                DaoSessionHolder.getInstance()
                val songQuery = DaoSessionHolder.daoSession.songDao.queryBuilder()
                songQuery.where(SongDao.Properties.CategoryId.eq(categoryId))
                songQuery.orderAsc(SongDao.Properties.Sort)
                song.songs = songQuery.list()
                song.label = category.categoryName
                categorySongs.add(song)
                if (forYouList != null) {
                    // Ids are compared as trimmed text, so "5, 8" matches category 8.
                    if (categoryNameIds!!.split(",").map { it.trim() }.contains(category.categoryId.toString())) {
                        var tmp: ArrayList<Song>? = null
                        val songs = song.songs
                        // A category with fewer songs than the limit contributes nothing. Picks
                        // come only from the first limit songs in Sort order, drawn in random
                        // order.
                        if (songs != null && songs.size >= limit) {
                            tmp = ArrayList<Song>()
                            val random = Random()
                            val index0 = random.nextInt(limit)
                            tmp.add(song.songs.get(index0))
                            if (limit >= 2) {
                                var index1 = random.nextInt(limit)
                                var requestCount = 0
                                // Each redraw is tried at most five times; if the index still
                                // collides, that pick is skipped, so a category can add fewer than
                                // limit songs.
                                while (index0 == index1 && requestCount < 5) {
                                    index1 = random.nextInt(limit)
                                    requestCount++
                                }
                                if (index1 != index0) tmp.add(song.songs.get(index1))
                                if (limit == 3) {
                                    var index2 = random.nextInt(limit)
                                    requestCount = 0
                                    while ((index2 == index1 || index2 == index0) && requestCount < 5) {
                                        index2 = random.nextInt(limit)
                                        requestCount++
                                    }
                                    if (index2 != index0 && index2 != index1) tmp.add(song.songs.get(index2))
                                }
                            }
                        }
                        if (tmp != null) {
                            forYouList.addAll(tmp)
                        }
                    }
                }
                // Refreshes the open panel when it shows this category.
                if (category.categoryName.equals(panelTitle) && isPanelShown) {
                    secondAdapter!!.setList(song.songs)
                }
            }
            // The section needs at least three songs in total, for example three from one category
            // or two each from two categories. It is then logged song by song and put first.
            if (forYouList !== null && forYouList.size >= 3) {
                for (forYouSong in forYouList) {
                    if (forYouSong == null) {
                        continue
                    }
                    CochavaEventLogger.logEventWithTwoParams("normal_page", "for_you_song_display", forYouSong.songName, "interaction", "display")
                }
                val forYouCategory = SongSelection()
                forYouCategory.songs = forYouList
                forYouCategory.label = "For You"
                categorySongs.add(0, forYouCategory)
                hasForYouSongs = true
                if ("For You" == panelTitle && isPanelShown) {
                    secondAdapter!!.setList(forYouList)
                }
            }
            if (categorySongs.size > 0 && songAdapter != null) {
                try {
                    songAdapter!!.setList(categorySongs)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            val newSongs = SongDataAccess.listNewSongs()
            if (newSongs.size > 0) {
                newSongAdapter?.setList(newSongs)
            }
            if (activity != null && activity!!.getString(R.string.new_songs) == panelTitle && isPanelShown) {
                secondAdapter!!.setList(newSongs)
            }
            // Both horizontal lists share one adapter, so the first one is shown only while the
            // second is hidden.
            if (categoryRecyclerTwo == null || categoryRecyclerTwo.visibility == View.GONE) {
                categoryRecycler.visibility = View.VISIBLE
            }
            songRecycler.visibility = View.VISIBLE
            // Hides the loading or error placeholder once sections exist.
            findView<View>(R.id.ent_discover).visibility = View.GONE
        } else {
            needsReload = true
        }
    }

    fun releasePlayers() {
        // Stops playback in the panel grid, every inner section adapter and the new-songs header.
        if (secondAdapter != null) {
            secondAdapter!!.releasePlayers()
        }
        if (songAdapter != null) {
            // The cast throws unless innerAdapters is an ArrayList.
            val children = songAdapter!!.innerAdapters as ArrayList<OneSongAdapter?>
            for (adapter in children) {
                if (adapter != null) {
                    if (adapter.playView != null) {
                        adapter.playView.setPlaying(false)
                        adapter.playView.stop()
                        adapter.playView.showPicture()
                        // The view is reset to its picture and detached from its player before the
                        // player is released.
                        adapter.playView.setPlayer(null)
                    }
                    // Each release is wrapped on its own, so one failure does not stop the rest of
                    // the loop; setting the player to null makes a repeat call skip it.
                    try {
                        if (adapter.mediaPlayer != null) {
                            adapter.mediaPlayer.release()
                            adapter.mediaPlayer = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        if (newSongAdapter != null) {
            if (newSongAdapter!!.playView != null) {
                newSongAdapter!!.playView.setPlaying(false)
                newSongAdapter!!.playView.stop()
                newSongAdapter!!.playView.showPicture()
                newSongAdapter!!.playView.setPlayer(null)
            }
            try {
                if (newSongAdapter!!.mediaPlayer != null) {
                    newSongAdapter!!.mediaPlayer.release()
                    newSongAdapter!!.mediaPlayer = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Performs the same ad and thread cleanup as checkMusicFullAndRun does before a new
        // request.
        if (fullAdUtils != null) {
            fullAdUtils!!.onDestroy()
        }
        if (musicLoadThread != null && musicLoadThread!!.isAlive) {
            musicLoadThread!!.interrupt()
            musicLoadThread = null
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /** After a category's scroll: scrolling by hand moves the category selection again. */
    fun updateLayoutsIfLoaded() {
        if (isLoaded) {
            isLoaded = false
        }
    }

    /** The top carousel turns only while it is on screen. */
    fun checkBanner() {
        val banner = topBanner ?: return
        // The carousel stops once the page has scrolled further than the banner container's
        // height; for a 429px container, scrollY 430 stops it and 429 keeps it turning.
        if (scrollView.scrollY > bannerContainer.height) banner.stop() else banner.start()
    }

    /** The page holds no AdMob banner of its own: the main banner belongs to MainActivity. */
    fun checkAdmobBanner() {
    }
}
