/*
 * Builds one page of 24 pads for a song and passes pad callbacks to a PadAdapter. Each grid slot i
 * is mapped by ThemeUtils.padIndex(i, 0) to a pad index, whose name and row color come from the
 * song's comma-separated lists and form a StringPair. The pairs, song duration, player and height
 * limit go to an adapter shown four per row. The listener setters and onDestroy act only through
 * that adapter.
 */
package com.rensavo.loop.maker.tap.ui.activity.pad.views;

import ads.ui.StringPair;

import app.audio.LoopPlayer;

import app.callbacks3.ThemeUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadAdapter;
import com.common.statistics.utils.action.Action0;
import com.common.statistics.utils.action.Action2;

import java.util.ArrayList;
import java.util.List;

public class PageAPadItem extends LinearLayout  {
    private Context context;
    private RecyclerView padRecycler;
    List<StringPair> beans = new ArrayList<>();
    private PadAdapter adapter;
    private Song song;

    public PageAPadItem(Context context, Song song, LoopPlayer processThread, int maxHeight) {
        super(context);
        this.song = song;
        init(context, processThread, maxHeight);
    }

    private void init(Context context, LoopPlayer processThread,int maxHeight) {
        this.context = context;
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.pad_page_a, this, false);
        addView(rootView);
        padRecycler = findViewById(R.id.padRecycler);
         

        String padsName = song.getPadsName();
        String padsColor = song.getPadsColor();
         // Both strings must be non-null; padNames needs an entry at every index that padIndex
         // returns and padColors one per row of four, or the loop throws
         // ArrayIndexOutOfBoundsException.
         String [] padNames= padsName.split(",");
        String [] padColors= padsColor.split(",");

        for (int i = 0; i < 24; i++) {
            int position = ThemeUtils.padIndex(i, 0);
            int PadCType = position / 4;
            // Color is chosen per row of four, so index 9 uses padColors[2].
            StringPair bean = new StringPair(padColors[PadCType], padNames[position]);
            beans.add(bean);
        }
        adapter = new PadAdapter(context, beans);
        adapter.sectionOffset = 0;
        adapter.durationMs = song .getDuration();
        adapter.processThread = processThread;
        adapter.maxHeight= maxHeight;
 
        padRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        padRecycler.setAdapter(adapter);
    }

    public void onDestroy() {
        if (adapter != null) {
            ArrayList<PadButton> buttonList = adapter.buttonList;
            // Only buttons the adapter recorded in buttonList are torn down.
            for (PadButton button : buttonList) {
                button.onDestroy();
            }
        }
    }

    public void setCanPlayListener(Action0 canPlayListener) {
        if (adapter == null) {
            return;
        }
        // A null listener is ignored, so the adapter keeps whatever action it already holds.
        if (canPlayListener == null) {
            return;
        }
        adapter.canPlayAction = canPlayListener;
    }

    public void setClickListener(Action2<Integer,PadButton> clickListener) {
        if (adapter == null) {
            return;
        }
        if (clickListener == null) {
            return;
        }
        adapter.clickAction = clickListener;
    }

 }
