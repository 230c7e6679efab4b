/*
 * Chooses one of several actions on a stored target by a case number given at construction. The
 * same object also serves as a predicate and as a listener forwarder, and neither of those uses
 * the case number. Case 1 shows a full-screen ad with no handler, and case 2 finishes the main
 * screen with custom transition animations. Case 3 promotes every waiting pad button into the
 * playing set, and any other value calls the target as a MiddleAction0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.utils.action.MiddleAction0;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class o0000O0_2 implements p.a_2, Action0, Predicate {
    public final int OooO0Oo;
    public final Object OooO0o0;

    public o0000O0_2(Object target, int caseId) {
        this.OooO0Oo = caseId;
        this.OooO0o0 = target;
    }

    @Override
    public final void call() {
        switch (OooO0Oo) {
            case 1: {
                LessonPadActivity lessonPadActivity = (LessonPadActivity) OooO0o0;
                int defaultValue = LessonPadActivity.DEFAULT_VALUE;
                lessonPadActivity.showFullAd(null);
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) OooO0o0;
                MainActivity instance = MainActivity.currentInstance;
                mainActivity.overridePendingTransition(R.anim.appear_left_to_right, R.anim.appear_top_to_bottom);
                mainActivity.finish();
                return;
            }
            case 3: {
                PadActivity padActivity = (PadActivity) OooO0o0;
                int zeroValue = PadActivity.ZERO_VALUE;
                padActivity.getClass();
                ArrayList arrayList = new ArrayList();
                HashMap activeButtons = padActivity.activeButtons;
                // Each non-null waiting button replaces whatever plays under its number: the old
                // button is stopped, and the new one is started and recorded. For example, with
                // activeButtons {4:B, 5:null} and pageButtons {4:A}: A stops, B starts,
                // pageButtons becomes {4:B}, and activeButtons keeps only {5:null}.
                for (Map.Entry entry : (Set<Map.Entry>) activeButtons.entrySet()) {
                    Integer num = (Integer) entry.getKey();
                    PadButton padButton = (PadButton) entry.getValue();
                    if (padButton != null) {
                        HashMap pageButtons = padActivity.pageButtons;
                        if (pageButtons.containsKey(num) && pageButtons.get(num) != null) {
                            ((PadButton) pageButtons.get(num)).stopPlay();
                        }
                        padButton.startPlay();
                        pageButtons.put(num, padButton);
                        arrayList.add(num);
                    }
                }
                // Keys are collected first and removed after the loop, because removing entries
                // from a HashMap while iterating its entrySet throws
                // ConcurrentModificationException.
                for (Integer key : (ArrayList<Integer>) arrayList) {
                    activeButtons.remove(Integer.valueOf(key.intValue()));
                }
                return;
            }
            default:
                ((MiddleAction0) OooO0o0).call();
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Tests the incoming module against the stored AdFormat through
        // BannerModuleInterface.OooO0o.
        return BannerModuleInterface.OooO0o((AdFormat) OooO0o0, (AdPresenterModuleInterface) obj);
    }

    @Override
    public final void invoke(Object obj) {
        a_2.Oooo0OO((b.a_2) OooO0o0, (b) obj);
    }
}
