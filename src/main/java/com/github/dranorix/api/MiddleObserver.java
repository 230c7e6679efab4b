/*
 * Handles one broadcast action to keep daily festival-notification state in shared preferences
 * and, when the conditions hold, to build a festival notification whose large picture is loaded
 * with Glide. onReceive records the current VIP state, clears the per-day shown counts when the
 * stored day stamp is not today, and then chooses between skipping and notifying. It skips for VIP
 * users, when today's stamp is already stored, when no festival's notice window contains the
 * current time, when the festival's notice switch is 0, or when the user type does not match.
 * Every handled broadcast ends with prefetchFestivals, which warms the image caches for running
 * festivals at most about once a day.
 */
package com.github.dranorix.api;

import com.rensavo.loop.maker.tap.R;
import app.analytics.CochavaEventLogger;
import app.core.BrowserConfigHelper;
import app.festival.FestivalBigPictureNotifier;
import app.festival.FestivalUtils;
import app.festival.ImageLoader;
import app.festival.NotificationConfig;
import app.festival.PrefsManager;
import app.festival.TodayStamp;
import app.log2.LocaleHelper;
import com.bumptech.glide.request.RequestOptions;
import strings.StringDecoder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.rensavo.loop.maker.tap.App;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.dranorix.activity.NotificationEnterActivity;
import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stateless receiver: all state lives in PrefsManager preferences and in the festival list from
 * FestivalUtils, so each broadcast is decided afresh from those stores.
 */
public class MiddleObserver extends BroadcastReceiver {

