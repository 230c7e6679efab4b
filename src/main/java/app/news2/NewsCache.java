/*
 * Keeps a JSON list of news items in PrefsStore under key_news_result and reads it back with Gson
 * to find unread items: one method takes the first unread item and marks it read, one peeks at it,
 * and one only reports whether any exists. Each of these sets the stored JSON to an empty string
 * when anything in its try throws, so a bad cache is dropped rather than retried.
 * loadNewsObservable serves the list from that cache while key_time_update_news is under 12 hours
 * old and otherwise builds a remote fetch; it writes neither key itself.
 */
package app.news2;

import app.callbacks3.AppConfig2;
import app.callbacks3.PrefsStore;

import android.text.TextUtils;

import com.applovin.exoplayer2.RssFeedSubscriber;
import com.applovin.exoplayer2.NewsFeedMapper;
import com.common.statistics.events.beans.NewsAdapterBeans;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class NewsCache {

    /**
     * 取本地第一条未读新闻并标记已读，再把列表写回缓存。
     */
    public static NewsAdapterBeans takeUnreadNews() {
        String newsJson = PrefsStore.getInstance().getString(
                "key_news_result",
                ""
        );
        // Both a missing key and an empty value return null without touching the cache.
        if (TextUtils.isEmpty(newsJson)) {
            return null;
        }
        Gson gson = new Gson();
        NewsAdapterBeans candidate = null;
        List<NewsAdapterBeans> newsList = null;
        try {
            // If the stored JSON is the literal null, fromJson returns null and the loop throws,
            // so the catch below resets the cache.
            newsList = (List<NewsAdapterBeans>) gson.fromJson(
                    newsJson,
                    new TypeToken<List<NewsAdapterBeans>>() {}.getType()
            );
            // Only the first unread item is marked: for [read, unread, unread] the second is
            // returned and the third stays unread for the next call; the list is written back even
            // when nothing was unread.
            for (NewsAdapterBeans bean : newsList) {
                if (!bean.isHasRead()) {
                    candidate = bean;
                    bean.setHasRead(true);
                    break;
                }
            }
            // 写回
            PrefsStore.getInstance().putString(
                    "key_news_result",
                    gson.toJson(newsList)
            );
            return candidate;
        } catch (Exception e) {
            e.printStackTrace();
            // 出错时重置缓存
            PrefsStore.getInstance().putString("key_news_result", "");
            // candidate is set only if the loop got that far, so this gives null after a parse
            // failure but the marked item if the write-back threw; either way the cache is now
            // empty.
            return candidate;
        }
    }

    /**
     * 只看不改（不写回缓存）。
     */
    public static NewsAdapterBeans peekUnreadNews() {
        String newsJson = PrefsStore.getInstance().getString("key_news_result", "");
        if (TextUtils.isEmpty(newsJson)) {
            return null;
        }
        Gson gson = new Gson();
        try {
            List<NewsAdapterBeans> newsList = gson.fromJson(
                    newsJson,
                    new TypeToken<List<NewsAdapterBeans>>() {}.getType()
            );
            for (NewsAdapterBeans bean : newsList) {
                if (!bean.isHasRead()) {
                    return bean;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse failure the cache is cleared here too, the one write this method makes.
            PrefsStore.getInstance().putString("key_news_result", "");
        }
        // Returned for an all-read list as well as after a failure.
        return null;
    }

    /**
     * 加载/刷新 News 列表：
     * - 12h 内且有缓存时用缓存
     * - 否则在远端配置非空时从远端拉取，不然返回空列表
     */
    public static Observable<List<NewsAdapterBeans>> loadNewsObservable() {
        // A missing timestamp counts as 0, so the first call always treats the cache as stale.
        long timeUpdateNews = PrefsStore.getInstance().getLong("key_time_update_news", 0L);

        // 默认返回（空）
        Observable<List<NewsAdapterBeans>> newsResult = new ObservableJust<>(new ArrayList<>());

        // The default is null here rather than ""; TextUtils.isEmpty covers both.
        String newsJson = PrefsStore.getInstance().getString("key_news_result", null);

        // 超过 12 小时或缓存为空 -> 重新拉取；否则使用缓存
        if (System.currentTimeMillis() - timeUpdateNews > TimeUnit.HOURS.toMillis(12)
                || TextUtils.isEmpty(newsJson)) {

            // 远端配置非空时才拉取
            if (!TextUtils.isEmpty(AppConfig2.configValueCopy)) {
                // Example: data saved 13 hours ago is stale and refetched here, while data saved 2
                // hours ago with a non-empty cache takes the cached branch. The fetch subscribes
                // on the io scheduler and is observed on the main thread, so NewsFeedMapper(1)
                // runs on the main thread.
                Observable remote = new ObservableCreate<>(new RssFeedSubscriber())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                Observable<List<NewsAdapterBeans>> news = new ObservableMap<>(remote, new NewsFeedMapper(1));
                newsResult = news;
            }
        } else {
            // Cannot fail, since reaching the else branch means newsJson is non-empty;
            // ObservableJust rejects null items.
            Objects.requireNonNull(newsJson, "item is null");
            Observable cached = new ObservableJust<>(newsJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Observable<List<NewsAdapterBeans>> newsAdapterBeans = new ObservableMap<>(cached, new Function() {
                @Override
                public final Object apply(Object o) throws Throwable {
                    String s = (String) o;
                    // This parse runs on the main thread because the map sits after observeOn;
                    // NewsListTypeToken yields the same list type as the anonymous tokens above.
                    return (List) new Gson().fromJson(s, new NewsListTypeToken().getType());
                }
            });
            return newsAdapterBeans;
        }

        // Still the empty-list default when a refresh was due but AppConfig2.configValueCopy is
        // empty, even if an older cache exists.
        return newsResult;
    }

    public static boolean hasUnreadNews() {
        // 读取本地缓存
        String newsJson = PrefsStore.getInstance().getString("key_news_result", "");

        // Same read and parse as peekUnreadNews reduced to a boolean; it never marks anything
        // read.
        if (TextUtils.isEmpty(newsJson)) {
            return false;
        }

        Gson gson = new Gson();

        try {
            List<NewsAdapterBeans> newsList = gson.fromJson(
                    newsJson,
                    new TypeToken<List<NewsAdapterBeans>>() {}.getType()
            );

            // 遍历寻找是否存在 hasRead = false 的数据
            for (NewsAdapterBeans bean : newsList) {
                if (!bean.isHasRead()) {
                    return true; // 找到未读新闻，立即返回
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // 解析出错时清理坏缓存
            PrefsStore.getInstance().putString("key_news_result", "");
        }

        // False for an empty cache, an all-read list, or a failed parse.
        return false;
    }
}
