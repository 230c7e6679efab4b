/*
 * Handles a Boolean result for a BannerMobfox banner: on true it logs, then either logs that the
 * banner's activity is already destroyed or, on the banner's first success, records a show
 * statistic and notifies the request's ads callback. A false value does nothing.
 */
package ads.launcher;

import ads.crypto.StringDecoder;

import android.content.Context;

import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.platform.banner.BannerMobfox;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.common.statistics.utils.action.Action1;

public final class BooleanResultHandler implements Action1
{
    public final BannerMobfox mobfox;

    public BooleanResultHandler(BannerMobfox mobfox) {
        this.mobfox = mobfox;
    }

    @Override
    public void call(Object value0) {

        // The cast and unboxing assume a non-null Boolean; a null value would throw here.
        if (((Boolean) value0).booleanValue()) {
            BannerMobfox mobfox = this.mobfox;
            L.log(StringDecoder.decode(-2567947734517045099L));
            if (mobfox.activity.isDestroyed()) {
                DestroyedActivityLog.log(-2567947820416391019L, mobfox.activity.getClass().getName());
            } else if (!mobfox.loaded) {
                // The loaded flag makes the record and the callback happen once per banner; later
                // true results only log.
                mobfox.loaded = true;

                Context context = mobfox.loader.getContext();

                StatUploader.saveRecordWithDefaults(mobfox.senseName, context, StringDecoder.decode(-2567947850481162091L),
                        PlatformName.getName(mobfox.adsStatus.name),
                        PlatformType.getName(mobfox.adsStatus.type), mobfox.adid);

                // The ads callback is optional; without one only the statistic is saved.
                if (mobfox.request.getAdsCallback() != null) {
                    mobfox.request.getAdsCallback().onAdShow(mobfox.adsStatus, mobfox.senseName, mobfox.adid);
                }

            }
        }

    }

}