    /**
     * Any action other than the one compared below falls through and does nothing, not even the
     * prefetch.
     */
    @Override
    public final void onReceive(Context context, Intent intent){
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action.equals(StringDecoder.decode(-19119019466926L))) {
            // A VIP user gets the flag stored as 1 with a synchronous commit, so the value is on
            // disk before the rest of the method reads preferences.
            if (BrowserConfigHelper.getInstance().getApp().isVipStatus()) {
                PrefsManager.getInstance();
                String vipStateKey = StringDecoder.decode(-19398192341166L);
                SharedPreferences.Editor editor = PrefsManager.editor;
                if (editor != null) {
                    editor.putInt(vipStateKey, 1).commit();
                }
                StringDecoder.decode(-19484091687086L);
                LocaleHelper.refresh();
            } else {
                // PrefsManager.getInstance() is called before the static preferences and editor
                // fields are touched; those fields may still be null, and each read here falls
                // back to 0 in that case.
                PrefsManager.getInstance();
                String vipStateKey = StringDecoder.decode(-19531336327342L);
                SharedPreferences statePreferences = PrefsManager.preferences;
                // A user who is not VIP now but whose flag reads 1 gets the value 2 written under
                // a second key; a missing flag, or null preferences, reads as 0 and writes
                // nothing.
                if ((statePreferences != null ? statePreferences.getInt(vipStateKey, 0) : 0) == 1) {
                    PrefsManager.getInstance();
                    String expiredStateKey = StringDecoder.decode(-19617235673262L);
                    SharedPreferences.Editor editor = PrefsManager.editor;
                    if (editor != null) {
                        editor.putInt(expiredStateKey, 2).commit();
                    }
                }
                StringDecoder.decode(-19703135019182L);
                LocaleHelper.refresh();
            }
            PrefsManager.getInstance();
            String countsDayKey = StringDecoder.decode(-19746084692142L);
            SharedPreferences countsPreferences = PrefsManager.preferences;
            // A missing stamp reads as 0, which never equals a real day stamp, so the first run
            // always resets the counts.
            long countsDay = countsPreferences == null ? 0L : countsPreferences.getLong(countsDayKey, 0L);
            // Reset the shown counts once a new day starts
            if (TodayStamp.current() != countsDay) {
                // The counts are cleared in two places: an empty map is stored as JSON "{}" under
                // one key, and FestivalUtils.saveShownCounts gets an empty map as well.
                HashMap<Object, Object> emptyCounts = new HashMap<>();
                Gson gson = new Gson();
                try {
                    PrefsManager.getInstance();
                    PrefsManager.putString(StringDecoder.decode(-16649413271726L), gson.toJson(emptyCounts));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FestivalUtils.saveShownCounts(new HashMap<>());
                PrefsManager.getInstance();
                String newCountsDayKey = StringDecoder.decode(-19883523645614L);
                // PrefsManager.putLong takes the value first and the key second.
                PrefsManager.putLong(TodayStamp.current(), newCountsDayKey);
            }
            if (BrowserConfigHelper.getInstance().getApp().isVipStatus()) {
                StringDecoder.decode(-20020962599086L);
                LocaleHelper.refresh();
            } else {
                PrefsManager.getInstance();
                String noticeDayKey = StringDecoder.decode(-20081092141230L);
                SharedPreferences noticePreferences = PrefsManager.preferences;
                // Stops when the stored day stamp equals today, so once today's stamp is in place
                // no second notice is built that day.
                if ((noticePreferences != null ? noticePreferences.getLong(noticeDayKey, 0L) : 0L) == TodayStamp.current()) {
                    StringDecoder.decode(-20214236127406L);
                    LocaleHelper.refresh();
                } else {
                    List<ResponseFestival> festivals = FestivalUtils.getFestivals();
                    ResponseFestival enterFestival = null;
                    // The first festival in list order whose notice window holds the current time
                    // wins. Both bounds are inclusive: with begin 1000 and end 2000, a time of
                    // 2000 still matches.
                    for (ResponseFestival festival : festivals) {
                        if (festival.getFestivalNoticeBegin() <= System.currentTimeMillis() && System.currentTimeMillis() <= festival.getFestivalNoticeEnd()) {
                            enterFestival = festival;
                            break;
                        }
                    }

                    if (enterFestival == null) {
                        StringDecoder.decode(-20291545538734L);
                        LocaleHelper.refresh();
                    } else if (enterFestival.getFestivalNoticeSwitch() == 0) {
                        StringDecoder.decode(-20330200244398L);
                        LocaleHelper.refresh();
                    } else {
                        boolean match = FestivalUtils.matchesUserType(enterFestival);
                        if (!match) {
                            StringDecoder.decode(-20364559982766L);
                            LocaleHelper.refresh();
                        } else {
                            BrowserConfigHelper.getInstance().getLocaleInfo();
                            // Both analytics events are logged before the notification is built,
                            // so they count attempts and not completed image loads.
                            CochavaEventLogger.logEvent(StringDecoder.decode(-20411804623022L));

                            BrowserConfigHelper.getInstance().getLocaleInfo();
                            String category = StringDecoder.decode(-20480524099758L);
                            String action2 = StringDecoder.decode(-20544948609198L);
                            String label = StringDecoder.decode(-20583603314862L) + enterFestival.getFestivalName();
                            String parameter1 = StringDecoder.decode(-20617963053230L);
                            String value1 = StringDecoder.decode(-20669502660782L);
                            CochavaEventLogger.logEventWithTwoParams(category, action2, label, parameter1, value1);

                            App app = BrowserConfigHelper.getInstance().getApp();
                            NotificationConfig notificationChannelSetup = new NotificationConfig(app);
                            NotificationManager notificationManager = (NotificationManager) app.getSystemService(StringDecoder.decode(-10541969776814L));
                            Intent intent2 = new Intent(app, NotificationEnterActivity.class);
                            // putExtra accepts the festival object only because ResponseFestival
                            // is Serializable or Parcelable; NotificationEnterActivity receives it
                            // together with the int 256.
                            intent2.putExtra(StringDecoder.decode(-10597804351662L), 256);
                            intent2.putExtra(StringDecoder.decode(-10636459057326L), enterFestival);
                            // The request code comes from the config's importance field. Under
                            // FLAG_UPDATE_CURRENT, a pending intent that matches an existing one
                            // keeps it and only has its extras replaced, and FLAG_IMMUTABLE stops
                            // later senders from changing the intent.
                            PendingIntent pendingIntent = PendingIntent.getActivity(app, notificationChannelSetup.importance, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(app, notificationChannelSetup.channelId)
                                    .setWhen(System.currentTimeMillis());
                            BrowserConfigHelper.getInstance().getLocaleInfo();
                            builder.setSmallIcon(R.mipmap.ic_launcher);
                            // The launcher icon is decoded synchronously as the large icon, so the
                            // builder already has one before the festival picture arrives.
                            Resources resources = BrowserConfigHelper.getInstance().getApp().instance.getResources();
                            BrowserConfigHelper.getInstance().getLocaleInfo();
                            Bitmap rawBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher);
                            NotificationCompat.Builder notificationBuilder = builder.setLargeIcon(rawBitmap)
                                .setAutoCancel(true).setContentIntent(pendingIntent)
                                .setDefaults(8);
                            // Glide loads the festival notice picture as a Bitmap, and the load
                            // runs asynchronously.
                            RequestBuilder<Bitmap> noticeRequest = Glide.with(app).asBitmap()
                                .load(enterFestival.getFestivalNoticePic());

                            RequestBuilder<Bitmap> placeholderReq = Glide.with(app).asBitmap()
                                .load(new ColorDrawable(Color.parseColor(StringDecoder.decode(-10692293632174L))));
                            // If the notice picture fails to load, Glide falls back to a request
                            // for a solid colour drawable with disk caching turned off.
                            noticeRequest = noticeRequest.error(placeholderReq.apply(
                                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                            ));
                            // This method never calls notify itself; the builder, channel config,
                            // festival and manager go to FestivalBigPictureNotifier, which
                            // receives the loaded bitmap.
                            noticeRequest.into(new FestivalBigPictureNotifier(notificationChannelSetup, notificationBuilder, enterFestival, notificationManager));
                            PrefsManager.getInstance();
                            String shownDayKey = StringDecoder.decode(-20703862399150L);
                            // Today's stamp is written as soon as the load has started, not when
                            // it finishes, so the day counts as handled even if the picture never
                            // arrives.
                            PrefsManager.putLong(TodayStamp.current(), shownDayKey);
                        }
                    }
                }
            }
            // Runs after every branch of the handled action, including the VIP and early-skip
            // paths.
            prefetchFestivals();
        }
    }


