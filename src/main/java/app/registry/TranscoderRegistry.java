/*
 * Groups transcoder entries under a String key and finds which output classes can be made from a
 * decoded class. Both methods synchronize on the registry. keyList records keys in the order they
 * are first requested, and findTranscodeTypes walks the groups and reports results in that order.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** Manages {@link Transcoder}s for various pairs of input/output types. */
public final class TranscoderRegistry {
    public final ArrayList keyList = new ArrayList<>();
    public final HashMap codecsByKey = new HashMap<>();

    @NonNull
    public final synchronized List<TranscoderEntry<?, ?>> getTranscoders(@NonNull String transcodeClass) {
        // contains is a linear scan, so a repeated key is stored only once.
        if (!keyList.contains(transcodeClass)) {
            keyList.add(transcodeClass);
        }

        // The list returned is the one held in the map, not a copy, so entries added to it are
        // seen by later lookups.
        List transcoders = (List) codecsByKey.get(transcodeClass);
        if (transcoders == null) {
            transcoders = new ArrayList<>();
            codecsByKey.put(transcodeClass, transcoders);
        }

        return transcoders;
    }

    @NonNull
    public final synchronized ArrayList findTranscodeTypes(
            @NonNull Class<?> decodedClass, @NonNull Class<?> transcodedClass) {
        ArrayList result = new ArrayList<>();

        for (String transcodeClass : (ArrayList<String>) keyList) {
            List transcoders = (List) codecsByKey.get(transcodeClass);
            if (transcoders == null) {
                continue;
            }
            for (TranscoderEntry<?, ?> entry : (List<TranscoderEntry<?, ?>>) transcoders) {
                // An entry matches if it accepts the decoded class or a supertype of it and
                // produces the requested class or a subtype of it. For example, an entry from
                // Bitmap to BitmapDrawable matches a decoded Bitmap with Drawable requested, and
                // adds BitmapDrawable to the result.
                if (entry.fromClass.isAssignableFrom(decodedClass)
                        && transcodedClass.isAssignableFrom(entry.toClass)) {
                    // An output class produced by several matching entries is reported only once.
                    if (!result.contains(entry.toClass)) {
                        result.add(entry.toClass);
                    }
                }
            }
        }

        return result;
    }

    public static final class TranscoderEntry<T, R> {
        public final Class<T> fromClass;
        @NonNull
        public final Class<R> toClass;
        @SuppressWarnings("unused")
        public final ResourceTranscoder<T, R> Transcoder;

        public TranscoderEntry(
                @NonNull Class<T> fromClass,
                @NonNull Class<R> toClass,
                ResourceTranscoder<T, R> Transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.Transcoder = Transcoder;
        }
    }
}
