package app.settings2;

public enum CachePolicy {
    /**
     * Trailing comments give each ordinal, so reordering constants changes them.
     */
    USE_CACHE, // 0

    /** Skip cache lookups for settings */
    SKIP_CACHE_LOOKUP, // 1

    /** Ignore cache expiration */
    IGNORE_CACHE_EXPIRATION // 2
}
