// Stand-in for Pangle's PAGConfig: the app id, icon and debug flag given at initialisation.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    final String appId;
    final int appIcon;
    final boolean debugLog;

    private PAGConfig(Builder b) {
        appId = b.appId;
        appIcon = b.appIcon;
        debugLog = b.debugLog;
    }

    public static final class Builder {
        private String appId;
        private int appIcon;
        private boolean debugLog;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appIcon(int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
