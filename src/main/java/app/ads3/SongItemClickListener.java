/*
 * Click handler for one section of the song list that passes its SongSelection to the adapter's
 * sectionClickListener.
 */
package app.ads3;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.SongAdapter;
import com.common.statistics.utils.action.Action1;
import app.channel.SongSelection;

public final class SongItemClickListener implements View.OnClickListener {
   public final SongAdapter adapter;
   public final SongSelection item;

   public SongItemClickListener(SongAdapter adapter, SongSelection item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View v) {
      // The listener is read at click time; when none is set, the click is dropped.
      Action1<SongSelection> action = adapter.sectionClickListener;
      if (action != null) {
         action.call(item);
      }
   }
}
