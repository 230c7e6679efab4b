/*
 * Holds a Vungle banner for one placement on top of BaseBannerUtils. VungleLoadCallback fills the
 * banner field, and VunglePlayCallback sets impressed on the first view. Loading is posted to the
 * UI thread.
 */
package com.common.statistics.platform.banner;

import android.app.Activity;

import com.applovin.exoplayer2.ui.OooO0OO_2;
import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseBannerUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.vungle.warren.VungleBanner;

public class BannerVungle extends BaseBannerUtils {

    /**
     * Obtained from Banners.getBanner when a load completes, and cleared on destroy.
     */
    public VungleBanner banner;
    public boolean impressed;

    public BannerVungle(Activity activity, String senseName, String adId,
                        AdsStatus status, Xdgat requestOptions, AdsRequest request) {
        super(activity, senseName, adId, status, requestOptions, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO0OO_2(this, 1));
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the banner is destroyed and dropped; the null check makes
        // a second call harmless.
        super.onDestroy();
        if (banner != null) {
            banner.destroyAd();
            banner = null;
        }
    }
}
