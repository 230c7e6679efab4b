/*
 * Action1 callback that receives a song picked inside one section. It logs an analytics event
 * chosen by the section, then hands the song to the adapter's songClickListener.
 */
package app.ads3;

import app.analytics.CochavaEventLogger;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.SongAdapter;
import com.common.statistics.utils.action.Action1;
import app.channel.SongSelection;

public final class SongSelectAction implements Action1 {
   public final SongAdapter adapter;
   public final SongSelection item;

   public SongSelectAction(SongAdapter adapter, SongSelection item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void call(Object obj) {
      // Because Action1 is used raw, the argument arrives as an Object: anything other than a Song
      // throws ClassCastException here, while null is ignored below.
      Song song = (Song) obj;
      if (song != null) {
         // Only the section labelled exactly "For You" logs the song's name. Every other section
         // logs its own label instead, so a section labelled "Pop" logs type_click with "Pop".
         if (item.label.equals("For You")) {
            CochavaEventLogger.logEventWithTwoParams("normal_page", "for_you_song_click", song.getSongName(), "interaction", "click");
         } else {
            CochavaEventLogger.logEventWithParam("normal_page", "type_click", item.label);
         }
         // The song listener is read at call time and is skipped when unset; the event above is
         // logged either way.
         Action1<Song> action = adapter.songClickListener;
         if (action != null) {
            action.call(song);
         }
      }
   }
}
