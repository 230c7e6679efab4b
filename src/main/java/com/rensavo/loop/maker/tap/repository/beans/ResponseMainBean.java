/*
 * Response decoded by Gson with four lists. Three of them use greendao entity classes directly,
 * and the banners use BannerMessage. A list is null when its key is missing.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.rensavo.loop.maker.tap.greendao.Category;
import com.rensavo.loop.maker.tap.greendao.NewSong;
import com.rensavo.loop.maker.tap.greendao.SongInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseMainBean implements Serializable {

    /**
     * The JSON key is "categorys", which Gson maps to the field categories.
     */
    @SerializedName("categorys")
    public List<Category> categories;

    @SerializedName("results")
    public List<SongInfo> results;

    @SerializedName("news")
    public List<NewSong> news;

    @SerializedName("banners")
    public List<BannerMessage> banners;

}
