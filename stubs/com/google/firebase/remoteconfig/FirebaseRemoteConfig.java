// Stand-in for Firebase Remote Config. There is no config server here, so no remote value ever
// arrives: activating fetched values activates nothing, and the app keeps its defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    /** Activation after a fetch: no values were fetched, so nothing changes. */
    public static Task<Boolean> OooO0oO(FirebaseRemoteConfig config, Task fetched, Task active, Task done) {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** Fetch then activate: nothing is fetched, so nothing is activated. */
    public static Task<Boolean> OooO0oo(Task fetch, Task done) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
