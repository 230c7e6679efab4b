/*
 * Response decoded by Gson that joins the server time with two nested parts, ResponseAdSetting and
 * ResponseAdCheck. Gson decodes each nested object into its own class.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAppInfo implements Serializable {
    @SerializedName("currentTime")
    public long currentTime;

    /**
     * The JSON key "BLlist" fills isWhiteList, and it stays false when the key is absent.
     */
    @SerializedName("BLlist")
    public boolean isWhiteList;

    @SerializedName("developmentAdSetting")
    public ResponseAdSetting developmentAdSetting;

    @SerializedName("invalidAdCheck")
    public ResponseAdCheck invalidAdCheck;
}
