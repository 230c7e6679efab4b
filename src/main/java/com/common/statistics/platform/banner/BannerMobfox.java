/*
 * Holds the state for one Mobfox banner: a web view, a loaded flag and a visibility container,
 * which are filled in by other code. Loading is posted to the UI thread as a task that receives
 * this instance.
 */
package com.common.statistics.platform.banner;

import android.app.Activity;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseBannerUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.github.mitefen.utils.MobfoxWebView;
import com.github.mitefen.views.VisibilityContainer;
import ads.ui.AdDispatchTask;
import crypto.StringDecoder;

public class BannerMobfox extends BaseBannerUtils {

    public MobfoxWebView webView;
    public boolean loaded;
    public VisibilityContainer container;

    public BannerMobfox(Activity activity, String type, String adid, AdsStatus adsStatus, Xdgat adsOptions, AdsRequest request) {
        super(activity, type, adid, adsStatus, adsOptions, request);
        StringDecoder.decode(-2567944109564647275L);
        // Each new banner starts out marked as not loaded.
        loaded = false;
    }

    @Override
    public void load() {
        // The task receives this instance and the value 2. load returns before the task runs.
        StatManager.getInstance().postRunOnUiThread(new AdDispatchTask(this, 2));
    }

    @Override
    public void onDestroy() {
        // Only the base cleanup runs; webView and container are not touched here.
        super.onDestroy();
    }
}
