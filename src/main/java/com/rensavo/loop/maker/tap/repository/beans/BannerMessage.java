/*
 * Holds one banner entry decoded from server JSON by Gson. @SerializedName ties each JSON key to a
 * field. The fields are private and have no setters, so the values are fixed once the constructor
 * or Gson has filled them in. It implements Serializable, so the object can be serialized whole.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerMessage implements Serializable {

    /**
     * The bannerId field has no getter, so it is read only through serialization.
     */
    @SerializedName("bannerId")
    private String bannerId;

    @SerializedName("normalImage")
    private String normalImage;

    @SerializedName("subscribeImage")
    private String subscribeImage;

    /**
     * The JSON keys "onlinetime" and "offlinetime" are all lower case, unlike the field names, so
     * these annotations are needed for Gson to fill the fields.
     */
    @SerializedName("onlinetime")
    private long onlineTime;

    @SerializedName("offlinetime")
    private long offlineTime;

    @SerializedName("url")
    private String url;

    @SerializedName("songId")
    private long songId;

    /**
     * Gson fills ma and mi from the keys of the same names, and only the getters read them.
     */
    @SerializedName("ma")
    private int ma;

    @SerializedName("mi")
    private int mi;

    @SerializedName("userType")
    private int userType;

    @SerializedName("opCode")
    private int opCode;

    @SerializedName("sort")
    private int sort;


    /**
     * Takes all twelve values in field order. The suboscribeImage parameter fills subscribeImage.
     */
    public BannerMessage(String bannerId, String normalImage, String suboscribeImage, long onlineTime, long offlineTime,
                         String url, long songId, int ma, int mi, int userType, int opCode, int sort) {
        this.bannerId = bannerId;
        this.normalImage = normalImage;
        this.subscribeImage = suboscribeImage;
        this.onlineTime = onlineTime;
        this.offlineTime = offlineTime;
        this.url = url;
        this.songId = songId;
        this.ma = ma;
        this.mi = mi;
        this.userType = userType;
        this.opCode = opCode;
        this.sort = sort;
    }


    public int getMa() {
        return ma;
    }

    public int getMi() {
        return mi;
    }


    /**
     * Banner data has two images, normalImage and subscribeImage, each with its own getter.
     */
    public String getNormalImage() {
        return normalImage;
    }

    public long getOfflineTime() {
        return offlineTime;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public int getOpCode() {
        return opCode;
    }

    public long getSongId() {
        return songId;
    }

    public int getSort() {
        return sort;
    }

    public String getSubscribeImage() {
        return subscribeImage;
    }

    public String getUrl() {
        return url;
    }

    public int getUserType() {
        return userType;
    }
}
