package com.applovin.exoplayer2;

import app.callbacks3.PrefsStore;

import com.common.statistics.events.beans.NewsAdapterBeans;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.rometools.rome.feed.synd.SyndEnclosure;
import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndFeed;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns the fetched news feed into news rows (kind 1): one per entry, with the feed's title as
 * source and the first image enclosure as picture. The rows and the fetch time are kept as the
 * news cache that the next loads read.
 */
public final class NewsFeedMapper implements Function<Object, Object> {
    public final int kind;

    public NewsFeedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object feedObject) {
        SyndFeed feed = (SyndFeed) feedObject;
        JsonArray rows = new JsonArray();
        for (SyndEntry entry : feed.getEntries()) {
            JsonObject row = new JsonObject();
            row.addProperty("title", entry.getTitle());
            row.addProperty("url", entry.getLink());
            row.addProperty("source", feed.getTitle());
            row.addProperty("author", entry.getAuthor());
            if (entry.getDescription() != null) {
                row.addProperty("description", entry.getDescription().getValue());
            }
            if (entry.getPublishedDate() != null) {
                row.addProperty("publishedAt", entry.getPublishedDate().getTime());
            }
            for (SyndEnclosure enclosure : entry.getEnclosures()) {
                if (enclosure.getType() != null && enclosure.getType().startsWith("image")) {
                    row.addProperty("urlToImage", enclosure.getUrl());
                    break;
                }
            }
            rows.add(row);
        }
        String json = rows.toString();
        PrefsStore.putString("key_news_result", json);
        PrefsStore.putLong(System.currentTimeMillis(), "key_time_update_news");
        List<NewsAdapterBeans> news = new Gson().fromJson(json, new TypeToken<List<NewsAdapterBeans>>() {}.getType());
        return news;
    }
}
