// Stand-in for Play Core's AppUpdateOptions: the update type and whether asset packs may be deleted.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    private AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    public static Builder newBuilder(int appUpdateType) {
        return new Builder(appUpdateType);
    }

    public static final class Builder {
        private final int appUpdateType;
        private boolean allowAssetPackDeletion;

        Builder(int appUpdateType) {
            this.appUpdateType = appUpdateType;
        }

        public Builder setAllowAssetPackDeletion(boolean allow) {
            this.allowAssetPackDeletion = allow;
            return this;
        }

        public AppUpdateOptions build() {
            return new AppUpdateOptions(appUpdateType, allowAssetPackDeletion);
        }
    }
}
