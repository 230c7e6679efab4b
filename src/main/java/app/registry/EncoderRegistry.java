/*
 * Pairs a data class with a Glide Encoder and keeps such pairs in a public raw list, in insertion
 * order.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import com.bumptech.glide.load.Encoder;

/**
 * Maintains an ordered list of {@link Encoder}s for different data types.
 */
public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList<>();

    /**
     * Immutable pair whose two fields are set once and marked non-null.
     */
    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public EncoderEntry(@NonNull Class<T> dataClass,
                     @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}
