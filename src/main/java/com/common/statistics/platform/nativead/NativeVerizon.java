package com.common.statistics.platform.nativead;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.exoplayer2.ui.OooO0OO_2;
import com.common.statistics.Xdgat;
import com.common.statistics.api.AdDebug;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.L;
import com.yahoo.ads.nativeplacement.NativeAd;
import com.yahoo.ads.nativeplacement.NativePlacementConfig;

import java.util.HashMap;

import crypto.StringDecoder;

/**
 * Yahoo native slot; load work is posted to the UI thread.
 */
public class NativeVerizon extends BaseNativeUtils {
    /**
     * Static map keyed by ad id and shared by all instances. An entry found for this ad id is
     * removed before a new load.
     */
    public final static HashMap FINGER_PRINT = new HashMap();

    public NativeVerizon(Activity context, String senseName, String adid, AdsStatus adsStutas, Xdgat adsOptions, AdsRequest request) {
        super(context, senseName, adid, adsStutas, adsOptions, request);
    }

    public static void startFetch(NativeVerizon verizon) {
        verizon.fetchAd();
    }

    private void fetchAd() {
        // Nothing loads until the statistics API has been set up.
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }

        // When this check passes, the ad id is replaced by a fixed value before any use below.
        if (AdDebug.isAdDebug()) {
            adid = StringDecoder.decode(-2567930631957272427L);
        }

        // An empty ad id skips this network and hands the request straight to the loader.
        if (TextUtils.isEmpty(adid)) {
            L.log(StringDecoder.decode(-2567930662022043499L));
            loader.loadads(request);
            return;
        }

        if ((NativeVerizon) FINGER_PRINT.get(adid) != null) {
            System.currentTimeMillis();
            L.log(StringDecoder.decode(-2567930966964721515L));
            FINGER_PRINT.remove(adid);
        }

        try {
            // Two ad type strings accepted by this placement.
            String[] types = new String[]{StringDecoder.decode(-2567931061454002027L), StringDecoder.decode(-2567931112993609579L)};
            VerizonAdListener cbk = new VerizonAdListener();
            NativePlacementConfig config = new NativePlacementConfig(adid, null, types);
            NativeAd ad = new NativeAd(loader.getContext(), adid, cbk);
            ad.load(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO0OO_2(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FINGER_PRINT.get(adid);
    }
}
