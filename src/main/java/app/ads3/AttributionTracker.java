package app.ads3;

import android.view.View;

import app.channel.SongSelection;

import com.common.statistics.utils.action.Action1;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.SongAdapter;

/** The all-songs link of a category row: hands the row's selection to the adapter's listener. */
public final class AttributionTracker implements View.OnClickListener {
    public final SongAdapter adapter;
    public final SongSelection item;

    public AttributionTracker(SongAdapter adapter, SongSelection item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Action1<SongSelection> action = adapter.sectionClickListener;
        if (action != null) {
            action.call(item);
        }
    }
}
