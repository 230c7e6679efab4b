/*
 * Uses a stored install referrer, a stored callback flag and remote config values in AppConfig2 to
 * decide whether to start BeatLoopService, and to record the user's acquisition channel as
 * "adwords" or "nature". It also picks which subscribe video screen to open. Both the service and
 * channel logic read the PrefsStore keys "key_referrer" and "key_cochava_call_back", so their
 * results depend on those values being stored first.
 */
package app.crypto;

import app.audio.ResourceReader;

import app.callbacks3.AppConfig2;
import app.callbacks3.PrefsStore;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.services.BeatLoopService;
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeVideoActivity;
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeVideoBActivity;
import com.common.core.utils.DesUtils;
import com.common.statistics.constant.StatConstants;
import com.common.statistics.utils.AttributionTracker;
import com.common.statistics.utils.SharedPreferencesUtil;
import com.common.statistics.utils.UserManager;

public final class SubscribeRouter {
    public static final String[] decodeKey = new String[1];

    static {
        decodeKey[0] = "";
    }

    /**
     * Passes the numeric id straight to crypto.StringDecoder.decode and returns its result.
     */
    public static String decodeValue(long j) {
        return crypto.StringDecoder.decode(j);
    }

    
    public static void startServiceByReferrer() {
        if(TextUtils.isEmpty(AppConfig2.configValue12)) {
            return;
        }
        // configValue12 is comma-separated and needs at least three fields. The third is parsed as
        // an int, and a non-numeric value throws NumberFormatException, which is not caught here.
        // For example, "a,b,1" gives show type 1.
        String[] split = AppConfig2.configValue12.split(",");
        if(split.length < 3) {
            return;
        }
        String warning_code = PrefsStore.getInstance().getString("key_referrer", "");
        boolean returned_by_cochava = PrefsStore.getInstance().getBoolean("key_cochava_call_back", false);
        int mShowType = Integer.parseInt(split[2]);
        // Type 0 starts the service only with a non-empty referrer and configFlag2 equal to 0.
        // Type 1 needs the stored callback flag, and type 2 always starts it. Any other value
        // starts nothing.
        if(mShowType == 0) {
            if(!TextUtils.isEmpty(warning_code) && AppConfig2.configFlag2 == 0) {
                BeatLoopService.start(App.getAppContext());
            }
        } else if(mShowType == 1) {
            if(returned_by_cochava) {
                BeatLoopService.start(App.instance);
            }
        } else if(mShowType == 2) {
            BeatLoopService.start(App.instance);
        }
    }

    /**
     * A null activity is ignored. Pro users get SubscribeVideoBActivity and everyone else gets
     * SubscribeVideoActivity, both with the same two extras.
     */
    public static void openSubscribeVideo(Activity activity, boolean z, String str) {
        if(activity == null) {
            return;
        }
        if(UserManager.getInstance().isProUser()) {
            Intent intent = new Intent(activity, SubscribeVideoBActivity.class);
            intent.putExtra("KEY_IS_FROM_START", z);
            intent.putExtra("isFromWhere", str);
            activity.startActivity(intent);
            return;
        }
        Intent intent2 = new Intent(activity, SubscribeVideoActivity.class);
        intent2.putExtra("KEY_IS_FROM_START", z);
        intent2.putExtra("isFromWhere", str);
        activity.startActivity(intent2);
    }

    
    /**
     * Returns early if the callback flag is already stored or no referrer was saved, leaving the
     * channel unchanged.
     */
    public static void updateBuyUserChannel() {
        boolean returned_by_cochava = PrefsStore.getInstance().getBoolean("key_cochava_call_back", false);
        if(returned_by_cochava) {
            return;
        }
        String warning_code = PrefsStore.getInstance().getString("key_referrer", "");
        if(TextUtils.isEmpty(warning_code)) {
            return;
        }
        new SharedPreferencesUtil(StatConstants.DEFAULT_SHAREPREFERENCES_FILE);
        boolean z2 = AttributionTracker.getInstance().getBoolean(AttributionTracker.KEY_ATTRIBUTION_RECEIVED);
        String str = AppConfig2.configValue10;
        // true when the referrer contains one of the configured keywords
        boolean z = false;
        if(!TextUtils.isEmpty(str)) {
            try {
                // configValue10 holds semicolon-separated keywords matched case-insensitively as
                // substrings, and empty entries are skipped. With "ads;promo" and a referrer
                // "src=Promo", the "promo" entry sets z.
                String[] split = str.split(";");
                int length = split.length;
                int i = 0;
                while(true) {
                    if(i >= length) {
                        break;
                    }
                    String str2 = split[i];
                    if(!TextUtils.isEmpty(str2) && warning_code.toLowerCase().contains(str2.toLowerCase())) {
                        z = true;
                        break;
                    }
                    i++;
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        // When configFlag0 is 1 and no attribution was received, the user is recorded as organic
        // whatever the referrer contains.
        if(AppConfig2.configFlag0 == 1) {
            if(!z2) {
                UserManager.getInstance().setIsBuyUser(false);
                UserManager.getInstance().saveBuyUserChannel("nature");
                return;
            }
        }
        // A referrer matching the decrypted constants or a configured keyword sets KEY_IS_BUY_USER
        // in AttributionTracker and saves the "adwords" channel.
        if(warning_code.equals(DesUtils.decrypt("")) || warning_code.contains(DesUtils.decrypt("")) || warning_code.contains(DesUtils.decrypt("")) || z) {
            AttributionTracker.getInstance().putBoolean(AttributionTracker.KEY_IS_BUY_USER, true);
            UserManager.getInstance().saveBuyUserChannel("adwords");
            return;
        }
        // Otherwise the buy flag is cleared and the channel is saved as "nature".
        UserManager.getInstance().setIsBuyUser(false);
        UserManager.getInstance().saveBuyUserChannel("nature");
    }
}
