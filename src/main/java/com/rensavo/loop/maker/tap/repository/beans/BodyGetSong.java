/*
 * Request body that Gson serializes, carrying client details and a list of song ids. It has no
 * getters, so the values leave the object only as JSON under the annotated keys.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BodyGetSong implements Serializable {

    @SerializedName("isBuyUser")
    private int isBuyer;

    @SerializedName("cVersion")
    private int cVersion;

    @SerializedName("channel")
    private String channel;

    @SerializedName("cVersionName")
    private String cVersionName;

    @SerializedName("aid")
    private String aid;

    @SerializedName("installDays")
    private long installDays;

    @SerializedName("productId")
    private int productId;

    /**
     * Gson writes this field as a JSON array of numbers.
     */
    @SerializedName("songIds")
    private List<Long> songIds;

    @SerializedName("isDebug")
    private int isDebug;

    public BodyGetSong(int isBuyer, int cVersion, String channel, String cVersionName, String aid, long installDays, int productId, List<Long> songIds, int isDebug) {
        this.isBuyer = isBuyer;
        this.cVersion = cVersion;
        this.channel = channel;
        this.cVersionName = cVersionName;
        this.aid = aid;
        this.installDays = installDays;
        this.productId = productId;
        // This stores the caller's list reference itself. Any change the caller makes to that list
        // before serialization shows up in the JSON.
        this.songIds = songIds;
        this.isDebug = isDebug;
    }
}