    // Preloads the images of running festivals, at most once a day
    public static void prefetchFestivals() {
        // The time is read once for the one-day check, but the stamp stored at the end is read
        // again after all the loads have started.
        long nowTime = System.currentTimeMillis();
        PrefsManager.getInstance();
        String lastPrefetchKey = StringDecoder.decode(-20837006385326L);
        SharedPreferences preferences = PrefsManager.preferences;
        // The gap must be strictly longer than 86,400,000 ms. A missing stamp reads as 0, so the
        // first call always prefetches, while a call exactly one day after the last stamp does
        // not.
        if (nowTime - (preferences != null ? preferences.getLong(lastPrefetchKey, 0L) : 0L) > TimeUnit.DAYS.toMillis(1)) {
            List<ResponseFestival> festivalListData = FestivalUtils.getFestivals();
            ArrayList<ResponseFestival> listData = new ArrayList<>();
            for (ResponseFestival responseFestival : festivalListData) {
                // Uses the festival's begin and end dates, not the notice window used in
                // onReceive, and both bounds are inclusive.
                if (responseFestival.getFestivalBeginDate() <= System.currentTimeMillis() && System.currentTimeMillis() <= responseFestival.getFestivalEndDate()){
                    listData.add(responseFestival);
                }
            }
            for (ResponseFestival responseFestival : listData) {
                // Each festival has its own try block, so an exception from one festival's URLs is
                // printed and the loop moves on to the next festival.
                try {
                    if (!TextUtils.isEmpty(responseFestival.getFestivalBannerPic())){
                        // Banner, dialog, icon and page-header URLs that FestivalUtils flags as
                        // animations go to preloadAnimation, and all other non-empty URLs go to
                        // ImageLoader.
                        if (FestivalUtils.isAnimationUrl(responseFestival.getFestivalBannerPic())) {
                            FestivalUtils.preloadAnimation(responseFestival.getFestivalBannerPic());
                        } else {
                            ImageLoader.loadImage(BrowserConfigHelper.getInstance().getApp(), responseFestival.getFestivalBannerPic());
                        }
                    }
                    // The notice picture, page background and month and year subscription images
                    // always go through ImageLoader, with no animation check.
                    if (!TextUtils.isEmpty(responseFestival.getFestivalNoticePic())){
                        ImageLoader.loadImage(BrowserConfigHelper.getInstance().getApp(), responseFestival.getFestivalNoticePic());
                    }
                    if (!TextUtils.isEmpty(responseFestival.getFestivalPageBackground())){
                        ImageLoader.loadImage(BrowserConfigHelper.getInstance().getApp(), responseFestival.getFestivalPageBackground());
                    }
                    if (!TextUtils.isEmpty(responseFestival.getFestivalDialogPic())){
                        if (FestivalUtils.isAnimationUrl(responseFestival.getFestivalDialogPic())) {
                            FestivalUtils.preloadAnimation(responseFestival.getFestivalDialogPic());
                        } else {
                            ImageLoader.loadImage(BrowserConfigHelper.getInstance().getApp(), responseFestival.getFestivalDialogPic());
                        }
                    }
                    if (!TextUtils.isEmpty(responseFestival.getFestivalIconPic())){
                        if (FestivalUtils.isAnimationUrl(responseFestival.getFestivalIconPic())) {
                            FestivalUtils.preloadAnimation(responseFestival.getFestivalIconPic());
                        } else {
                            ImageLoader.loadImage(BrowserConfigHelper.getInstance().getApp(), responseFestival.getFestivalIconPic());
                        }
                    }
                    if (!TextUtils.isEmpty(responseFestival.getFestivalPageHeader())){
                        if (FestivalUtils.isAnimationUrl(responseFestival.getFestivalPageHeader())) {
                            FestivalUtils.preloadAnimation(responseFestival.getFestivalPageHeader());
                        } else {
                            ImageLoader.loadImage(BrowserConfigHelper.getInstance().getApp(), responseFestival.getFestivalPageHeader());
                        }
                    }
                    if (!TextUtils.isEmpty(responseFestival.getFestivalMonthSub())){
                        ImageLoader.loadImage(BrowserConfigHelper.getInstance().getApp(), responseFestival.getFestivalMonthSub());
                    }
                    if (!TextUtils.isEmpty(responseFestival.getFestivalYearSub())){
                        ImageLoader.loadImage(BrowserConfigHelper.getInstance().getApp(), responseFestival.getFestivalYearSub());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            PrefsManager.getInstance();
            String prefetchTimeKey = StringDecoder.decode(-20944380567726L);
            // The stamp is written even when some festivals threw, so a partly failed prefetch
            // waits for the next day before it is retried.
            PrefsManager.putLong(System.currentTimeMillis(), prefetchTimeKey);
        }
    }

}
