/*
 * One listener with two unrelated uses chosen by type. Type 0 hides the first view, shows the
 * second, and logs a choose_type click; RandomPickDialog uses it this way to swap its panels. Any
 * other type forwards a Song to the songClickListener of an OneSongAdapter. The fields are cast
 * according to type, so constructor arguments that do not match it throw ClassCastException on
 * click.
 */
package app.ads2;

import app.analytics.CochavaEventLogger;

import android.view.View;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.OneSongAdapter;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public SwitchClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                View llDefault = (View) first;
                View llTypeSelect = (View) second;
                llDefault.setVisibility(View.GONE);
                llTypeSelect.setVisibility(View.VISIBLE);
                CochavaEventLogger.logEventWithTwoParams("normal_page", "pick_song_pop", "choose_type", "interaction", "click");
                break;
            default:
                OneSongAdapter adapter = (OneSongAdapter) first;
                Song song = (Song) second;
                // An unset songClickListener means the click is ignored.
                if (adapter.songClickListener != null) {
                    adapter.songClickListener.call(song);
                }
                break;
        }
    }
}
