/*
 * Acts as one callback object for several unrelated interfaces, and each entry point casts target
 * to the type it needs. A dispatcher must therefore be built with a target that matches the
 * interface it is called through; a mismatch throws ClassCastException. call() branches on kind:
 * kind 0 shows the achievement dialog on a LessonPadActivity and saves its lesson as finished, and
 * any other kind starts unbinding a RemoteService. The other methods report ad revenue for a
 * FullMax, log a task's outcome for a PeriodicScheduler, or pass straight to static helpers of the
 * target's class.
 */
package app.callback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import app.crypto.MediaUris;
import app.scheduler.PeriodicScheduler;
import app.service.Task2;
import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.common.livelibs.services.RemoteService;
import com.common.statistics.api.StatManager;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.platform.base.BaseAdUtils;
import com.common.statistics.platform.full.FullMax;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.common.statistics.utils.action.Action0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.util.fi.Predicate;

import java.util.HashMap;

import app.songdb.DaoSessionHolder;
import app.analytics.CochavaEventLogger;
import ads.crypto.StringDecoder;

/** 按 kind 与目标对象类型分派的多用途回调 */
public final class LessonCallbackDispatcher implements Action0, Task2, MaxAdRevenueListener,
        SuccessContinuation, OnCompleteListener, Predicate {
    /**
     * The object each callback works on. Its required type depends on which method is called and,
     * for call(), on kind.
     */
    public final Object target;
    public final int kind;

    public LessonCallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call() {
        switch (kind) {
            case 0:
                LessonPadActivity activity = (LessonPadActivity) target;
                // The dialog is shown whether or not a lesson exists. A null lesson gets the
                // dialog but no database write.
                activity.showAchieveDialog(true);
                // 标记 Lesson 已完成并写入数据库
                Lesson lesson = activity.lesson;
                if (lesson != null) {
                    lesson.setIsFinish(true);
                    // The result of getInstance() is discarded; only the static daoSession field
                    // is used afterwards. insertOrReplace writes the row whether or not the lesson
                    // is already stored.
                    DaoSessionHolder.getInstance();
                    DaoSessionHolder.daoSession.insertOrReplace(activity.lesson);
                }
                return;
            default:
                RemoteService remoteService = (RemoteService) target;
                // The unbinding flag is set at once, while the follow-up runnable is posted to the
                // service's handler with a one-second delay.
                remoteService.unbinding = true;
                remoteService.handler.postDelayed(
                        new androidx.core.widget.OooO0O0_2(remoteService, 6), 1000L);
                return;
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // The target is used through its BaseAdUtils type to reach the loader, sense name, status
        // and ad id. The revenue goes to the statistics API, then into the log, then into an
        // upload record, then into a second log entry. After that, the request's ad callback gets
        // onAdShow if one is set.
        BaseAdUtils baseAdUtils = (FullMax) target;
        HashMap hashMap = FullMax.cachedAds;
        double revenue = maxAd.getRevenue();
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(maxAd);
        L.log(StringDecoder.decode(-2567926040637233003L) + revenue);
        StatUploader.saveRecord(baseAdUtils.loader.getContext(), baseAdUtils.senseName, StringDecoder.decode(-2567926156601349995L),
                PlatformName.getName(baseAdUtils.adsStatus.name) + StringDecoder.decode(-2567926165191284587L) + maxAd.getNetworkName(),
                PlatformType.getName(baseAdUtils.adsStatus.type), baseAdUtils.adid, String.valueOf(revenue));
        StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567926173781219179L), baseAdUtils.senseName, StringDecoder.decode(-2567926199551022955L));
        if (baseAdUtils.request.getAdsCallback() != null) {
            baseAdUtils.request.getAdsCallback().onAdShow(baseAdUtils.adsStatus, baseAdUtils.senseName, baseAdUtils.adid);
        }
        // The entry for this ad id is dropped from the shared static FullMax.cachedAds map once
        // the revenue has been reported.
        FullMax.cachedAds.remove(baseAdUtils.adid);
    }

    @Override
    public void onComplete(Task task) {
        PeriodicScheduler periodicScheduler = (PeriodicScheduler) target;
        try {
            // Nothing is logged while the scheduler's strings field is null. Otherwise, success
            // and failure each log a different event together with the current media label.
            if (periodicScheduler.strings != null) {
                if (task.isSuccessful()) {
                    String event = MediaUris.decodeString(-163888155630016L);
                    String mediaLabel = MediaUris.getMediaLabel();
                    String value = MediaUris.decodeString(-164094314060224L);
                    CochavaEventLogger.logEventWithParam(event, mediaLabel, value);
                } else {
                    String event2 = MediaUris.decodeString(-163991234845120L);
                    String mediaLabel2 = MediaUris.getMediaLabel();
                    String value2 = MediaUris.decodeString(-164197393275328L);
                    CochavaEventLogger.logEventWithParam(event2, mediaLabel2, value2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean test(Object obj) {
        // Passes the target and the argument, cast to Class, to a static AppConfigChecker helper
        // and returns its result unchanged.
        return AppConfigChecker.OooO00o((AppConfigChecker) target, (Class) obj);
    }

    @Override
    public Task then(Object obj) {
        // Passes the target, as a FetchResponse, and the argument, as a ConfigContainer, to a
        // static ConfigFetchHandler helper that builds the returned Task.
        return ConfigFetchHandler.OooO0O0((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) obj);
    }
}
