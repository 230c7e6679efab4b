/*
 * Deprecated, serializable record of one loaded ad: its object, id, status and the time it was
 * cached. The constructor stamps the cache time, and isAvailable treats the entry as usable only
 * while the id is non-empty, a status is present and under thirty minutes have passed.
 */
package com.common.statistics.beans;

import android.text.TextUtils;

import com.common.statistics.repository.beans.AdsStatus;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

@Deprecated
public class AdBeans implements Serializable{
    @SerializedName("adid")
   private String adid;
    /**
     * 广告状态
     */
    @SerializedName("adsStatus")
    private AdsStatus adsStatus;
    //广告缓存时间
    @SerializedName("adCacheTime")
    private long adCacheTime;

    /**
     * Typed as Object so it can hold any network's ad; Java serialization of the bean succeeds
     * only if that runtime object is Serializable.
     */
    @SerializedName("adObject")
   private Object adObject;

    public AdBeans(Object adObject, String adid, AdsStatus adsStatus) {
        this.adObject = adObject;
        this.adid = adid;
        this.adsStatus = adsStatus;
        // Wall-clock time, so the age checked in isAvailable counts from construction unless
        // setAdCacheTime changes it.
        this.adCacheTime = System.currentTimeMillis();
    }

    public long getAdCacheTime() {
        return adCacheTime;
    }

    public Object getAdObject() {
        return adObject;
    }


    public String getAdid() {
        return adid;
    }

    public AdsStatus getAdsStatus() {
        return adsStatus;
    }

    /**
     * With adCacheTime t, a check at t plus 1,740,000 ms passes because that is below 1,800,000;
     * at exactly t plus 1,800,000 the strict comparison fails and the ad is no longer available.
     */
    public boolean isAvailable(){
        return !TextUtils.isEmpty(adid) &&
                adsStatus != null &&
                (System.currentTimeMillis() - adCacheTime) < TimeUnit.MINUTES.toMillis(30)
                ;//缓存超过半小时的广告不使用
    }
    /**
     * Setting this to the current time restarts the thirty-minute window; a value in the future
     * gives a negative age, which still counts as fresh.
     */
    public void setAdCacheTime(long adCacheTime) {
        this.adCacheTime = adCacheTime;
    }

    public void setAdObject(Object adObject) {
        this.adObject = adObject;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAdsStatus(AdsStatus adsStatus) {
        this.adsStatus = adsStatus;
    }

}
