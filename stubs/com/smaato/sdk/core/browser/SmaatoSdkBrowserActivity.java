/* Stand-in for Smaato's in-app browser screen (com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity):
   OooOO0 shows the host of the page's address in the title; OooO hides the progress bar. */
package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SmaatoSdkBrowserActivity extends Activity {
    public static void OooOO0(TextView title, String url) {
        String host = Uri.parse(url).getHost();
        title.setText(host == null ? url : host);
    }

    public static void OooO(ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
    }
}
