// Stand-in for Firebase Installations. Without the Firebase servers nothing is registered: the
// installation id is made here, once, and no auth token is ever issued.
package com.google.firebase.installations;

import java.util.UUID;

public final class FirebaseInstallations {
    private static final FirebaseInstallations instance = new FirebaseInstallations();

    private String id;

    public static FirebaseInstallations getInstance() {
        return instance;
    }

    /** Makes the local installation id when there is none yet. */
    public static void OooO0O0(FirebaseInstallations installations) {
        synchronized (installations) {
            if (installations.id == null) {
                installations.id = UUID.randomUUID().toString();
            }
        }
    }
}
