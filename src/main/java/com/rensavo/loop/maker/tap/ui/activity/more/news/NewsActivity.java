package com.rensavo.loop.maker.tap.ui.activity.more.news;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.statistics.events.beans.NewsAdapterBeans;
import com.github.mitefen.nativead.BaseNativeUtils;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.more.news.adapter.NewsAdapter;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads5.AdUtils;
import app.ads6.AdDispatcher;
import app.log2.SecondaryClickListener;
import app.news.NewsActionClickListener;
import app.news.NewsAdListener;
import app.news2.NewsCache;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The music station: the news list that NewsCache gives, with a native ad at row 4 for non-VIP
 * users. The settings button opens the news feed settings.
 */
public class NewsActivity extends BaseActivity {
    public static int newsType = 0;

    public final ArrayList<NewsAdapterBeans> newsList = new ArrayList<>();
    public NewsAdapter adapter;
    /** Detached holder of the native ad; the list row takes it as its ad view. */
    public RelativeLayout nativeAdContainer;
    public BaseNativeUtils nativeAd;
    public Disposable disposable;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public final void initViews() {
        findViewById(R.id.back_news).setOnClickListener(new NewsActionClickListener(this, 0));
        findViewById(R.id.news_settings).setOnClickListener(new SecondaryClickListener(this, 1));
        RecyclerView recyclerView = findViewById(R.id.rv_news);
        adapter = new NewsAdapter(this, newsList, newsType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        nativeAdContainer = new RelativeLayout(this);
    }

    @Override
    public final void initData() {
        NewsCache.loadNewsObservable().subscribe(new Observer<List<NewsAdapterBeans>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull List<NewsAdapterBeans> list) {
                newsList.addAll(list);
                adapter.notifyDataSetChanged();
                // The ad goes in at row 4, so it is asked for once the list holds four items.
                if (nativeAd == null && newsList.size() >= 4 && !App.isVipStatus()
                        && AdUtils.canShowAd(NewsActivity.this, "newsNative")) {
                    AdDispatcher adDispatcher = new AdDispatcher(NewsActivity.this, "newsNative");
                    adDispatcher.dispatchListener = new NewsAdListener(NewsActivity.this);
                    adDispatcher.dispatchAd();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public final void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (nativeAd != null) {
            nativeAd.onDestroy();
        }
        super.onDestroy();
    }
}
