/*
 * Receives IronSource impression data and turns it into statistics for either a banner or a
 * full-screen ad, chosen by the platform code given at construction. Both paths ignore null data
 * and ads already marked destroyed, log the revenue, save a record carrying that revenue as text,
 * notify the request's ads callback if one is set, and pass the impression data to the statistics
 * API's revenue call. The banner path also skips everything after the log when its activity is
 * destroyed, and it saves the record and calls back only on the first impression.
 */
package ads.launcher;

import ads.crypto.StringDecoder;

import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.api.StatManager;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.platform.banner.BannerIronSource;
import com.common.statistics.platform.base.BaseAdUtils;
import com.common.statistics.platform.full.FullIronSource;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public final class ImpressionListener implements ImpressionDataListener
{
    public final BaseAdUtils adUtils;

    /**
     * Selects the cast applied to adUtils, so it must match the object's real class: 0 needs a
     * BannerIronSource, any other value a FullIronSource, or the cast throws ClassCastException.
     */
    public final int platform;

    public ImpressionListener(BaseAdUtils adUtils, int platform) {
        this.platform = platform;
        this.adUtils = adUtils;
    }

    @Override
    final public void onImpressionSuccess(ImpressionData value0) {
            ImpressionData impressionData = value0;

            // 0 handles a banner impression, any other value a full-screen one
            switch (platform) {
                 case 0: {
							
					BannerIronSource mobfox = (BannerIronSource) adUtils;

                    if (impressionData != null) {
                        if (!mobfox.destroyed) {
                            double revenue = impressionData.getRevenue();
                            L.log(StringDecoder.decode(-2567955156220532587L) + revenue);
							if (mobfox.activity.isDestroyed()) {
                                DestroyedActivityLog.log(-2567955315134322539L,
                                        mobfox.activity.getClass().getName());
                            } else {
                                // Only the first impression of a banner is recorded and reported
                                // as shown; a second impression on the same banner skips straight
                                // to the revenue call below.
                                if (!mobfox.loaded) {
                                    mobfox.loaded = true;
                                    StatUploader.saveRecord(mobfox.activity, mobfox.senseName, StringDecoder.decode(-2567955345199093611L),
                                            PlatformName.getName(mobfox.adsStatus.name),
                                            PlatformType.getName(mobfox.adsStatus.type), mobfox.adid,
                                            String.valueOf(revenue));
                                    if (mobfox.request.getAdsCallback() != null) {
                                        mobfox.request.getAdsCallback().onAdShow(mobfox.adsStatus, mobfox.senseName, mobfox.adid);
                                    }
                                }

                                // Unlike the record above, the revenue call runs for every
                                // impression while the activity is alive.
                                StatManager.getInstance().getStatisticsApi().onAdRevenueCall(impressionData);
                            }

                        }
                    }
                    return;
				}
				default:
				
					FullIronSource mobfox = (FullIronSource) adUtils;

                    if (impressionData != null) {
                        if (!mobfox.destroyed) {
                            double revenue = impressionData.getRevenue();
                            L.log(StringDecoder.decode(-2567927561055655787L) + revenue);
                            // The full-screen path has no loaded flag, so each impression saves a
                            // record and triggers onAdShow.
                            StatUploader.saveRecord(mobfox.activity, mobfox.senseName, StringDecoder.decode(-2567927707084543851L),
                                    PlatformName.getName(mobfox.adsStatus.name),
                                    PlatformType.getName(mobfox.adsStatus.type), mobfox.adid,
                                    String.valueOf(revenue));
                            if (mobfox.request.getAdsCallback() != null) {
                                mobfox.request.getAdsCallback().onAdShow(mobfox.adsStatus, mobfox.senseName, mobfox.adid);
                            }

                            StatManager.getInstance().getStatisticsApi().onAdRevenueCall(impressionData);

                        }
                    }
			}
    }

}
