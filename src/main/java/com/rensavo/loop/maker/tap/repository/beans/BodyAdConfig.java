package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Ad config request body: the config body with the ad unit whose platform message is asked for.
 */
public class BodyAdConfig extends BodyServerConfig {
    @SerializedName("adid")
    private String adid;

    public BodyAdConfig(long productId, int aver, String aid, int cVersion, String cVersionName, String channel, long installDays, String adid) {
        super(productId, aver, aid, cVersion, cVersionName, channel, installDays);
        this.adid = adid;
    }

    public String getAdid() {
        return adid;
    }
}
