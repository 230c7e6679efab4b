package com.common.statistics.platform.nativead;

import android.app.Activity;

import com.applovin.exoplayer2.ui.OooO00o_2;
import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;

/**
 * Smaato native slot. adVariant stays -1 until a layout is chosen, and it is written into click
 * and impression records.
 */
public class NativeSmaato extends BaseNativeUtils {
    public int adVariant = -1;

    public NativeSmaato(Activity context, String senseName, String adid, AdsStatus adsStutas, Xdgat adsOptions, AdsRequest request) {
        super(context, senseName, adid, adsStutas, adsOptions, request);
    }

    @Override
    public void load() {
        // Load work is posted to the UI thread.
        StatManager.getInstance().postRunOnUiThread(new OooO00o_2(this, 5));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
