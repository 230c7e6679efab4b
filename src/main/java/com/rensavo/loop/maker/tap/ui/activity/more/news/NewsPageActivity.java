/*
 * Shows one news article passed in through the intent, plus a short list of related stories and
 * native ads. onActivityCreate reads the serialized item from the "data" extra and fills a header
 * block and a matching bottom block with its fields. It loads the image with Glide, then
 * subscribes to NewsCache to append up to five shuffled related items to newsItems, which
 * NewsAdapter displays. Unless the user is VIP and AdUtils allows the "newsNative" slot, it
 * dispatches two ads: one for inflatedAdContainer from the subscription and one for adContainer
 * directly. onResume (once the user is VIP) and onDestroy clear both containers and call onDestroy
 * on both ad managers, and onDestroy also disposes the subscription.
 */
package com.rensavo.loop.maker.tap.ui.activity.more.news;

import app.callback.NavigationClickRouter;

import app.news.ClickHandler;
import app.news.NewsInlineAdListener;
import app.news.NewsPageScrollListener;
import app.news.MultiCallbackAdapter;
import app.news.NewsBannerListener;

import app.callbacks3.ActionModeCallback;

import app.analytics.CochavaEventLogger;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import com.bumptech.glide.request.RequestOptions;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.more.news.adapter.NewsAdapter;
import com.bumptech.glide.Glide;
import com.common.statistics.events.beans.NewsAdapterBeans;
import com.github.mitefen.nativead.BaseNativeUtils;

import app.ads5.AdUtils;
import app.ads6.AdDispatcher;
import app.news2.NewsCache;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.annotations.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.core.Observer;

import org.apache.commons.base.BaseActivity;

public class NewsPageActivity extends BaseActivity {
    public TextView authorView;

    public TextView sourceView;
    public TextView titleView;
    public TextView descriptionView;
    public TextView dateView;

    public TextView bottomAuthorView;
    public TextView bottomSourceView;
    public TextView bottomTitleView;

    public CardView cardView;
    public ImageView imageView;

    public RecyclerView recyclerView;
    public NestedScrollView scrollView;


    public View footerView;

    /**
     * Stays null when the "data" extra is missing or is not a NewsAdapterBeans, and then the whole
     * header-filling block is skipped.
     */
    public NewsAdapterBeans newsBean;

    /**
     * The same list instance is handed to NewsAdapter. Related items are appended here and
     * notifyDataSetChanged is called afterwards, so it is never replaced.
     */
    public final ArrayList newsItems = new ArrayList<>();

    public NewsAdapter newsAdapter;

    /**
     * Start index of the sublist taken from each emitted list.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onSubscribe and disposed in onDestroy so the NewsCache subscription does not outlive
     * the activity.
     */
    public Disposable disposable;

    public RelativeLayout adContainer;
    /**
     * Looked up inside a separately inflated bottom-ad layout, not in the activity's own layout.
     */
    public RelativeLayout inflatedAdContainer;

