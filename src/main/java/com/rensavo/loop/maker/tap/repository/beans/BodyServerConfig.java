/*
 * Builds a request body for server config from the product id, handled by BodyProductId, plus
 * client fields. Two fields are not passed in: the constructor derives the country from the device
 * locale and the language from the stored app language code. The setters let a caller replace any
 * value, including the two derived ones, before Gson serializes it.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import app.callbacks3.PrefsStore;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import app.festival.DeviceInfo;

public class BodyServerConfig extends BodyProductId {

    /**
     * The key "aver" fills this field and the getter and setter for aver read and change it.
     */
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
    @SerializedName("language")
    private String language;
    @SerializedName("channel")
    private String channel;

    @SerializedName("installDays")
    private long installDays;

    public BodyServerConfig(long productId, int aver, String aid, int cVersion, String cVersionName, String channel, long installDays) {
        super(productId);
        this.aver = aver;
        this.aid = aid;
        this.cVersion = cVersion;
        this.cVersionName = cVersionName;
        // local holds only the country part of the device locale, not the whole locale tag.
        this.local = DeviceInfo.getLocale().getCountry();
        // When no language code has been stored, the default "" is used, and the language comes
        // out empty.
        String code = PrefsStore.getInstance().getString("CURRENT_APP_LANGUAGE_CODE", "");
        // Locale lower-cases the language code, so a stored "EN" gives "en" in the line below. An
        // empty code gives "".
        Locale localeNew = new Locale(code);
        this.language = localeNew.getLanguage();
        this.channel = channel;
        this.installDays = installDays;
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

    public String getLanguage() {
        return language;
    }

    public String getLocal() {
        return local;
    }

    public int getcVersion() {
        return cVersion;
    }

    public String getcVersionName() {
        return cVersionName;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAver(int aver) {
        this.aver = aver;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInstallDays(long installDays) {
        this.installDays = installDays;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setcVersion(int cVersion) {
        this.cVersion = cVersion;
    }

    public void setcVersionName(String cVersionName) {
        this.cVersionName = cVersionName;
    }
}
