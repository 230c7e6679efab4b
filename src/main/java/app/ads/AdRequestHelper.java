/*
 * Static helpers: buildString joins prefix, number1, middle, number2 and suffix in that order into
 * a new builder, and logAndLoadAds logs the decoded seed text before passing the request to
 * loadads.
 */
package app.ads;

import com.common.statistics.Xdgat;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.L;

import ads.crypto.StringDecoder;

public final class AdRequestHelper {

    /**
     * Example: ("a", 1, "-", 2, "b") yields a builder holding "a1-2b".
     */
    public static StringBuilder buildString(String prefix, int number1, String middle, int number2, String suffix) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(number1);
        stringBuilder.append(middle);
        stringBuilder.append(number2);
        stringBuilder.append(suffix);

        return stringBuilder;
    }

    public static void logAndLoadAds(long seed, Xdgat xdgat, AdsRequest adsRequest) {
        String logMessage = StringDecoder.decode(seed);
        L.log(logMessage);
        xdgat.loadads(adsRequest);
    }
}
