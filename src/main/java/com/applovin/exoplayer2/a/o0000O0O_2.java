/*
 * Wraps one stored object and exposes it through six callback interfaces, each method casting it
 * to a different type. The substantial logic is call, which decides how a pad button press changes
 * the playing and waiting sets kept in PadActivity's pageButtons and activeButtons maps, both
 * keyed by pad number. Most other methods forward to a single static method; onActivityResult
 * instead logs a notification grant and then checks for updates. An instance is usable only
 * through the interface whose cast matches the object passed to the constructor.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import androidx.activity.result.ActivityResultCallback;

import app.analytics.EventKeys;
import app.analytics.CochavaEventLogger;
import app.callbacks3.Analytics;
import app.callbacks3.AppUpdateChecker;
import app.log.ButtonReleaseAction;

import com.applovin.exoplayer2.l.p;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton;
import com.common.statistics.utils.action.Action2;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Predicate;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class o0000O0O_2 implements p.a_2, ActivityResultCallback, Action2, SQLiteEventStore.OooO00o_2, NullableSupplier, Predicate {
    public final Object OooO0Oo;

    public o0000O0O_2(Object target) {
        this.OooO0Oo = target;
    }

    @Override
    public final boolean test(Object obj) {
        return UbCache.OooO0O0((UbId) this.OooO0Oo, (AdMarkup) obj);
    }

    @Override
    public final void invoke(Object obj) {
        a_2.OooO0oo((b.a_2) this.OooO0Oo, (b) obj);
    }

    @Override
    public final void call(Object obj, Object obj2) {
        PadActivity padActivity = (PadActivity) this.OooO0Oo;
        Integer num = (Integer) obj;
        PadButton padButton = (PadButton) obj2;
        // Logs the ready event only on the first press, because the flag is set right afterwards
        // and later presses skip this block.
        if (!padActivity.isReady) {
            CochavaEventLogger.logEvent(EventKeys.PAD_READY);
            padActivity.isReady = true;
        }
        // Numbers 2 and 8 get a finish listener and, further down, their own branch, which
        // restarts or replaces a button instead of toggling it.
        if (num.intValue() == 2 || num.intValue() == 8) {
            padButton.setFinishListener(new ButtonReleaseAction(padActivity, num, padButton));
        }
        padActivity.dimView.setAlpha(1.0f);
        HashMap pageButtons = padActivity.pageButtons;
        // When nothing is playing, any press simply starts that button.
        if (pageButtons.size() == 0) {
            pageButtons.put(num, padButton);
            padButton.startPlay();
        } else if (num.intValue() != 2 && num.intValue() != 8) {
            boolean containsKey = pageButtons.containsKey(num);
            HashMap activeButtons = padActivity.activeButtons;
            // Pressing the button already playing for this number stops it. For example, with
            // pageButtons {3:A}, an empty activeButtons and a press of A with number 3: A is
            // removed and stopped, both maps are empty, and the dim view drops to 0.4 alpha.
            if (containsKey && pageButtons.get(num) != null && pageButtons.get(num) == padButton) {
                pageButtons.remove(num);
                padButton.stopPlay();
                // When hasValidPads is true, every non-null waiting button is started and moved
                // into pageButtons, and then activeButtons is cleared, null entries included.
                if (padActivity.hasValidPads()) {
                    for (Map.Entry entry : (Set<Map.Entry>) activeButtons.entrySet()) {
                        Integer key = (Integer) entry.getKey();
                        PadButton value = (PadButton) entry.getValue();
                        if (value == null) {
                            continue;
                        }
                        value.startPlay();
                        pageButtons.put(key, value);
                    }
                    activeButtons.clear();
                }
                if (pageButtons.size() == 0 && activeButtons.size() == 0) {
                    padActivity.dimView.setAlpha(0.4f);
                }
            } else if (padActivity.hasValidPads()) {
                padButton.startPlay();
                pageButtons.put(num, padButton);
            } else {
                // Otherwise the button waits. The same button already waiting leaves everything
                // unchanged; a different one is stopped and replaced. For example, with
                // activeButtons {5:B}, pressing C with number 5 stops B, makes activeButtons {5:C}
                // and sets C waiting.
                if (activeButtons.containsKey(num) && activeButtons.get(num) != null) {
                    if (activeButtons.get(num) == padButton) {
                        return;
                    }
                    ((PadButton) activeButtons.get(num)).stopPlay();
                    activeButtons.remove(num);
                }
                activeButtons.put(num, padButton);
                padButton.startWait();
            }
        } else if (pageButtons.containsKey(num) && pageButtons.get(num) != null && pageButtons.get(num) != padButton) {
            ((PadButton) pageButtons.get(num)).stopPlay();
            // For 2 and 8, when another non-null button holds the slot, that button is stopped and
            // this one is started and recorded in its place.
            padButton.startPlay();
            pageButtons.put(num, padButton);
        } else if (!pageButtons.containsKey(num)) {
            padButton.startPlay();
            pageButtons.put(num, padButton);
        } else if (padButton.hasFinish) {
            padButton.startPlay();
            pageButtons.put(num, padButton);
        }
    }

    @Override
    public final Object get() {
        return BannerViewLoader.OooO0oO((BannerViewLoader) this.OooO0Oo);
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = (MainActivity) this.OooO0Oo;
        Boolean granted = (Boolean) obj;
        MainActivity instance = MainActivity.currentInstance;
        mainActivity.getClass();
        // The event is logged only when permission was granted, but the update check runs in
        // either case.
        if (granted.booleanValue()) {
            Analytics.logEvent(mainActivity, "S_ALLOW_NOTI");
        }
        AppUpdateChecker.checkForUpdate(mainActivity);
    }

    @Override
    public final Object apply(Object obj) {
        // Hands the stored map and the cursor to SQLiteEventStore.OooOooo and returns its result.
        return SQLiteEventStore.OooOooo((Map) this.OooO0Oo, (Cursor) obj);
    }
}
