/*
 * Bundles an int op and two captured objects into one callback whose body depends on op and on
 * which interface method is called. accept hands a parse result, plus the captured builder or list
 * and a list, to a parser's static handler: op 3 goes to AdParser, op 4 to InLineParser, and any
 * other op to WrapperParser. call either posts a DispatchRunnable to a MusicFragment's UI thread,
 * or for op 1 sets a Song's duration and stores it. invoke ignores op and forwards both captured
 * objects with the listener. The constructor must get objects whose types match the branch that op
 * selects, or the casts fail.
 */
package com.applovin.exoplayer2.a;

import androidx.fragment.app.Fragment;

import app.musicpage.DispatchRunnable;
import app.callbacks3.PrefsStore;
import app.songdb.DaoSessionHolder;

import com.applovin.exoplayer2.l.p;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment;
import com.common.statistics.utils.action.Action0;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.Iterator;
import java.util.List;

public final class o000O00O implements p.a_2, Action0, NonNullConsumer
{

    // op selects which callback body runs; first and second are its captured arguments
    public o000O00O(int op, Object first, Object second) {
        OooO0Oo = op;
        OooO0o0 = first;
        OooO0o = second;
    }

    /**
     * The captured objects are cast to the types of the chosen branch, so op 3 needs an Ad.Builder
     * and op 4 an InLine.Builder as the first value.
     */
    public final void accept(Object parseResult)
    {
        int i = OooO0Oo;
        Object secondArg =  OooO0o;
        Object firstArg =  OooO0o0;
        
        switch (i)
        {
            // Every op other than 3 and 4, including 0 and 1, takes this path, so the first value
            // must be a List here.
            default:
                WrapperParser.OooO0o0((List)firstArg, (List)secondArg, (ParseResult)parseResult);
                break;

            case 4:
                InLineParser.OooO((InLine.Builder)firstArg, (List)secondArg, (ParseResult)parseResult);
                break;

            case 3:
                AdParser.OooO0Oo((Ad.Builder)firstArg, (List)secondArg, (ParseResult)parseResult);
                break;

        } 
    }

    /**
     * Only op 1 has its own branch; every other op is treated as the fragment case.
     */
    public final void call()
    {

        int i = this.OooO0Oo;
        Object secondArg =  OooO0o;
        Object firstArg =  OooO0o0;

        switch (i)
        {
            default:
                Fragment fragment = (MusicFragment) firstArg;
                Song song = (Song)secondArg;
                int value = MusicFragment.DEFAULT_VALUE;
                // The runnable gets the fragment and song, and runOnUiThread runs it on the
                // activity's main thread.
                fragment.getActivity().runOnUiThread(new DispatchRunnable(0, fragment, song));
                break;

            case 1:
                firstArg = (List) firstArg;
                secondArg = (Song) secondArg;
                value = SplashActivity.defaultValue;
                // Starting from 0 means an empty or all-null list gives duration 0 and negative
                // entries never win; lengths [120, null, 300] give 300.
                value = 0;
                // the song's duration is the longest of the listed lengths
                for (Iterator iter = ((List) firstArg).iterator(); iter.hasNext();)
                {
                    Integer integer = (Integer)iter.next();
                    // Null entries are skipped so unboxing cannot throw.
                    if (integer != null)
                    {
                        value = Math.max(value, integer.intValue());
                    }
                }

                ((Song) (secondArg)).setDuration(value);

                // getInstance is called first and its result discarded; daoSession is then read
                // from the static field.
                DaoSessionHolder.getInstance();
                // insertOrReplace overwrites an existing row with the same key instead of failing
                // on a duplicate.
                DaoSessionHolder.daoSession.getSongDao().insertOrReplace(((Song) (secondArg)));
                // The flag is written only after the insert call returns.
                PrefsStore.getInstance().putBoolean("KEY_HAS_INSERT_LOCAL_SONG", true);
                break;
        }
    }

    /**
     * op is not consulted, so the first value must be the event argument and the second an
     * Exception for any op.
     */
    public final void invoke(Object listener)
    {
        a_2.OooOO0((b.a_2)OooO0o0, (Exception)OooO0o, (b)listener);
    }

    public final int OooO0Oo;
    public final Object OooO0o0;
    public final Object OooO0o;
}
