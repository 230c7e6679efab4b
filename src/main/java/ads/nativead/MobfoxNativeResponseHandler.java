/*
 * Parses a Mobfox native ad response string and copies its fields into the NativeMobfox it was
 * built with. Failures go to the callback as an Exception and stop processing: an empty response,
 * JSON that Gson can't parse, a non-empty error field, or any exception while copying fields. On
 * success, the click URL, trackers, title, image and icon URLs, description and call-to-action
 * label are set on the ad, and an AdLoadRunnable built with 2 is posted to the UI thread.
 */
package ads.nativead;

import android.text.TextUtils;

import com.common.statistics.api.StatManager;
import com.common.statistics.beans.MobfoxNativeData;
import com.common.statistics.platform.nativead.NativeMobfox;
import com.common.statistics.utils.action.Action1;
import com.google.gson.Gson;

import java.util.List;

import ads.crypto.StringDecoder;
import ads.ui.AdLoadRunnable;

public final class MobfoxNativeResponseHandler implements Action1 {

    public final NativeMobfox mobfoxNative;
    public final Action1 callback;

    public MobfoxNativeResponseHandler(NativeMobfox mobfoxNative, Action1 callback) {
        this.mobfoxNative = mobfoxNative;
        this.callback = callback;
    }

    @Override
    public final void call(Object o) {
        String res = (String) o;
        int sequence = NativeMobfox.sequence;

        // TextUtils.isEmpty is true for both a null and a zero-length response, so either one is
        // reported before Gson is reached.
        if (TextUtils.isEmpty(res)) {
            callback.call(new Exception(StringDecoder.decode(-2567940759490156395L)));
        } else {
            MobfoxNativeData e;
            try {
                e = new Gson().fromJson(res, MobfoxNativeData.class);
            } catch (Exception e1) {
                e1.printStackTrace();
                callback.call(e1);
                return;
            }

            // A response that parses but carries an error text reports that text and sets no
            // fields on the ad.
            if (!TextUtils.isEmpty(e.error)) {
                callback.call(new Exception(e.error));
            } else {
                try {

                    // Each of adm, nativeE and link is null-checked, so a response without them
                    // leaves the click URL and trackers unchanged and still reaches the post
                    // below.
                    if (e.adm != null) {

                        if (e.adm.nativeE != null) {

                            mobfoxNative.impTrackers = e.adm.nativeE.imptrackers;

                            if (e.adm.nativeE.link != null) {
                                mobfoxNative.clickUrl = e.adm.nativeE.link.url;
                                mobfoxNative.clickTrackers = e.adm.nativeE.link.clicktrackers;
                            }

                        }

                    }

                    if (e.adm != null) {

                        if (e.adm.nativeE != null) {

                            List<MobfoxNativeData.Assets> assets = e.adm.nativeE.assets;

                            if (assets != null) {

                                // Asset ids select title, main image, icon, description and call-to-action label
                                for(MobfoxNativeData.Assets asset : assets) {

                                    // Assets with any other id are skipped. The title, img or data
                                    // object each branch reads is not null-checked, so if it is
                                    // absent the NullPointerException lands in the catch below and
                                    // goes to the callback.
                                    if (asset.id == 29901L) {
                                        mobfoxNative.title = asset.title.text;
                                    } else if (asset.id == 29902L) {
                                        mobfoxNative.imageUrl = asset.img.url;
                                    } else if (asset.id == 29903L) {
                                        mobfoxNative.iconUrl = asset.img.url;
                                    } else if (asset.id == 29904L) {
                                        mobfoxNative.description = asset.data.value;
                                    } else if (asset.id == 299014L) {
                                        mobfoxNative.ctaLabel = asset.data.value;
                                    }

                                }

                            }

                        }

                    }

                } catch (Exception e2) {
                    // Fields already assigned before the failure stay on the ad, and nothing is
                    // posted to the UI thread.
                    e2.printStackTrace();
                    callback.call(e2);
                    return;
                }

                // Reached only when no branch above returned, so the load runnable is posted once
                // per successful parse.
                StatManager.getInstance().postRunOnUiThread(new AdLoadRunnable(mobfoxNative, 2));
            }
        }
    }
}
