package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Maintains an ordered list of {@link ResourceEncoder}s.
 */
public final class ResourceEncoderRegistry {
    public final ArrayList encoders = new ArrayList<>();

    /**
     * Immutable pair; findEncoder also matches subclasses of resourceClass.
     */
    public static final class ResourceEncoderEntry<T> {
        public final ResourceEncoder<T> encoder;
        public final Class<T> resourceClass;

        public ResourceEncoderEntry(@NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }
    }

    /**
     * Returns a encoder capable of encoding the given resource class if one exists.
     *
     * @param resourceClass The class for which to return a encoder
     * @return The first matching encoder, or null if no encoder is registered.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public final synchronized <Z> ResourceEncoder<Z> findEncoder(@NonNull Class<Z> resourceClass) {
        // Linear scan in insertion order: the first entry whose class is the argument or a
        // supertype of it wins, so specific classes must be registered before general ones.
        int size = encoders.size();
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry<?> entry = ((ResourceEncoderEntry<?>) encoders.get(i));
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

}
