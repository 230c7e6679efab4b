/*
 * Process-wide holder for the host's StatisticsApi that records which third-party ad SDKs are
 * present in the app and starts lifecycle tracking. getInstance lazily creates the singleton, and
 * init must be called with the host API before anything else: it stores the api, probes each SDK
 * by looking up a class by name, registers MyActivityLifecycleCallbacks on the Application,
 * initializes AdMob when its classes exist and logs every flag. The isHas getters then report the
 * probe results, and postRunOnUiThread hands work to the host's main Handler.
 */
package com.common.statistics.api;

import crypto.StringDecoder;
import ads.crypto.StringTable;
import app.util.AppUtils;

import com.common.statistics.utils.L;
import com.google.android.gms.ads.MobileAds;

public class StatManager {
    /**
     * Created lazily by getInstance and returned by init; null until getInstance is first called.
     */
    public static StatManager instance;
    /**
     * Guards only the creation path in getInstance; the flags and api are written without it.
     */
    public static final Object lock = new Object();
    public static boolean isMobileFuseInit;
    /**
     * Null until init runs, so getStatisticsApi returns null and postRunOnUiThread throws
     * NullPointerException before then.
     */
    public StatisticsApi api;
    /**
     * Every has flag defaults to false and is set only in init, true when its class lookup
     * succeeded.
     */
    public boolean hasAdmobSDK;
    public boolean hasYahooSDK;
    public boolean hasMax;
    public boolean hasSmaato;
    public boolean hasIronSourceSDK;
    public boolean hasVungleSDK;
    public boolean hasInmobiSDK;
    public boolean hasMintegralSDK;
    public boolean hasPangleSDK;
    public boolean hasAdcolonySDK;
    public boolean hasMobileFuseSDK;

