/*
 * Click handler for one top banner slot, with the slot position and banner bean fixed at
 * construction. Each click logs a generic banner click and then a slot-specific click whose name
 * depends on subscription status. It then forwards the click to the bean's own listener, if one is
 * set.
 */
package app.ads3;

import app.analytics.CochavaEventLogger;

import android.view.View;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.beans.MainTopBannerBean;

public final class BannerClickListener implements View.OnClickListener {
   public final int position;
   public final MainTopBannerBean bean;

   public BannerClickListener(int position, MainTopBannerBean bean) {
      this.position = position;
      this.bean = bean;
   }

   @Override
   public final void onClick(View v) {
      CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "head_map", "interaction", "click");
      boolean subscriber = App.isVipStatus();
      // The event name embeds the slot position and is prefixed for subscribers: position 2 gives
      // "sub_map2" when App.isVipStatus() is true and "map2" otherwise.
      CochavaEventLogger.logEventWithTwoParams("normal_page", "head_map",
            subscriber ? String.format("sub_map%s", position) : String.format("map%s", position),
            "interaction", "click");
      // Both events are logged even when the bean carries no listener.
      if (bean.getListener() != null) {
         bean.getListener().onClick(v);
      }
   }
}
