/*
 * Error callback for a BannerMobfox banner: it prints the exception's stack trace, then posts a
 * task on the UI thread that receives both the banner and the exception.
 */
package ads.launcher;

import com.applovin.exoplayer2.m.OooOO0_2;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.banner.BannerMobfox;
import com.common.statistics.utils.action.Action1;

public final class ErrorHandler implements Action1
{
    public final BannerMobfox mobfox;

    public ErrorHandler(BannerMobfox mobfox) {
        this.mobfox = mobfox;
    }

    @Override
    public void call(Object value0) {
        Exception e = (Exception) value0;
        BannerMobfox mobfox = this.mobfox;
        e.printStackTrace();
        StatManager.getInstance().postRunOnUiThread(new OooOO0_2(3, mobfox, e));
    }

}