    /**
     * Checks instance outside the lock for the common case, then again inside it so two threads
     * that both saw null do not each construct one.
     */
    public static StatManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StatManager();
                }
            }
        }
        return instance;
    }

    public StatisticsApi getStatisticsApi() {
        return api;
    }

    /**
     * Each probe first casts getAdapterApi to AppUtils outside any try, so a null or non-AppUtils
     * result makes init throw after api is stored but before any flag is set or callbacks are
     * registered. The method returns the static instance, not this, so calling init on some other
     * object returns the singleton, or null if none exists yet.
     */
    public StatManager init(StatisticsApi api) {
        this.api = api;

        ((AppUtils) api.getAdapterApi()).getClass();
        try {
            // A missing class raises ClassNotFoundException, caught to leave the flag false;
            // Errors such as NoClassDefFoundError or ExceptionInInitializerError are not
            // Exceptions and would escape init.
            Class.forName(StringTable.decode(-59326960692133L));
            hasAdmobSDK = true;
        } catch (Exception ex) {
            hasAdmobSDK = false;
        }

        ((AppUtils) api.getAdapterApi()).getClass();
        try {
            Class.forName(StringTable.decode(-59168046902181L));
            hasYahooSDK = true;
        } catch (Exception ex) {
            hasYahooSDK = false;
        }

        ((AppUtils) api.getAdapterApi()).getClass();
        try {
            Class.forName(StringTable.decode(-59163751934885L));
            this.hasMax = true;
        } catch (Exception ex) {
            hasMax = false;
        }

        ((AppUtils) api.getAdapterApi()).getClass();
        try {
            Class.forName(StringTable.decode(-58970478406565L));
            this.hasSmaato = true;
        } catch (Exception ex) {
            hasSmaato = false;
        }

        ((AppUtils) api.getAdapterApi()).getClass();
        try {
            Class.forName(StringTable.decode(-58824449518501L));
            this.hasIronSourceSDK = true;
        } catch (Exception ex) {
            hasIronSourceSDK = false;
        }

        ((AppUtils) api.getAdapterApi()).getClass();
        try {
            Class.forName(StringTable.decode(-58420722592677L));
            this.hasInmobiSDK = true;
        } catch (Exception ex) {
            hasInmobiSDK = false;
        }

        ((AppUtils) api.getAdapterApi()).getClass();
        try {
            Class.forName(StringTable.decode(-58296168541093L));
            this.hasVungleSDK = true;
        } catch (Exception ex) {
            hasVungleSDK = false;
        }

        ((AppUtils) api.getAdapterApi()).getClass();
        try {
            Class.forName(StringTable.decode(-58257513835429L));
            this.hasMintegralSDK = true;
        } catch (Exception ex) {
            hasMintegralSDK = false;
        }


        ((AppUtils) api.getAdapterApi()).getClass();
        try {
            Class.forName(StringTable.decode(-58068535274405L));
            this.hasPangleSDK = true;
        } catch (Exception ex) {
            hasPangleSDK = false;
        }

        ((AppUtils) api.getAdapterApi()).getClass();
        try {
            Class.forName(StringTable.decode(-57866671811493L));
            this.hasAdcolonySDK = true;
        } catch (Exception ex) {
            hasAdcolonySDK = false;
        }

        ((AppUtils) api.getAdapterApi()).getClass();
        try {
            Class.forName(StringTable.decode(-57840902007717L));
            this.hasMobileFuseSDK = true;
        } catch (Exception ex) {
            hasMobileFuseSDK = false;
        }

        // Registered on every call, so calling init twice adds two callback objects and each
        // lifecycle broadcast is sent twice.
        api.getApplication().registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());

        /*** AdMob */
        if (hasAdmobSDK) {
            try {
                // Only attempted when the AdMob probe succeeded; a failure is printed, does not
                // stop init and leaves hasAdmobSDK true.
                MobileAds.initialize(api.getApplication().getApplicationContext());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Logs each probe result as a decoded prefix followed by true or false.
        L.log(StringDecoder.decrypt(-2567986917503686507L) + hasAdmobSDK);
        L.log(StringDecoder.decrypt(-2567986973338261355L) + hasYahooSDK);
        L.log(StringDecoder.decrypt(-2567987029172836203L) + hasMax);
        L.log(StringDecoder.decrypt(-2567987063532574571L) + hasSmaato);
        L.log(StringDecoder.decrypt(-2567987110777214827L) + hasIronSourceSDK);
        L.log(StringDecoder.decrypt(-2567987188086626155L) + hasInmobiSDK);
        L.log(StringDecoder.decrypt(-2567987248216168299L) + hasVungleSDK);
        L.log(StringDecoder.decrypt(-2567987308345710443L) + hasMintegralSDK);
        L.log(StringDecoder.decrypt(-2567987381360154475L) + hasPangleSDK);
        L.log(StringDecoder.decrypt(-2567987441489696619L) + hasAdcolonySDK);
        L.log(StringDecoder.decrypt(-2567987510209173355L) + hasMobileFuseSDK);
        return instance;
    }

    /**
     * These getters return whatever init last wrote, and false for every SDK if init never ran.
     */
    public boolean isHasAdcolonySDK() {
        return hasAdcolonySDK;
    }

    public boolean isHasAdmobSDK() {
        return hasAdmobSDK;
    }

    public boolean isHasInmobiSDK() {
        return hasInmobiSDK;
    }

    public boolean isHasIronSourceSDK() {
        return hasIronSourceSDK;
    }

    public boolean isHasMax() {
        return hasMax;
    }

    public boolean isHasMintegralSDK() {
        return hasMintegralSDK;
    }

    public boolean isHasMobileFuseSDK() {
        return hasMobileFuseSDK;
    }

    public boolean isHasPangleSDK() {
        return hasPangleSDK;
    }

    public boolean isHasSmaato() {
        return hasSmaato;
    }

    public boolean isHasVungleSDK() {
        return hasVungleSDK;
    }

    public boolean isHasYahooSDK() {
        return hasYahooSDK;
    }

    /**
     * The runnable runs on the Handler's looper; before init api is null and this throws.
     */
    public void postRunOnUiThread(Runnable action) {
        api.getMainHandler().post(action);
    }
}
