/*
 * Immutable holder of consent configuration: a list of modes and a host object, serialized under
 * the keys ready, modes and host, while the static logging section and the mode constant are
 * excluded. Mode checks are delegated to the modes wrapper.
 */
package app.config;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.annotation.internal.JsonIgnore;
import com.kochava.core.json.annotation.internal.JsonSerialize;

import app.json.JsonArrayLike;
import app.json.JsonArrayValue;
import app.json.JsonObjectLike;
import app.json.JsonObjectValue;

import app.log4.ConsentMarker;
import app.log4.ConsentSection;

import logging.AdConfig3;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class Config {
    @JsonIgnore
    private static final @NonNull ConsentMarker section = new ConsentSection(AdConfig3.getLogger(), "Config");

    @JsonIgnore
    public static final @NonNull String MODE_CCPA = "ccpa";

    /**
     * The only constructor sets this to false, so isReady returns false for every instance it
     * builds.
     */
    @JsonSerialize(key = "ready")
    private final boolean ready;

    @JsonSerialize(key = "modes")
    private final @NonNull JsonArrayLike modes;

    @JsonSerialize(key = "host")
    private final @NonNull JsonObjectLike host;

    public Config(final @NonNull JsonArrayValue modes, final @NonNull JsonObjectValue host) {
        this.ready = false;
        this.modes = modes;
        this.host = host;
    }

    @Contract(pure = true)
    public boolean hasCcpaMode() {
        // Looks for the literal "ccpa", the same text as MODE_CCPA, among the elements of modes.
        return modes.hasMode();
    }

    @Contract(pure = true)
    public boolean isReady() {
        return ready;
    }
}
