package app.festival;

import app.core.BrowserConfigHelper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the "profile_setting" preferences. The file is opened in multi-process mode both in the
 * constructor and when reopening.
 */
public final class SubscriptionManager {

    public SharedPreferences prefs;

    // Static instance of a SubscriptionManager
    public static SubscriptionManager instance;
    public static final Object syncObj = new Object();

    /**
     * Gets the instance of SubscriptionManager
     */
    public static SubscriptionManager getInstance() {
        // Double check locking pattern
        if (instance == null) {
            synchronized (syncObj) {
                if (instance == null) {
                    instance = new SubscriptionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates a SubscriptionManager initialising a variable that enables to access the SharedPreferences
     */
    public SubscriptionManager() {
        prefs = BrowserConfigHelper.getInstance().getApp().getSharedPreferences("profile_setting", Context.MODE_MULTI_PROCESS);
    }
    /**
     * Gets the subscription status from SharedPreferences, reopening them if they are missing.
     *
     * @return a Long object containing the saved status of user subscription.
     */
    public final Long getSubStatus() {
        // The constructor always assigns prefs, so this runs only if the public field was cleared
        // later. It reopens the same file.
        if (prefs == null) {
            prefs = BrowserConfigHelper.getInstance().getApp().getSharedPreferences("profile_setting", Context.MODE_MULTI_PROCESS);
        }
        // A missing key yields 0, so a user with no stored status reads as unsubscribed.
        return prefs.getLong("sub_status", 0L);
    }

    /**
     * Returns whether the saved subscription status is 3.
     */
    public static boolean isSubscribed() {
        SubscriptionManager instance = getInstance();
        Long subType = instance.getSubStatus();
        // getSubStatus boxes a primitive, so subType is never null and unboxing here cannot throw.
        boolean isForever = (subType == 3L);
        return isForever;
    }
}
