package com.common.statistics.platform.nativead;

import android.app.Activity;
import android.view.View;

import ads.nativead.MobfoxListener;
import ads.nativead.MobfoxNativeResponseHandler;
import app.ads5.AdRequester;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;

import java.util.List;

/**
 * Mobfox native ad of the statistics module, fetched as JSON from the ad server
 * (AdRequester) and filled in by MobfoxNativeResponseHandler; a failure goes to MobfoxListener
 * (kind 0), which hands the request on.
 */
public class NativeMobfox extends BaseNativeUtils {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    /** Counts the requests made, one per load. */
    public static int sequence;

    public String title;
    public String description;
    public String iconUrl;
    public String imageUrl;
    public String ctaLabel;
    public String clickUrl;
    public List<String> clickTrackers;
    public List<String> impTrackers;
    /** The view the ad was bound into. */
    public View view;
    /** Which layout variant shows it, reported with its records. */
    public String extraInfo = "";
    /** When the last accepted click went out, in ms. */
    public long lastClickTime;

    public NativeMobfox(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        sequence++;
        StatManager.getInstance().postRunOnUiThread(() -> {
            MobfoxListener onError = new MobfoxListener(this, 0);
            try {
                AdRequester.AdRequestHelper.sendAdRequest(activity, PlatformType.getName(adsStatus.type), adid,
                        senseName, AdRequester.AdRequestHelper.getUserAgent(activity),
                        activity.getResources().getDisplayMetrics().widthPixels, 0,
                        new MobfoxNativeResponseHandler(this, onError), onError);
            } catch (Exception e) {
                onError.call(e);
            }
        });
    }
}
