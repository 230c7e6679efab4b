/*
 * Serializable settings bean whose private fields map to Gson JSON keys of the same names. It is
 * built through a constructor that takes every value except the one kept at a fixed default, and
 * is read and changed through plain getters and setters. Nothing is validated: strings may be null
 * and the numbers may hold any value. The boolean's accessors are named isBuyUser and setBuyUser,
 * while its JSON key stays "isBuyUser".
 */
package com.github.dranorix.route.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrowserConfig implements Serializable {

    @SerializedName("productId")
    private long productId;
    @SerializedName("aver")
    private int aver;
    @SerializedName("aid")
    private String aid;
    @SerializedName("cVersion")
    private int cVersion;
    @SerializedName("cVersionName")
    private String cVersionName;
    @SerializedName("local")
    private String local;
    @SerializedName("channel")
    private String channel;
    @SerializedName("installDays")
    private long installDays;
    @SerializedName("isBuyUser")
    private boolean isBuyUser;

    /**
     * The constructor has no parameter for aver, so every new instance starts with aver 2, and
     * only setAver changes it later.
     */
    public BrowserConfig(long productId, String aid, int cVersion, String cVersionName, String local, String channel, long installDays, boolean isBuyUser) {
        this.productId = productId;
        this.aver = 2;
        this.aid = aid;
        this.cVersion = cVersion;
        this.cVersionName = cVersionName;
        this.local = local;
        this.channel = channel;
        this.installDays = installDays;
        this.isBuyUser = isBuyUser;
    }

    public String getAid() {
        return aid;
    }

    public int getAver() {
        return aver;
    }

    public String getChannel() {
        return channel;
    }

    public long getInstallDays() {
        return installDays;
    }

    public String getLocal() {
        return local;
    }

    public long getProductId() {
        return productId;
    }

    public int getcVersion() {
        return cVersion;
    }

    public String getcVersionName() {
        return cVersionName;
    }

    public boolean isBuyUser() {
        return isBuyUser;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAver(int aver) {
        this.aver = aver;
    }

    public void setBuyUser(boolean buyUser) {
        isBuyUser = buyUser;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInstallDays(long installDays) {
        this.installDays = installDays;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setcVersion(int cVersion) {
        this.cVersion = cVersion;
    }

    public void setcVersionName(String cVersionName) {
        this.cVersionName = cVersionName;
    }
}
