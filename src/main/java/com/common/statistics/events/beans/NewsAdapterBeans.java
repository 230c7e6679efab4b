package com.common.statistics.events.beans;

import java.io.Serializable;

/**
 * One news item of the news page (Gson bean), with the flag that marks it read.
 */
public class NewsAdapterBeans implements Serializable {
    private String title;
    private String url;
    private String urlToImage;
    private String source;
    private String author;
    private String description;
    private long publishedAt;
    private boolean hasRead;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public String getSource() {
        return source;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }
}
