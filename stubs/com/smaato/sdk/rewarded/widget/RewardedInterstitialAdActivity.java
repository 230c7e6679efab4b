/* Stand-in for Smaato's rewarded ad screen (com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity):
   a tap on its close control (onViewClicked) ends it. */
package com.smaato.sdk.rewarded.widget;

import android.app.Activity;
import android.view.View;

public class RewardedInterstitialAdActivity extends Activity {
    public static void onViewClicked(RewardedInterstitialAdActivity activity, View view) {
        activity.finish();
    }
}
