package com.common.statistics.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a placement's ad list: the network (PlatformName id), the format (PlatformType
 * id) and the network's ad unit id.
 */
public class AdsStatus implements Serializable {
    @SerializedName("name")
    public int name;
    @SerializedName("type")
    public int type;
    @SerializedName("adid")
    public String adid;

    @Override
    public String toString() {
        return "AdsStatus{name=" + name + ", type=" + type + ", adid=" + adid + "}";
    }
}
