/*
 * Runnable that copies a view's current height into the adapter's sectionCounts list at a fixed
 * position. It belongs after the view has been laid out, because getHeight() returns 0 before
 * layout.
 */
package app.ads3;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.SongAdapter;

import java.util.ArrayList;

public final class HeightUpdater implements Runnable {
   public final SongAdapter adapter;
   public final int position;
   public final View view;

   public HeightUpdater(SongAdapter adapter, int position, View view) {
      this.adapter = adapter;
      this.position = position;
      this.view = view;
   }

   @Override
   public final void run() {
      ArrayList list = adapter.sectionCounts;
      if (list != null) {
         // The size check skips positions the list does not hold yet: with three entries, position
         // 3 is left alone instead of throwing.
         int size = list.size();
         // Only record the measured height if none is stored yet.
         if (size > position && ((Integer) adapter.sectionCounts.get(position)).intValue() == 0) {
            adapter.sectionCounts.set(position, view.getHeight());
         }
      }
   }
}
