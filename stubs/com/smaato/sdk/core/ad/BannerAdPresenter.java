/* Stand-in for Smaato's banner presenter (com.smaato.sdk.core.ad.BannerAdPresenter): a loaded banner
   that makes its content view. */
package com.smaato.sdk.core.ad;

import android.content.Context;
import android.view.View;

public interface BannerAdPresenter extends AdPresenter {
    View getAdContentView(Context context);
}
