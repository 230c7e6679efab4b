// Stand-in for Play Core's AppUpdateInfo: what the store says about an update of this app.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int availableVersionCode;

    AppUpdateInfo(int updateAvailability, int availableVersionCode) {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
    }

    /** 1 means no update available, 2 an update available. */
    public int updateAvailability() {
        return updateAvailability;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    /** The stand-in store downloads nothing, so no install is ever pending (0, unknown). */
    public int installStatus() {
        return 0;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == 2;
    }
}
