/*
 * Request body that Gson turns into JSON. It has no getters, so its fields leave the object only
 * through serialization under the keys named in the annotations. The constructor sets every field
 * except local.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyGetMain implements Serializable {

    /**
     * The field is named isBuyer, but it is written under the JSON key "isBuyUser".
     */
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

    /**
     * installDays is a long, while the other numeric fields here are ints.
     */
    @SerializedName("installDays")
    private long installDays;

    @SerializedName("productId")
    private int productId;

    @SerializedName("isDebug")
    private int isDebug;

    @SerializedName("local")
    private String local;

    public BodyGetMain(int isBuyer, int cVersion, String channel, String cVersionName, String aid, long installDays, int productId, int isDebug) {
        this.isBuyer = isBuyer;
        this.cVersion = cVersion;
        this.channel = channel;
        this.cVersionName = cVersionName;
        this.aid = aid;
        this.installDays = installDays;
        this.productId = productId;
        this.isDebug = isDebug;
    }
}
