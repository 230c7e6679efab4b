/*
 * Binds TextPair name and color entries to pad buttons in a lesson grid, sizing each button from
 * the screen width and wiring it to shared click, touch, playback and failure hooks. rebuildRows
 * turns the pads list into timed rows. The row at currentRow decides which pads start loading when
 * bound, so pads must be set and rows built before the first bind. duration, onFail and
 * processThread are also read at bind time. Each bound button is recorded in padViews under its
 * position modulo 24.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson.adapter;

import com.rensavo.loop.maker.tap.R;
import app.callback2.ActionTask;
import app.callback2.ClickOnTouchListener;
import app.callback2.PadClickListener;

import app.model.IdListResult;
import app.model.TextPair;

import app.audio.LoopPlayer;

import app.callbacks3.ThemeUtils;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.a.o000O00_2;
import com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad;
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.PadButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.statistics.utils.action.Action0;
import com.common.statistics.utils.action.Action2;
import com.github.dranorix.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PadAdapter extends BaseQuickAdapter {
  public final o000O00_2 playHelper;
  public List<Pad> pads;
  public int duration;
  /**
   * Zero or less means no cap; a positive value limits each pad's height to one sixth of it.
   */
  public int maxHeight = 0;
  public int offset;
  public final Context context;
  /**
   * Created once, so every bound button shares the same instance instead of getting its own.
   */
  public final ActionTask canPlayListener;
  public final HashMap<Integer, PadButton> padButtons = new HashMap();
  public final HashMap<Integer, PadButton> activeButtons = new HashMap();
  public int currentRow;
  public Action0 onStart;
  public Action0 onFail;
  public Action2<Integer, Integer> onPadChange;

  public PadAdapter(Context context, List<TextPair> padNames) {
    super(R.layout.item_lesson_pad, padNames);
    this.canPlayListener = new ActionTask(this, 0);
    this.playHelper = new o000O00_2(this);
    this.context = context;

    // One slot for each of the 24 pads in the grid
    for (int i = 0; i < 24; ++i) {
      // padViews has a field initializer, which runs before this constructor body even though it
      // is declared further down, so the list already exists here.
      this.padViews.add(null);
    }
  }

  public LoopPlayer processThread;

  @Override
  public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
    TextPair padName = (TextPair) o;
    PadButton button = baseViewHolder.getView(R.id.pad_button);

    int pos = ThemeUtils.padIndex(baseViewHolder.getLayoutPosition(), this.offset);
    String downCase = padName.value;

    // Capitalizes only the first letter, so "KICK" becomes "Kick"; the value must be at least one
    // character long.
    button.setPadName(downCase.substring(0, 1).toUpperCase() + downCase.substring(1).toLowerCase());
    button.setColor(padName.label);
    // Four pads per row: a 1080 px screen with 23 dp at density 3 (69 px) gives (1080 - 69) / 4 =
    // 252 px, and a maxHeight of 1200 caps the height at min(252, 200) = 200.
    int padSize = (ScreenUtils.getScreenWidth(this.context) - ScreenUtils.dp2px(this.context, 23.0F)) / 4;
    ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
    layoutParams.width = padSize;
    if (this.maxHeight <= 0) {
      layoutParams.height = padSize;
    } else {
      layoutParams.height = Math.min(padSize, this.maxHeight / 6);
    }

    button.setLayoutParams(layoutParams);
    button.setWidth(layoutParams.width);
    button.setHeight(layoutParams.height);
    button.initCircle();
    button.initLine();
    button.initLoad();
    button.initText();
    button.setDuration(duration);
    button.setPosition(pos);
    button.setCanPlayListener(this.canPlayListener);
    button.setOnClickListener(new PadClickListener(this, pos, button, 0));
    button.setOnTouchListener(new ClickOnTouchListener(button));
    button.setOnFail(this.onFail);

    // Only the first button bound for a slot is kept, and positions 5 and 29 both map to slot 5.
    if (this.padViews.get(pos % 24) == null) {
      this.padViews.set(pos % 24, button);
    }

    // Only on the first row, pads listed in that row start loading at once; this reads rows, so
    // rebuildRows must have run.
    if (currentRow == 0 && ((IdListResult) rows.get(this.currentRow)).ids.contains(pos)) {
      button.startLoad(0);
    }


    button.setProcessThread(processThread);
  }

  public final ArrayList padViews = new ArrayList();
  public ArrayList rows;

  // Groups pads sharing a start time into rows; an "undefined" pad index closes the current row
  public final void rebuildRows() {
    // The old list is emptied before it is replaced, so anyone holding the previous reference sees
    // it empty.
    if (this.rows != null) {
      this.rows.clear();
    }

    this.rows = new ArrayList();
    int startTime = -1;
    ArrayList list = new ArrayList();
    for (Pad pad : pads) {
      // The first pad opens the first row, so its index must parse as an integer.
      if (startTime == -1) {
        startTime = pad.getStart();
        list.add(Integer.parseInt(pad.getPadIndex()));
      } else if (pad.getPadIndex().equals("undefined")) {
        rows.add(new IdListResult(startTime, list));
        rows.add(new IdListResult(pad.getStart(), null));
      } else if (startTime != pad.getStart()) {
        rows.add(new IdListResult(startTime, list));
        list = new ArrayList();
        startTime = pad.getStart();
        list.add(Integer.parseInt(pad.getPadIndex()));
      } else {
        list.add(Integer.parseInt(pad.getPadIndex()));
      }
    }

  }

}
