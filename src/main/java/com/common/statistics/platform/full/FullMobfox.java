/*
 * Shows a Mobfox VAST ad full screen by handing this object to MobfoxFullActivity. load posts a
 * task to the UI thread. show launches the activity only while the wrapper is not destroyed and
 * VAST data is present. The static cache decides whether teardown keeps the VAST data and pending
 * trackers.
 */
package com.common.statistics.platform.full;

import android.app.Activity;
import android.content.Intent;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseFullUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.ui.MobfoxFullActivity;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.L;
import com.common.statistics.utils.vast.VASTData;
import ads.runner.MobfoxAdTask;
import ads.crypto.StringDecoder;

import java.util.HashMap;

public class FullMobfox extends BaseFullUtils {

    /**
     * onDestroy keeps vastData and pendingTrackers for any ad id present here.
     */
    public static final HashMap cachedAds = new HashMap();

    public VASTData vastData;
    public final HashMap<String, String> pendingTrackers = new HashMap<>();

    public FullMobfox(Activity activity, String adid, String senseName, AdsStatus adsStatus, Xdgat options, AdsRequest request) {
        super(activity, adid, senseName, adsStatus, options, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new MobfoxAdTask(this, 0));
    }

    @Override
    public void onDestroy() {
        // The load timer is cancelled on every teardown, before the cache check and the base
        // teardown, while pendingTrackers is cleared only for uncached ids.
        cancelLoadTimer();
        if (cachedAds.get(adid) == null) {
            vastData = null;
            pendingTrackers.clear();
        }
        super.onDestroy();
    }

    @Override
    public void show() {
        if (!destroyed && vastData != null) {
            // The wrapper is passed to the activity through a static field, because an Intent
            // cannot carry this object.
            MobfoxFullActivity.currentAd = this;
            Intent intent = new Intent(loader.getContext(), MobfoxFullActivity.class);
            // The intent is built from the loader's context, so it is flagged to start a new task,
            // as a non-activity context requires.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // The intent is started from the host activity, but only if that activity has not
                // been destroyed; otherwise nothing is shown and nothing is logged.
                if (!activity.isDestroyed()) {
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // When show is refused, the log line records both the destroyed flag and vastData, so
            // it is clear which condition blocked it.
            L.log(StringDecoder.decode(-2567916952486434667L) + destroyed + StringDecoder.decode(-2567916999731074923L) + vastData);
        }
    }

}
