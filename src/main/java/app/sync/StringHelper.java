/*
 * Static string, ad and JSON helpers; they keep no state, and each acts only on its arguments and
 * the static calls it makes.
 */
package app.sync;

import com.applovin.impl.sdk.utils.JsonUtils;

import app.ads5.AdInitializer;
import app.ads6.AdDispatcher;
import app.ads6.AdLoader2;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.crypto.StringDecoder2;

public final class StringHelper {
    /**
     * Returns text from index offset up to start + end. For example, start 2, end 3, offset 1 and
     * text abcdefg give bcde. Indices out of range make subSequence throw
     * IndexOutOfBoundsException.
     */
    public static String substringRange(int start, int end, String text, int offset) {
        return text.subSequence(offset, start + end).toString();
    }

    public static String appendAndGet(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendErrorMessage(Throwable error, StringBuilder builder) {
        builder.append(error.getLocalizedMessage());
        return builder.toString();
    }

    /**
     * Appends progress and the id to builder and copies the result into rewardBuffer. It then
     * returns a new builder seeded with rewardAdLoc, while the passed builder keeps the appended
     * text.
     */
    public static StringBuilder appendToBuffers(StringBuilder builder, int progress, String rewardNotificationId, StringBuffer rewardBuffer, String rewardAdLoc) {
        builder.append(progress);
        builder.append(rewardNotificationId);
        rewardBuffer.append(builder.toString());
        return new StringBuilder(rewardAdLoc);
    }

    /**
     * Calls run in a fixed order: StringDecoder2.decode, then AdInitializer.initAdConfig, then
     * loadNextAd, so config initialization runs before the next ad load.
     */
    public static void logAndDispatch(long key, AdLoader2 interstitialAdManager, AdDispatcher dispatcher) {
        StringDecoder2.decode(key);
        AdInitializer.initAdConfig();
        interstitialAdManager.loadNextAd(dispatcher);
    }

    /**
     * A fresh empty JSONArray is passed as the default argument to JsonUtils.getJSONArray.
     */
    public static JSONArray getJsonArray(JSONObject object, String lastShownType) {
        return JsonUtils.getJSONArray(object, lastShownType, new JSONArray());
    }
}
