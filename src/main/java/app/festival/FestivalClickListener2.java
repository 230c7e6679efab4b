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

public final class FestivalClickListener2 implements View.OnClickListener {

    public final Activity activity;
    public final ResponseFestival responseFestival;
    public FestivalClickListener2(Activity activity, ResponseFestival responseFestival) {
        this.activity = activity;
        this.responseFestival = responseFestival;
    }

    @Override
    public final void onClick(View view) {
        BrowserConfigHelper.getInstance().getLocaleInfo();

        // Only this event key differs from FestivalClickListener and FestivalClickListener3; the
        // opening path is the same.
        CochavaEventLogger.logEvent(SubscribeRouter.decodeValue(-17598601044142L));

        FestivalUtils.openFestival(activity, responseFestival);
    }
}
