/*
 * Bundles small callbacks that each forward to one stored target, so a single class can serve as
 * several listener types. Each interface method casts the target to the type it expects, and only
 * the no-argument call() reads kind to pick a branch: clearing a flag, updating a price label,
 * delegating, sending a broadcast or posting banner work to the UI thread. A caller must pair each
 * target with the method that will be invoked on it, because a mismatched target fails with
 * ClassCastException at the cast.
 */
package app.callback;

import app.service.ForegroundTracker;
import app.service.Task2;
import app.crypto.EncodedStrings;
import ads.tasks.TaskRunnable;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultCallback;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomLoadingActivity;
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeVideoBActivity;
import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.banner.BannerMobfox;
import com.common.statistics.utils.action.Action0;
import com.common.statistics.utils.action.Action2;
import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.flow.Action1;

public final class ActivityCallback implements Action2, Action0, ActivityResultCallback, Task2,
        SynchronizationGuard.CriticalSection, SQLiteEventStore.OooO00o_2, Action1 {
    /**
     * Selects the branch of call(); the other interface methods ignore it. Values 1, 3, 4 and 5
     * have their own branches, and every other value falls to the banner branch.
     */
    public final int kind;
    /**
     * Object that every callback acts on; the type it must have depends on which interface method
     * runs.
     */
    public final Object target;

    public ActivityCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Hands the store target and the cursor to a static helper of SQLiteEventStore and returns
        // its result unchanged.
        return SQLiteEventStore.OooOOOO((SQLiteEventStore) this.target, (Cursor) obj);
    }

    @Override
    public final void call() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                ((MainActivity) obj).upgradeShown = false;
                return;
            case 3:
                SubscribeVideoBActivity subscribeVideoBActivity = (SubscribeVideoBActivity) obj;
                int i2 = SubscribeVideoBActivity.defaultTab;
                // Once the activity is destroyed the label is left alone, so a price that arrives
                // late does not touch views of a closed screen.
                if (!subscribeVideoBActivity.isDestroyed()) {
                    subscribeVideoBActivity.planOneText.setText(String.format(subscribeVideoBActivity.getString(R.string.subscription_click), BillingUtils.getMonthPrice()));
                    return;
                }
                return;
            case 4:
                ((MiddleAction0) obj).call();
                return;
            case 5:
                Context context = (Context) obj;
                int i3 = ForegroundTracker.INITIAL;
                // The broadcast's action string is produced by EncodedStrings when this branch
                // runs.
                context.sendBroadcast(new Intent(EncodedStrings.decode(-275966118924L)));
                return;
            default:
                BannerMobfox bannerMobfox = (BannerMobfox) obj;
                bannerMobfox.getClass();
                // Queues a TaskRunnable built from the banner with argument 3 on the UI thread
                // instead of running it here.
                StatManager.getInstance().postRunOnUiThread(new TaskRunnable(bannerMobfox, 3));
                return;
        }
    }

    @Override
    public final Object execute() {
        return WorkInitializer.OooO00o((WorkInitializer) this.target);
    }

    @Override
    public final void invoke(Object obj) {
        BannerViewLoader.OooO0oo((BannerViewLoader) this.target, (Throwable) obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        RandomLoadingActivity randomLoadingActivity = (RandomLoadingActivity) this.target;
        Boolean bool = (Boolean) obj;
        int i = RandomLoadingActivity.DEFAULT_FLAG;
        randomLoadingActivity.getClass();
        // The result is unboxed, so a null result throws NullPointerException; true finishes the
        // activity and false opens song choice.
        if (bool.booleanValue()) {
            randomLoadingActivity.finish();
        } else {
            randomLoadingActivity.chooseSong();
        }
    }

    @Override
    public final void call(Object obj, Object obj2) {
        LessonPadActivity lessonPadActivity = (LessonPadActivity) this.target;
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        ProgressBar progressBar = lessonPadActivity.progressSeekBar;
        if (progressBar != null) {
            // Turns a done/total pair into a whole percentage by integer division: 30 of 120 gives
            // 3000 / 120 = 25. The total must be nonzero, and a done value above 21,474,836
            // overflows int when multiplied by 100. A null progress bar skips the update.
            progressBar.setProgress((num.intValue() * 100) / num2.intValue());
        }
    }
}
