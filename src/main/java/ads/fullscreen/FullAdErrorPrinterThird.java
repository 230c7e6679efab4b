/*
 * Error callback that casts its argument to Exception and prints its stack trace; an argument of
 * any other type fails the cast.
 */
package ads.fullscreen;

import com.common.statistics.platform.full.FullMobfox;
import com.common.statistics.ui.MobfoxFullActivity;
import com.common.statistics.utils.action.Action1;

public final class FullAdErrorPrinterThird implements Action1 {

    @Override
    public final void call(Object o) {

        Throwable t = (Exception)o;
        FullMobfox instance = MobfoxFullActivity.currentAd;
        t.printStackTrace();

    }

}
