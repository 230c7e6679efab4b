// Stand-in for Pangle's PAGMediaView: the media of a native ad, here the placeholder.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AdPlaceholder;

public class PAGMediaView extends FrameLayout {
    public PAGMediaView(Context context) {
        super(context);
        AdPlaceholder.fill(this);
    }
}
