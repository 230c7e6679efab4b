/*
 * Error callback for the web full-screen ad that casts its argument to Exception and prints its
 * stack trace.
 */
package ads.fullscreenweb;

import com.common.statistics.utils.action.Action1;
import com.github.mitefen.full.FullMobfoxWeb;
import com.github.mitefen.ui.MobfoxFullActivity;

public final class FullWebErrorPrinter implements Action1 {

    @Override
    public final void call(Object o) {

        Throwable e = (Exception)o;

        FullMobfoxWeb instance = MobfoxFullActivity.currentWeb;

        e.printStackTrace();

    }

}
