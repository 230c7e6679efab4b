/*
 * Decides which festival promotion, if any, to show, and renders its animations. Festivals, dialog
 * show counts and the user type are read from the shared PrefsManager store; getActiveFestival
 * picks the first stored festival whose time window contains now, and getDialogFestival and
 * getIconFestival narrow it by VIP status, switch, user type, picture and, for dialogs, a
 * per-festival show limit. Animation URLs map to a cache file named from the URL, downloaded to a
 * temp file and renamed into place. loadAnimation plays that cached zip or a bundled fallback, and
 * openFestival routes a tap to a native screen or a browser page.
 */
package app.festival;

import app.callback.MultiActionHandler;

import app.log2.LocaleHelper;

import app.crypto.SubscribeRouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.applovin.exoplayer2.e.b.OooO00o_2;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.github.dranorix.activity.BrowserActivity;
import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

import app.network2.NetworkLoader;

import app.core.BrowserConfigHelper;

public final class FestivalUtils {

    /**
     * Matches when the festival user type equals the stored one, or when it is 3 and the stored
     * type is 0 or 2; e.g. stored 2 matches festival types 2 and 3, stored 1 matches only 1.
     */
    public static boolean matchesUserType(ResponseFestival festival) {
        int userType = getUserType();
        int festivalUserType = festival.getFestivalUserType();
        return (festivalUserType == userType)
                || (festivalUserType == 3 && (userType == 0 || userType == 2));
    }

    /**
     * Returns the first entry in stored order whose begin and end millisecond timestamps, both
     * inclusive, contain now, so overlapping windows resolve to the earlier entry; empty or
     * unparsable storage gives null.
     */
    public static ResponseFestival getActiveFestival() {
        List<ResponseFestival> list = getFestivals();
        for (ResponseFestival rf : list) {
            if (rf.getFestivalBeginDate() <= System.currentTimeMillis() && System.currentTimeMillis() <= rf.getFestivalEndDate()) {
                return rf;
            }
        }

        return null;
    }

    /**
     * Checks run in order and the first failure returns null: no active festival, VIP user, dialog
     * switch 0, user type mismatch, no dialog picture, show limit reached.
     */
    public static ResponseFestival getDialogFestival() {
        ResponseFestival plan = getActiveFestival();
        if (plan == null)
            return null;

        if (App.isVipStatus())
            return null;

        if (plan.getFestivalDialogSwitch() == 0) {
            SubscribeRouter.decodeValue(-15360923082926L);
            LocaleHelper.refresh();
            return null;
        }

        if (!matchesUserType(plan)) {
            SubscribeRouter.decodeValue(-15399577788590L);
            LocaleHelper.refresh();
            return null;
        }

        // 获取资源
        if (plan.getFestivalDialogPic() == null) {
            SubscribeRouter.decodeValue(-15446822428846L);
            LocaleHelper.refresh();
            return null;
        }

        // 检查展示上限
        Map<Integer, Integer> shownCounts = getDialogShownCounts();
        // Counts are keyed by festival id and a missing id counts as 0; with limit 2 the dialog
        // passes at counts 0 and 1 and stops at 2, and a limit of 0 never passes. Counts are only
        // read here, not increased.
        Integer showCount = shownCounts.get(plan.getFestivalId());
        if (showCount == null) {
            showCount = 0;
        }
        if (showCount >= plan.getFestivalDialogLimit()) {
            SubscribeRouter.decodeValue(-15494067069102L);
            LocaleHelper.refresh();
            return null;
        }

        return plan;
    }



    /**
     * Same chain as getDialogFestival but using the icon switch and picture, with no show limit.
     */
    public static ResponseFestival getIconFestival() {
        ResponseFestival plan = getActiveFestival();
        if (plan == null)
            return null;

        if (App.isVipStatus())
            return null;

        if (plan.getFestivalIconSwitch() == 0) {
            SubscribeRouter.decodeValue(-15206304260270L);
            LocaleHelper.refresh();
            return null;
        }

        if (!matchesUserType(plan)) {
            SubscribeRouter.decodeValue(-15262138835118L);
            LocaleHelper.refresh();
            return null;
        }

        // 获取资源
        if (plan.getFestivalIconPic() == null) {
            SubscribeRouter.decodeValue(-15309383475374L);
            LocaleHelper.refresh();
            return null;
        }

        return plan;
    }


