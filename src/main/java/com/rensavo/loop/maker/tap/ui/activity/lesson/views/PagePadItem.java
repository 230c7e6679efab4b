/*
 * A LinearLayout that shows one page of 24 pads for a song. It builds a TextPair for each pad from
 * the song's comma-separated names and colors. It hands these, with the playback callbacks and
 * player, to a PadAdapter laid out as a four-column grid. init must run before the other methods
 * have any effect, since onDestroy, stopPlay and stopPlayNoNotify return at once while the adapter
 * is null. Otherwise they work on the adapter's shared padViews, rows, padButtons and
 * activeButtons lists.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson.views;

import app.callback.CallbackDispatcher;
import app.callback.ResultCallback;

import app.model.IdListResult;
import app.model.TextPair;

import app.audio.LoopPlayer;

import app.callbacks3.ThemeUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.lesson.adapter.PadAdapter;
import com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad;
import com.common.statistics.utils.action.Action0;
import com.common.statistics.utils.action.Action2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PagePadItem extends LinearLayout {
    private PadAdapter adapter;
    /**
     * Starts empty in every constructor and is filled by init with one entry per pad, then given
     * to the adapter.
     */
    List<TextPair> beans;
    private RecyclerView padRecycler;

    public PagePadItem(Context context) {
        super(context);
        this.beans = new ArrayList();
    }

    public PagePadItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.beans = new ArrayList();
    }

    public PagePadItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.beans = new ArrayList();
    }

    public PagePadItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.beans = new ArrayList();
    }

    public void init(Context context, Song song, @IntRange(from = 0, to = 1) int offset, List<Pad> pads, Action0 onStart, Action0 onFail, Action2<Integer, Integer> onPadChange, final LoopPlayer processThread, final int maxHeight) {
        addView(LayoutInflater.from(context).inflate(R.layout.page_pad_item, this, false));
        this.padRecycler = (RecyclerView) findViewById(R.id.pad_recycler);
        // Each string is split on commas, so each must hold an entry at every index that
        // recordIndex and colorIndex reach, or the array lookup throws.
        String[] names = song.getPadsName().split(",");
        String[] colors = song.getPadsColor().split(",");
        int padCount = 24;
        for (int i = 0; i < padCount; i++) {
            int recordIndex = ThemeUtils.padIndex(i, offset);
            // four pads share one color entry
            int colorIndex = recordIndex / 4;
            // The third argument is true only when colorIndex is 2 or 8, that is for recordIndex 8
            // to 11 or 32 to 35; for example recordIndex 9 gives colorIndex 2 and sets it.
            this.beans.add(new TextPair(colors[colorIndex], names[recordIndex], colorIndex == 2 || colorIndex == 8));
        }
        this.adapter = new PadAdapter(context, this.beans);
        this.adapter.onPadChange = onPadChange;
        this.adapter.pads = pads;
        this.adapter.rebuildRows();
        this.adapter.offset = offset;
        this.adapter.onFail = new ResultCallback(onFail, 2);
        this.adapter.onStart = new CallbackDispatcher(onStart, 1);
        this.adapter.processThread = processThread;
        this.adapter.duration = song.getDuration();
        this.adapter.maxHeight = maxHeight;
        // With four columns the 24 pads fill six rows.
        this.padRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        this.padRecycler.setAdapter(this.adapter);
    }

    /**
     * Destroys each non-null pad view, then empties padViews and rows.
     */
    public void onDestroy() {
        if (this.adapter != null) {
            Iterator it = this.adapter.padViews.iterator();
            while (it.hasNext()) {
                PadButton padView = (PadButton) it.next();
                if (padView != null) {
                    padView.onDestroy();
                }
            }
            this.adapter.padViews.clear();
            if (this.adapter.rows != null) {
                this.adapter.rows.clear();
            }
        }
    }

    /**
     * Returns the adapter to row 0, stops every pad, then starts loading again only the pads
     * listed in the first row, and clears both button lists.
     */
    public void stopPlay() {
        if (this.adapter != null) {
            this.adapter.currentRow = 0;
            this.adapter.rebuildRows();
            Iterator it = this.adapter.padViews.iterator();
            while (it.hasNext()) {
                PadButton pad = (PadButton) it.next();
                if (pad != null) {
                    pad.stopPlay();
                    // Reading rows.get(0) relies on rebuildRows leaving at least one row, stored
                    // as an IdListResult.
                    if (((IdListResult) this.adapter.rows.get(0)).ids.contains(pad.getPosition())) {
                        pad.startLoad(0);
                    }
                }
            }
            this.adapter.padButtons.clear();
            this.adapter.activeButtons.clear();
        }
    }

    /**
     * Does the same reset as stopPlay, except that no pad in the first row is restarted with
     * startLoad.
     */
    public void stopPlayNoNotify() {
        if (this.adapter != null) {
            this.adapter.currentRow = 0;
            this.adapter.rebuildRows();
            Iterator it = this.adapter.padViews.iterator();
            while (it.hasNext()) {
                PadButton pad = (PadButton) it.next();
                if (pad != null) {
                    pad.stopPlay();
                }
            }
            this.adapter.padButtons.clear();
            this.adapter.activeButtons.clear();
        }
    }

    /**
     * Both public helpers call the given action once if it is non-null and do nothing on null;
     * each one delegates to a private twin of the same behavior.
     */
    public static void runIfPresent(Action0 callback) {
        callIfPresentAlt(callback);
    }

    public static void runIfPresentAlt(Action0 callback) {
        callIfPresent(callback);
    }

    private static void callIfPresent(Action0 callback) {
        if (callback != null) {
            callback.call();
        }
    }

    private static void callIfPresentAlt(Action0 callback) {
        if (callback != null) {
            callback.call();
        }
    }
}
