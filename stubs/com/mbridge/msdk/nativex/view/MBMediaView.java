// Stand-in for Mintegral's MBMediaView: the media of a native campaign, here the placeholder.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AdPlaceholder;
import com.mbridge.msdk.out.Campaign;

public class MBMediaView extends FrameLayout {
    private Campaign campaign;

    public MBMediaView(Context context) {
        super(context);
    }

    public void setNativeAd(Campaign campaign) {
        this.campaign = campaign;
        AdPlaceholder.fill(this);
    }
}