    /**
     * Neither manager is assigned in this class. Each is only destroyed before a new dispatch and
     * on teardown, so each call is null-guarded.
     */
    public BaseNativeUtils secondAdManager;
    public BaseNativeUtils nativeAdManager;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_page);
        // The cast of the serializable extra can throw. Catching it lets the screen open with
        // empty fields instead of crashing.
        try {
            Intent intent = getIntent();
            newsBean = (NewsAdapterBeans) intent.getSerializableExtra("data");
            String outsideIn = intent.getStringExtra("outside_in");
            // The flag defaults to false, so the notice click event is logged only when a caller
            // sets it explicitly.
            if (intent.getBooleanExtra("notice", false)) {
                CochavaEventLogger.logEventWithTwoParams("normal_page", "news_outside ", "notice","interaction", "click");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        View back_news = findViewById(R.id.back_news);
        back_news.setOnClickListener(new NavigationClickRouter(this, 1));


        sourceView = findViewById(R.id.news_source);
        titleView = findViewById(R.id.news_title);
        authorView = findViewById(R.id.news_author);
        imageView = findViewById(R.id.news_image);
        descriptionView = findViewById(R.id.news_description);
        cardView = findViewById(R.id.news_card_view);
        dateView = findViewById(R.id.news_data);


        bottomSourceView = findViewById(R.id.news_bottom_source);
        bottomTitleView = findViewById(R.id.news_bottom_title);
        bottomAuthorView = findViewById(R.id.news_bottom_author);



        // Each text field is set only when non-empty, so an empty value keeps whatever text the
        // layout defines.
        if (newsBean != null) {
            if (!TextUtils.isEmpty(newsBean.getDescription())) {
                descriptionView.setText(Html.fromHtml(newsBean.getDescription()));
            }
            if (!TextUtils.isEmpty(newsBean.getSource())) {
                sourceView.setText(newsBean.getSource());
                bottomSourceView.setText(newsBean.getSource());
            }
            if (!TextUtils.isEmpty(newsBean.getTitle())) {
                titleView.setText(newsBean.getTitle());
                bottomTitleView.setText(newsBean.getTitle());
            }
            if (!TextUtils.isEmpty(newsBean.getAuthor())) {
                // The author is prefixed, so an author "A. Writer" is shown as "by: A. Writer" in
                // both the header and the bottom block.
                authorView.setText(String.format("by: %s", newsBean.getAuthor()));
                bottomAuthorView.setText(String.format("by: %s", newsBean.getAuthor()));
            }

            // publishedAt is read as epoch milliseconds and shown as yyyy.MM.dd in the default
            // time zone. For example, 0 shows 1970.01.01 in a UTC zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(newsBean.getPublishedAt());

            Locale locale = Locale.getDefault();
            DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", locale);

            dateView.setText(dateFormat.format(calendar.getTime()));


            // The header set is empty, so the request carries no extra headers. If building the
            // URL or starting the load throws, the exception is printed and the image view keeps
            // its layout default.
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            try {
                GlideUrl glideUrl = new GlideUrl(newsBean.getUrlToImage(), builder.build());
                Glide.with(NewsPageActivity.this).load(glideUrl).apply(RequestOptions.placeholderOf(R.mipmap.ico_news_default)).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only fields that received text are made selectable, each with its own
            // ActionModeCallback for the selection menu.
            if (!TextUtils.isEmpty(newsBean.getDescription())) {
                descriptionView.setTextIsSelectable(true);
                descriptionView.setCustomSelectionActionModeCallback(new ActionModeCallback());
            }
            if (!TextUtils.isEmpty(newsBean.getSource())) {
                sourceView.setTextIsSelectable(true);
                sourceView.setCustomSelectionActionModeCallback(new ActionModeCallback());
            }
            if (!TextUtils.isEmpty(newsBean.getTitle())) {
                titleView.setTextIsSelectable(true);
                titleView.setCustomSelectionActionModeCallback(new ActionModeCallback());
            }
            if (!TextUtils.isEmpty(newsBean.getAuthor())) {
                authorView.setTextIsSelectable(true);
                authorView.setCustomSelectionActionModeCallback(new ActionModeCallback());
            }

        }


        cardView.setOnClickListener(new ClickHandler(this, 0));


        recyclerView = findViewById(R.id.rv_news);
        scrollView = findViewById(R.id.nestedScrollView);

        // The adapter is constructed with view type 1 and starts empty. Rows appear only after the
        // subscription below adds items.
        newsAdapter = new NewsAdapter(this, newsItems, 1);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(newsAdapter);
        recyclerView.setFocusable(false);

        NewsCache.loadNewsObservable().subscribe(new Observer() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Object o) {
                // The emitted list is shuffled in place before slicing. An emission of 8 items
                // adds 5, and one of 3 adds all 3. Every emission appends rather than replaces.
                List list = (List) o;
                Collections.shuffle(list);
                if (!list.isEmpty()) {

                    // Show at most five related items in random order
                    newsItems.addAll(list.subList(DEFAULT_INDEX, Math.min(5, list.size())));
                    // Before a new dispatch, the container is cleared and any earlier manager is
                    // destroyed, so repeated emissions do not stack ads. If the observable emits
                    // during subscribe, inflatedAdContainer is not assigned yet, which the null
                    // check covers.
                    if (!App.isVipStatus() && AdUtils.canShowAd(NewsPageActivity.this, "newsNative")) {
                        if (inflatedAdContainer != null) {
                            inflatedAdContainer.removeAllViews();
                        }
                        if (nativeAdManager != null) {
                            nativeAdManager.onDestroy();
                        }

                        AdDispatcher adDispatcher = new AdDispatcher(NewsPageActivity.this, "newsNative");
                        adDispatcher.startIndex = 0;
                        adDispatcher.dispatchListener = new NewsInlineAdListener(NewsPageActivity.this);
                        adDispatcher.dispatchAd();
                    }
                    // Runs only for a non-empty emission. An empty list leaves the adapter
                    // untouched.
                    newsAdapter.notifyDataSetChanged();
                }
            }

            // Errors and completion are ignored, so a failed load simply leaves the related list
            // empty.
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        footerView = findViewById(R.id.news_cv);

        LinearLayout linearLayout = findViewById(R.id.ll);
        adContainer = findViewById(R.id.ad_container);
        // Same gate as the inline ad, but this dispatch targets adContainer in the activity layout
        // through NewsBannerListener.
        if (!App.isVipStatus() && AdUtils.canShowAd(NewsPageActivity.this, "newsNative")) {
            if (adContainer != null) {
                adContainer.removeAllViews();
            }
            if (secondAdManager != null) {
                secondAdManager.onDestroy();
            }
            AdDispatcher adDispatcher = new AdDispatcher(NewsPageActivity.this, "newsNative");
            adDispatcher.startIndex = 0;
            adDispatcher.dispatchListener = new NewsBannerListener(NewsPageActivity.this);
            adDispatcher.dispatchAd();
        }
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with no parent and attachToRoot false, so the view is built but not added to
        // any view group here.
        View view = layoutInflater.inflate(R.layout.lauout_stat_page_bottom_ad, null, false);

        inflatedAdContainer = view.findViewById(R.id.ad_container);
        linearLayout = view.findViewById(R.id.ll);


        scrollView.setOnScrollChangeListener(new NewsPageScrollListener(this));

        newsAdapter.itemClickListener = new MultiCallbackAdapter(this);


        // Logged once per creation, after the content and listeners are in place.
        CochavaEventLogger.logEventWithTwoParams("normal_page", "news_content", "page","interaction", "display");
    }

    @Override
    public final void onDestroy() {
        // The reference is cleared only when it was still active. An already-disposed one stays
        // assigned.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        }
        // Ad views are removed and both managers are released before super.onDestroy.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }

        if (secondAdManager != null) {
            secondAdManager.onDestroy();
        }

        if (inflatedAdContainer != null) {
            inflatedAdContainer.removeAllViews();
        }
        if (nativeAdManager != null) {
            nativeAdManager.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Handles a user who became VIP while this page was in the background by stripping both ad
        // slots. For non-VIP users resuming does nothing.
        if (App.isVipStatus()) {
            if (adContainer != null) {
                adContainer.removeAllViews();
            }

            if (secondAdManager != null) {
                secondAdManager.onDestroy();
            }

            if (inflatedAdContainer != null) {
                inflatedAdContainer.removeAllViews();
            }
            if (nativeAdManager != null) {
                nativeAdManager.onDestroy();
            }
        }

    }
}
