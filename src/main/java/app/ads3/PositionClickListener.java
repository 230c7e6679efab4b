/*
 * Click handler for a category item that forwards its fixed position to the adapter's
 * clickListener callback.
 */
package app.ads3;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.CategoryAdapter;
import com.common.statistics.utils.action.Action1;

public final class PositionClickListener implements View.OnClickListener {
   public final CategoryAdapter adapter;
   public final int position;

   public PositionClickListener(CategoryAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      // The callback is read at click time, so a listener set on the adapter after this handler
      // was built is still used. With none set, the click does nothing.
      Action1<Integer> action = adapter.clickListener;
      if (action != null) {
         action.call(position);
      }
   }
}