    /**
     * getInstance is called only so the static preferences field gets set; if it is still null the
     * user type is 0.
     */
    public static int getUserType() {
        PrefsManager.getInstance();
        String key = SubscribeRouter.decodeValue(-15120404914350L);
        SharedPreferences preferences = PrefsManager.preferences;
        int invoke = (preferences != null) ? preferences.getInt(key, 0) : 0;
        return invoke;
    }

    /**
     * Empty stored JSON or a parse failure gives a new empty map instead of an exception.
     */
    public static Map<Integer, Integer> getShownCounts() {
        String json = PrefsManager.getInstance().getString(SubscribeRouter.decodeValue(-16511974318254L),
                SubscribeRouter.decodeValue(-16645118304430L));
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, new TypeToken<Map<Integer, Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    /**
     * Same parsing as getShownCounts under its own key; getDialogFestival checks its limit against
     * this map.
     */
    public static Map<Integer, Integer> getDialogShownCounts() {
        String json = PrefsManager.getInstance().getString(SubscribeRouter.decodeValue(-16396010201262L),
                SubscribeRouter.decodeValue(-16507679350958L));
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, new TypeToken<Map<Integer, Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    /**
     * Serializes the whole map and commits it synchronously, replacing whatever was stored under
     * the key.
     */
    public static void saveShownCounts(Map<Integer, Integer> map) {
        Gson gson = new Gson();
        try {
            PrefsManager.getInstance().putString(SubscribeRouter.decodeValue(-16761082421422L), gson.toJson(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps the text after the last separator, cuts it at a second marker and rewrites characters
     * by pattern; empty input gives the current time in milliseconds as the name. With no
     * separator lastIndexOf is -1, so the +1 keeps the whole string.
     */
    public static String getFileNameFromUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return String.valueOf(System.currentTimeMillis());
        }

        String substring = null;
        try {
            substring = str.substring(str.lastIndexOf(SubscribeRouter.decodeValue(-17005895557294L)) + 1);
            int indexOf = substring.indexOf(SubscribeRouter.decodeValue(-17014485491886L));
            if (indexOf != -1) {
                substring = substring.substring(0, indexOf);
            }
            substring = substring.replaceAll(SubscribeRouter.decodeValue(-17023075426478L),
                    SubscribeRouter.decodeValue(-17044550262958L));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs when extraction threw or produced the fallback value; e.g. a 70-character cleaned
        // input keeps characters 20 to 69.
        if (substring == null || substring.equals(SubscribeRouter.decodeValue(-17053140197550L))) {
            // Fall back to a cleaned-up form of the whole input
            substring = str.replaceAll(SubscribeRouter.decodeValue(-17057435164846L), SubscribeRouter.decodeValue(-17078910001326L));
            if (substring.length() > 50) {
                // Keep only the last 50 characters
                substring = substring.substring(substring.length() - 50);
            }
        }

        return substring;
    }

    /**
     * A reflection failure also leaves listener null, so the print-only listener is installed then
     * too, replacing whatever the view held.
     */
    public static void setDefaultFailureListener(LottieAnimationView view) {
        LottieListener<Throwable> listener = null;
        try {
            // Read the view's private listener field by reflection
            Field field = LottieAnimationView.class.getDeclaredField(SubscribeRouter.decodeValue(-17370967777454L));
            field.setAccessible(true);
            listener = (LottieListener<Throwable>) field.get(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If no listener is set, set a default failure listener
        if (listener == null) {
            view.setFailureListener(Throwable::printStackTrace);
        }
    }

    public static boolean isAnimationUrl(String str) {
        return str.endsWith(SubscribeRouter.decodeValue(-17439687254190L))
                || str.endsWith(SubscribeRouter.decodeValue(-17461162090670L));
    }

    /**
     * Empty or unparsable stored JSON gives an empty list, which makes getActiveFestival return
     * null.
     */
    public static List<ResponseFestival> getFestivals() {
        String json = PrefsManager.getInstance()
                .getString(SubscribeRouter.decodeValue(-15038800535726L),
                SubscribeRouter.decodeValue(-15116109947054L));
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, new TypeToken<List<ResponseFestival>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Does nothing for non-animation URLs or when the cache file already exists; otherwise the
     * download goes to a temp file next to it, which DownloadCallback renames into place once the
     * stream is fully written.
     */
    public static void preloadAnimation(String str) {
        if (!isAnimationUrl(str)) {
            return;
        }

        try {
            File cacheDir = App.instance.getCacheDir();
            File cacheFile = new File(cacheDir, getFileNameFromUrl(str));
            if (cacheFile.exists()) {
                return;
            }

            File tempFile = new File(cacheDir, cacheFile.getName() + SubscribeRouter.decodeValue(-17108974772398L));

            Map<String, Object> params = new HashMap<>();
            DownloadCallback downloadCallback = new DownloadCallback(tempFile, cacheFile);
            MultiActionHandler failureAction = new MultiActionHandler(tempFile, 4);

            NetworkLoader.fetch(str, (Map) params, downloadCallback, failureAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the cached file when present; otherwise starts a download whose LottieDownloadAction
     * saves and later plays the file, and meanwhile shows the bundled raw animation. Any exception
     * here also falls back to the bundled animation.
     */
    public static void loadAnimation(Context context, LottieAnimationView lottieAnimationView, String str) {
        try {
            // Throws NullPointerException when dependency is null, which sends control to the
            // bundled fallback in the catch.
            BrowserConfigHelper.getInstance().dependency.getClass();
            File cacheDir = App.instance.getCacheDir();
            File file = new File(cacheDir, getFileNameFromUrl(str));

            if (file.exists()) {

                playCachedAnimation(lottieAnimationView, file);
                lottieAnimationView.playAnimation();
            } else {
                File tempFile = new File(cacheDir, file.getName() + SubscribeRouter.decodeValue(-17087499935918L));

                Map<String, Object> params = new HashMap<>();
                LottieDownloadAction downloadCallback = new LottieDownloadAction(tempFile, file, context, lottieAnimationView);
                OooO00o_2 failureAction = new OooO00o_2(tempFile, 7);

                NetworkLoader.fetch(str, (Map) params, downloadCallback, failureAction);

                // Set before setAnimation so a failure loading the bundled raw file is only
                // printed.
                setDefaultFailureListener(lottieAnimationView);
                try {
                    lottieAnimationView.setAnimation(R.raw.double_votd_discount_0401_3_16);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lottieAnimationView.playAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            setDefaultFailureListener(lottieAnimationView);
            try {
                lottieAnimationView.setAnimation(R.raw.double_votd_discount_0401_3_16);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * The cached file is read as a zip archive; any I/O or reflection error is printed and nothing
     * is loaded into the view.
     */
    public static void playCachedAnimation(LottieAnimationView lottieAnimationView, File cacheFile) {
        setDefaultFailureListener(lottieAnimationView);
        try {
            FileInputStream fileInputStream = new FileInputStream(cacheFile);
            // The task is created under a cache key formatted from the file name, so one file name
            // always maps to the same Lottie cache entry.
            ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);

            // Get the file name
            String fileName = cacheFile.getName();

            // Create LottieTask to parse ZIP animation file
            LottieTask<LottieComposition> lottieTask = LottieCompositionFactory.fromZipStream(zipInputStream,
                    String.format(SubscribeRouter.decodeValue(-17250708693166L), fileName));

            // Hand the task to the view through a private method found by reflection
            Method declaredMethod = LottieAnimationView.class
                    .getDeclaredMethod(SubscribeRouter.decodeValue(-17289363398830L),
                    LottieTask.class);
            declaredMethod.setAccessible(true);

            declaredMethod.invoke(lottieAnimationView, lottieTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both paths add FLAG_ACTIVITY_NEW_TASK; type 0 passes the whole festival as an extra, other
     * types pass only its URL under key_url.
     */
    public static void openFestival(Activity activity, @NonNull ResponseFestival responseFestival) {
        if (responseFestival.getFestivalType() == 0) {
            Intent intent = new Intent(activity, FestivalActivity.class);
            intent.putExtra(SubscribeRouter.decodeValue(-6762398556334L), responseFestival);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(responseFestival.getFestivalUrl())) {
                String festivalUrl = responseFestival.getFestivalUrl();
                Intent intent = new Intent(activity, BrowserActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_url", festivalUrl);
                activity.startActivity(intent);
            }
        }
    }
}
