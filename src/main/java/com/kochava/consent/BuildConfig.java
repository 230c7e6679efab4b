package com.kochava.consent;

public final class BuildConfig {
    /**
     * The debug mode of the library override.
     */
    public static final boolean DEBUG = false;

    /**
     * The name of the library.
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.kochava.consent";

    /**
     * The company for the SDK.
     */
    public static final String SDK_COMPANY = "KVA";

    /**
     * The name of the SDK.
     */
    public static final String SDK_NAME = "AndroidConsent";

    /**
     * The useful name of the public module of the SDK.
     */
    public static final String SDK_MODULE_NAME = "Consent";

    /**
     * The summary version of the SDK.
     */
    public static final String SDK_VERSION = "1.2.0";

    /**
     * The build type of the library.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The Java version the library is built with.
     */
    public static final String JAVA_VERSION = "1.7";

    /**
     * The string representing the dependencies of the SDK.
     */
    public static final String SDK_DEPENDENCIES = "[]";

    /**
     * The string representing the permissions used by the SDK.
     */
    public static final String SDK_PERMISSIONS = "[]";

    /**
     * The int used for truncation.
     */
    public static final int SDK_TRUNCATE_LENGTH = 128;

    /**
     * The int used for max identity associations.
     */
    public static final int SDK_MAX_IDENTITIES = 100;

    /**
     * The consent profile name.
     */
    public static final String PROFILE_NAME = "com.kochava.consent.consent.profile";

    /**
     * The consent auditqueue name.
     */
    public static final String PROFILE_AUDIT_QUEUE_NAME = "com.kochava.consent.consent.profile.auditqueue";

    /**
     * The consent max count of auditqueue.
     */
    public static final int PROFILE_AUDIT_QUEUE_MAX_COUNT = 100;


    public static final long SDK_BUILD_TIME_MILLIS = 1646936933727L;


    public static final String URL_CONFIG = "https://icm.kochava.com/v1/config";
    public static final String URL_INTERNAL_LOGGING = "https://control.kochava.com/track/json";





    public static final String SDK_VERSION_DECLARATION = "!SDK-VERSION-STRING!:com.kochava.consent:consent:release:1.2.0";
}
