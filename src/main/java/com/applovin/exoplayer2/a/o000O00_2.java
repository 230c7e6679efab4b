/*
 * Wraps one captured object that each interface method casts to its own type. The no-argument call
 * treats it as a PlaySeekBarListener and the two-argument call as a PadAdapter; invoke forwards it
 * with the listener. Only the method matching the captured type can be used without a
 * ClassCastException.
 */
package com.applovin.exoplayer2.a;

import app.analytics.CochavaEventLogger;
import app.model.IdListResult;
import app.music.playback.PlaySeekBarListener;
import media.player.MediaPlayerController;

import com.applovin.exoplayer2.l.p;
import com.rensavo.loop.maker.tap.ui.activity.lesson.adapter.PadAdapter;
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.PadButton;
import com.rensavo.loop.maker.tap.ui.fragment.music.adapter.RecordAdapter;
import com.common.statistics.utils.action.Action0;
import com.common.statistics.utils.action.Action2;

public final class o000O00_2
    implements p.a_2, Action2, Action0
{

    public o000O00_2(Object value)
    {
        OooO0Oo = value;
    }

    /**
     * Playback on the shared controller is stopped before the list selection is cleared.
     */
    public final void call()
    {
        PlaySeekBarListener playseekbarlistener = (PlaySeekBarListener)OooO0Oo;
        MediaPlayerController mediaplayercontroller;
        RecordAdapter recordadapter;
        int i;
        mediaplayercontroller = MediaPlayerController.getInstance();
        mediaplayercontroller.stopAndClear();
        recordadapter = playseekbarlistener.adapter;
        i = recordadapter.selectedPosition;
        // -1 marks no selection; the old row is redrawn before the index is reset, because
        // notifyItemChanged needs the old position.
        if (i != -1)
        {
            recordadapter.notifyItemChanged(i);
            recordadapter.selectedPosition = -1;
        }
        return;
    }

    /**
     * A tap counts only if its pad id is still in the current row's pending id list.
     */
    public final void call(Object id, Object button) {

    PadAdapter padadapter = (PadAdapter)OooO0Oo;
    Integer padId = (Integer)id;
    PadButton padbutton = (PadButton)button;
    if (((IdListResult)padadapter.rows.get(padadapter.currentRow)).ids != null && ((IdListResult)padadapter.rows.get(padadapter.currentRow)).ids.contains(padId))
    {
        // Slot index from the id: offset 1 and id 30 give (30 - 24) / 4 = 1, so 24 ids per offset
        // and 4 ids per slot.
        int i = (padId.intValue() - padadapter.offset * 24) / 4;
        // A slot already holding a button, or a button still loading, is ignored, so repeat taps
        // do not register twice.
        if (!padadapter.activeButtons.containsKey(Integer.valueOf(i)) && !padbutton.isLoading())
        {
            padbutton.startWait();
            padadapter.activeButtons.put(Integer.valueOf(i), padbutton);
            ((IdListResult)padadapter.rows.get(padadapter.currentRow)).ids.remove(padId);
            // padId is an Integer, so the remove above drops the value, not the element at that
            // index; the row is done once no ids remain.
            if (padadapter.padButtons.isEmpty() && ((IdListResult)padadapter.rows.get(padadapter.currentRow)).ids.size() == 0)
            {
                // The play listener runs once the last pending id of the row is consumed and
                // padButtons is empty.
                padadapter.canPlayListener.call();
                CochavaEventLogger.logEventWithTwoParams("normal_page", "tutorial_pad", "start", "interaction", "click");
            }
        }
    }
    return;
    }

    public final void invoke(Object listener)
    {
        // Forwards the captured object as the event argument, so it must match that cast when used
        // this way.
        a_2.OooO0OO((b.a_2)OooO0Oo, (b)listener);
    }

    public final Object OooO0Oo;
}
