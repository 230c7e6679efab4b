/*
 * BaseQuickAdapter that binds each StringPair to a square-ish PadButton: convert sizes the button
 * from screen width and optional maxHeight, sets color, name, position and duration, and attaches
 * click and touch listeners. The public fields canPlayAction, clickAction, sectionOffset,
 * processThread and durationMs are read at bind time, so they must be set before items bind. Each
 * bound button is kept once in buttonList.
 */
package com.rensavo.loop.maker.tap.ui.activity.pad;

import app.callback2.PadClickListener;

import ads.ui.ButtonTouchListener;
import ads.ui.StringPair;

import app.audio.LoopPlayer;

import app.callbacks3.ThemeUtils;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.statistics.utils.action.Action0;
import com.common.statistics.utils.action.Action2;
import com.github.dranorix.utils.ScreenUtils;
import com.smaato.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class PadAdapter extends BaseQuickAdapter {
    public final ArrayList buttonList = new ArrayList<>();
    /**
     * 0 or negative means no height cap; a positive value limits pad height to a sixth of it.
     */
    public int maxHeight;
    public final Context context;
    public Action0 canPlayAction;
    public Action2<Integer, PadButton> clickAction;
    public int sectionOffset;
    public LoopPlayer processThread;
    public int durationMs;

    public PadAdapter(Context context, List<StringPair> list) {
        super(R.layout.item_pad, list);
        this.context = context;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        StringPair pair = (StringPair) item;
        PadButton button = (PadButton) holder.getView(R.id.pb_pad);
        // Four pads per row across the screen minus 23dp; on a 1080px screen at density 3 that is
        // (1080 - 69) / 4 = 252px.
        int size = (ScreenUtils.getScreenWidth(this.context) - ScreenUtils.dp2px(this.context, 23.0F)) / 4;
        ViewGroup.LayoutParams params = button.getLayoutParams();
        params.width = size;

        int maxHeightValue = this.maxHeight;
        if (maxHeightValue <= 0) {
            params.height = size;
        } else {
            // With maxHeight 1200 the cap is 200, so height becomes min(252, 200) = 200 and the
            // pad is narrower in height than width.
            params.height = Math.min(size, maxHeightValue / 6);
        }

        button.setLayoutParams(params);
        button.setWidth(params.width);
        button.setHeight(params.height);
        button.initCircle();
        button.initLine();
        button.initText();
        int index = ThemeUtils.padIndex(holder.getLayoutPosition(), this.sectionOffset);
        button.setDuration(this.durationMs);
        button.setColor(pair.first);
        // Capitalizes the name, so "KICK" becomes "Kick"; pair.second must be non-empty, as
        // substring(0, 1) throws on "".
        String val = pair.second.substring(0, 1).toUpperCase() + pair.second.substring(1).toLowerCase();
        button.setPadName(val);
        button.setPosition(index);
        button.setCanPlayListener(this.canPlayAction);
        button.setOnClickListener(new PadClickListener(this, index, button, 1));
        button.setOnTouchListener(new ButtonTouchListener(button));
        // Recycled holders bind the same button again, so the contains check keeps each button in
        // buttonList only once.
        if (!this.buttonList.contains(button)) {
            this.buttonList.add(button);
        }
        button.setProcessThread(this.processThread);
    }
}
