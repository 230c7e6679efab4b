/*
 * Finishes the given activity when the home key or the recent-apps key is reported, and ignores
 * screen lock. Any exception from finish is printed instead of being propagated.
 */
package ui.home;

import com.rensavo.loop.maker.tap.uiutils.adad.Base10Activity;

import org.apache.commons.utils.KeyUtils;

public
final class ActivityHomeKeyListener implements KeyUtils.OnHomeKeyListener
{
    public final Base10Activity activity;

    public ActivityHomeKeyListener(Base10Activity activity) {this.activity = activity;}

    @Override
    public final void onHome()
    {
        try {activity.finish();} catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public final void onRecentApps()
    {
        try {activity.finish();} catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public final void onLock() {}
}
