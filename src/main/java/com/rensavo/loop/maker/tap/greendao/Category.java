package com.rensavo.loop.maker.tap.greendao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Row of the CATEGORY table, read from the catalogue's "categorys" list.
 */
public class Category implements Serializable {
    private static final long serialVersionUID = 2L;

    @SerializedName("categoryId")
    private Long categoryId;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("categorySort")
    private int categorySort;

    public Category() {
    }

    public Category(Long categoryId, String categoryName, String coverUrl, int categorySort) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.coverUrl = coverUrl;
        this.categorySort = categorySort;
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getCategorySort() {
        return this.categorySort;
    }

    public void setCategorySort(int categorySort) {
        this.categorySort = categorySort;
    }

}
