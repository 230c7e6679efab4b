/*
 * Takes the text result of a BannerMobfox request. Empty or null text becomes an exception passed
 * to the error callback, and non-empty text is posted, together with the banner, as a task on the
 * UI thread.
 */
package ads.launcher;

import ads.crypto.StringDecoder;

import android.text.TextUtils;

import com.common.statistics.api.StatManager;
import com.common.statistics.platform.banner.BannerMobfox;
import com.common.statistics.utils.action.Action1;

public final class TextResultHandler implements Action1
{
    public final BannerMobfox mobfox;
    public final Action1 errorCallback;

    public TextResultHandler(BannerMobfox mobfox, ErrorHandler errorHandler) {
        this.mobfox = mobfox;
        this.errorCallback = errorHandler;
    }

    @Override
    public void call(Object value0) {
        String text = (String) value0;
        BannerMobfox mobfox = this.mobfox;

        // TextUtils.isEmpty treats null and the empty string alike, so both take the error path.
        if (TextUtils.isEmpty(text)) {
            Exception e = new Exception(StringDecoder.decode(-2567947859071096683L));
            errorCallback.call(e);
        } else {
            StatManager.getInstance().postRunOnUiThread(new com.applovin.exoplayer2.m.OooO0o_2(4, mobfox, text));
        }

    }

}
