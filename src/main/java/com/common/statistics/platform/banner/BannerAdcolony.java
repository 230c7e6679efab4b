/*
 * Loads an AdColony banner for one placement and reports its events to the request's callback,
 * handing the request to the next loader when there is no zone id or no fill. load posts a task
 * built from this instance through postRunOnUiThread. The request itself runs in requestBanner.
 * requestBanner needs the statistics API, configures the AdColony SDK with the application and app
 * id, and then asks for a view whose size depends on isHighBannerPro. The fill, close and click
 * handlers check the activity and the base-class destroyed flag before they use the callback.
 */
package com.common.statistics.platform.banner;

import android.app.Activity;
import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyZone;
import com.applovin.exoplayer2.ui.OooO0o_2;
import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.platform.base.BaseBannerUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.ClickTracker;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;

import crypto.StringDecoder;

public class BannerAdcolony extends BaseBannerUtils {
    /**
     * 用于新建banner页
     */
    public BannerAdcolony(Activity activity, String senseName, String adid, AdsStatus adsStatus,Xdgat adsOptions, AdsRequest request) {
        super(activity, senseName, adid, adsStatus,adsOptions, request);
    }

    /**
     * 请求banner广告
     */
    public static void startRequest(BannerAdcolony Adcolony) {
        Adcolony.requestBanner();
    }

    /**
     * 开始请求广告
     */
    private void requestBanner() {
        // Without a statistics API there is no application or app id, so the request stops here
        // and does not try the next loader.
        if (null==StatManager.getInstance().getStatisticsApi()) {
            return;
        }
        // no zone id configured: hand over to the next loader
        if (TextUtils.isEmpty(adid)) {
            L.log(StringDecoder.decode(-2567949942130235243L));
            loader.loadads(request);
            return;
        }

        // Setup errors are printed and ignored, so requestAdView still runs if configuration
        // failed.
        try {
            AdColonyAppOptions appOptions = new AdColonyAppOptions();
            appOptions.setPrivacyFrameworkRequired(StringDecoder.decode(-2567950066684286827L), true);
            AdColony.setAppOptions(appOptions);
            AdColony.configure(StatManager.getInstance().getStatisticsApi().getApplication(), StatManager.getInstance().getStatisticsApi().getAdcolonyAppId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdColony.requestAdView(adid, new AdColonyAdViewListener() {
            @Override
            public void onRequestFilled(AdColonyAdView adView) {
                if(!activity.isDestroyed()&&!destroyed){
                    if(request.getAdsCallback()!=null){
                        request.getAdsCallback().onAdLoadWithAdid(BannerAdcolony.this,adView,adsStatus,senseName,adid);
                    }
                }else{
                    // A fill that arrives after destroy releases the banner and does not report
                    // the view.
                    onDestroy();
                    L.log("adcolony banner loaded after destroy");
                    return;
                }
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                // No fill sends the same request to the next loader, and nothing is reported to
                // the callback.
                loader.loadads(request);
                L.log("adcolony banner not filled");
            }

            @Override
            public void onOpened(AdColonyAdView ad) {
                super.onOpened(ad);
                L.log("adcolony banner opened");

            }

            @Override
            public void onClosed(AdColonyAdView ad) {
                super.onClosed(ad);
                L.log("adcolony banner closed");
                // A null activity is checked first, then a destroyed one, so a close event never
                // reaches the callback for a screen that is gone.
                if(null==activity){
                    L.log("adcolony banner activity is null");
                }else if(activity.isDestroyed()){
                    L.log("adcolony banner activity destroyed: "+activity.getClass().getName());
                }else if(request.getAdsCallback()!=null){
                    request.getAdsCallback().onAdClose(BannerAdcolony.this,adsStatus,senseName,adid);
                }
            }

            @Override
            public void onClicked(AdColonyAdView ad) {
                super.onClicked(ad);
                L.log("adcolony banner clicked");
                if(null==activity){
                    L.log("adcolony banner activity is null");
                }else if(activity.isDestroyed()){
                    L.log("adcolony banner activity destroyed: "+activity.getClass().getName());
                }else{
                    // Same order as the AdMob listener: count the click, save the record, then
                    // notify the callback.
                    ClickTracker.recordClick();
                    StatUploader.saveRecordWithDefaults(senseName,activity, StringDecoder.decode(-2567959897864427371L)
                            ,PlatformName.getName(adsStatus.name),PlatformType.getName(adsStatus.type),adid);
                    if(request.getAdsCallback()!=null){
                        request.getAdsCallback().onAdClicked(adsStatus,senseName,adid);
                    }
                }
            }

            @Override
            public void onLeftApplication(AdColonyAdView ad) {
                super.onLeftApplication(ad);
            }
        }, isHighBannerPro() ? AdColonyAdSize.BANNER : AdColonyAdSize.MEDIUM_RECTANGLE);

    }


    @Override
    public void load() {
        // The request starts from the posted task, not on the calling thread.
        StatManager.getInstance().postRunOnUiThread(new OooO0o_2(this,3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
