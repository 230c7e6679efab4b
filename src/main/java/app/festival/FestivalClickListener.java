/*
 * Handles a festival tap by fetching locale info, logging a fixed analytics event and then opening
 * the bound festival through FestivalUtils.
 */
package app.festival;

import app.analytics.CochavaEventLogger;
import app.core.BrowserConfigHelper;
import app.crypto.SubscribeRouter;

import android.app.Activity;
import android.view.View;

import com.github.dranorix.beans.ResponseFestival;

public final class FestivalClickListener implements View.OnClickListener {

    public final Activity activity;
    public final ResponseFestival responseFestival;
    public FestivalClickListener(Activity activity, ResponseFestival responseFestival) {
        this.activity = activity;
        this.responseFestival = responseFestival;
    }

    @Override
    public final void onClick(View view) {
        BrowserConfigHelper.getInstance().getLocaleInfo();

        CochavaEventLogger.logEvent(SubscribeRouter.decodeValue(-17654435618990L));

        // Type 0 opens FestivalActivity; any other type opens BrowserActivity, or nothing when the
        // festival URL is empty.
        FestivalUtils.openFestival(activity, responseFestival);
    }
}
