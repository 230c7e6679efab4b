package com.rensavo.loop.maker.tap.ui.activity.pad.views;

import ads.ui.StringPair;

import app.audio.LoopPlayer;

import app.callbacks3.ThemeUtils;

import android.content.Context;
import android.view.LayoutInflater;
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

/**
 * The second page of 24 pads (pads 24 to 47 of the song) in a 4-column grid; page A holds 0 to 23.
 */
public class PageBPadItem extends LinearLayout {
    /** The page number: ThemeUtils.padIndex places its pads 24 on. */
    private static final int OFFSET = 1;
    private PadAdapter adapter;

    public PageBPadItem(Context context, Song song, LoopPlayer processThread, int maxHeight) {
        super(context);
        addView(LayoutInflater.from(context).inflate(R.layout.pad_page_a, this, false));
        RecyclerView padRecycler = findViewById(R.id.padRecycler);
        String[] padNames = song.getPadsName().split(",");
        String[] padColors = song.getPadsColor().split(",");
        List<StringPair> beans = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            int position = ThemeUtils.padIndex(i, OFFSET);
            beans.add(new StringPair(padColors[position / 4], padNames[position]));
        }
        adapter = new PadAdapter(context, beans);
        adapter.sectionOffset = OFFSET;
        adapter.durationMs = song.getDuration();
        adapter.processThread = processThread;
        adapter.maxHeight = maxHeight;
        padRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        padRecycler.setAdapter(adapter);
    }

    /** Tears down every button the adapter recorded. */
    public void onDestroy() {
        ArrayList<PadButton> buttonList = adapter.buttonList;
        for (PadButton button : buttonList) {
            button.onDestroy();
        }
    }

    public void setCanPlayListener(Action0 canPlayListener) {
        if (canPlayListener != null) {
            adapter.canPlayAction = canPlayListener;
        }
    }

    public void setClickListener(Action2<Integer, PadButton> clickListener) {
        if (clickListener != null) {
            adapter.clickAction = clickListener;
        }
    }
}
