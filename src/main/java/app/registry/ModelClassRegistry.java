/*
 * Holds a cache from a MultiClassKey to a list of classes, plus one key slot that threads can swap
 * atomically; ArrayMap itself is not synchronized.
 */
package app.registry;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

@SuppressWarnings("rawtypes")
public final class ModelClassRegistry {
    public final ArrayMap<MultiClassKey,List<Class<?>>> cache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();
}
