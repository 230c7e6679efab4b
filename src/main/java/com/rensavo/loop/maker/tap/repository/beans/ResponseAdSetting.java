/*
 * Response part decoded by Gson that holds five int limits. Each limit stays 0 when its key is
 * absent from the JSON.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdSetting implements Serializable {
    @SerializedName("maxTime")
    public int maxTime;

    @SerializedName("maxClick")
    public int maxClick;

    @SerializedName("maxNLevel")
    public int maxNLevel;

    @SerializedName("maxFLevel")
    public int maxFLevel;

    @SerializedName("maxBLevel")
    public int maxBLevel;
}
