/*
 * Lazily created process-wide consent singleton. getInstance builds it once under lock, and the
 * constructor wraps that same lock in a UsPrivacy state and makes sure the shared AdConfig2
 * exists.
 */
package app.consent;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.instance.SharedInstance;

import app.log4.ConsentSection;

import app.privacy.UsPrivacy;

import app.state.PendingList;

import core.AdConfig2;

import logging.AdConfig3;

@AnyThread
public final class ConsentManager implements ConsentApi {
    public static final @NonNull ConsentSection consentLogger = new ConsentSection(AdConfig3.getLogger(), "Consent");
    public static final @NonNull Object lock = new Object();
    public static @Nullable ConsentManager instance;

    public final @NonNull UsPrivacy state;

    public ConsentManager() {
        state = new UsPrivacy(lock);

        // Lazily create the shared instance.
        if (SharedInstance.instance == null) {
            // When reached through getInstance, ConsentManager.lock is already held, so the lock
            // order is ConsentManager.lock then SharedInstance.lock; the inner null check stops
            // two threads that both passed the outer check from each creating an AdConfig2.
            synchronized (SharedInstance.lock) {
                if (SharedInstance.instance == null) {
                    SharedInstance.instance = new AdConfig2();
                }
            }
        }

        new PendingList();
    }

    public static @NonNull ConsentApi getInstance() {
        if (instance == null) {
            // The second null check under the lock makes concurrent first calls create only one
            // ConsentManager.
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConsentManager();
                }
            }
        }
        return instance;
    }
}
