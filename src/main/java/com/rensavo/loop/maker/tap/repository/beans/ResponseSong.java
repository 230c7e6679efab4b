/*
 * Describes one song decoded by Gson from server JSON, with public fields. songId and categoryId
 * are boxed Longs, so they stay null when their keys are absent.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseSong implements Serializable {

    @SerializedName("songId")
    public Long songId;

    @SerializedName("categoryId")
    public Long categoryId;

    @SerializedName("songName")
    public String songName;

    @SerializedName("audioUrl")
    public String audioUrl;

    @SerializedName("padsUrl")
    public String padsUrl;

    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("category")
    public String category;

    @SerializedName("padsName")
    public String padsName;

    @SerializedName("padsColors")
    public String padsColors;

    @SerializedName("sort")
    public int sort;

    @SerializedName("difficulty")
    public int difficulty;

    @SerializedName("singer")
    public String singer;

    /**
     * md5Code is kept as the raw string from the server.
     */
    @SerializedName("md5Code")
    public String md5Code;

    /**
     * isFree is an int flag rather than a boolean, and it is 0 when the key is missing.
     */
    @SerializedName("isFree")
    public int isFree;

}
