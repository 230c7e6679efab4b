/*
 * Immutable carrier of the application's identity values, version strings, build id, delivery
 * mechanism and an install-id provider, all set once in the constructor and read through public
 * final fields.
 */
package app.settings2;

import com.google.firebase.crashlytics.internal.common.InstallIdProvider;

public final class AppSettings {
    public final String appIdentifier;
    public final int deliveryMechanism;
    public final String versionCode;
    public final String versionName;
    public final InstallIdProvider installIdProvider;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public final String buildId;
    public final String packageName;

    /**
     * The parameter order differs from the field order: packageName comes fourth and
     * deliveryMechanism last, so callers must match positions carefully because the strings swap
     * without a compiler error.
     */
    public AppSettings(
            String appIdentifier,
            String versionCode,
            String versionName,
            String packageName,
            InstallIdProvider installIdProvider,
            String developmentPlatform,
            String developmentPlatformVersion,
            String buildId,
            int deliveryMechanism
    ) {
        this.appIdentifier = appIdentifier;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.packageName = packageName;
        // The provider reference is stored as given, so later reads share whatever state that
        // provider object holds.
        this.installIdProvider = installIdProvider;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
        this.buildId = buildId;
        this.deliveryMechanism = deliveryMechanism;
    }
}
