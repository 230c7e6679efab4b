package com.applovin.exoplayer2.a;

import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.platform.full.FullMobfox;
import com.common.statistics.utils.StatUploader;

import crypto.StringDecoder;

/**
 * A Mobfox interstitial's impression tracker has answered (kind 3): the show is recorded and
 * reported, unless its activity is gone.
 */
public final class MobfoxImpressionRecorder implements Runnable {
    public final Object target;
    public final int kind;

    public MobfoxImpressionRecorder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        FullMobfox mobfox = (FullMobfox) target;
        if (mobfox.activity.isDestroyed()) {
            return;
        }
        StatUploader.saveRecordWithDefaults(mobfox.senseName, mobfox.activity, StringDecoder.decode(-2567940742310287211L),
                PlatformName.getName(mobfox.adsStatus.name), PlatformType.getName(mobfox.adsStatus.type), mobfox.adid);
        if (mobfox.request.getAdsCallback() != null) {
            mobfox.request.getAdsCallback().onAdShow(mobfox.adsStatus, mobfox.senseName, mobfox.adid);
        }
    }
}
