package app.registry;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.util2.LookupKey;

@SuppressWarnings("rawtypes")
public final class ModelClassRegistry {
    /**
     * ArrayMap has no internal locking; concurrent callers must synchronize access.
     */
    public final ArrayMap<LookupKey,List<Class<?>>> cache = new ArrayMap<>();
    public final AtomicReference<LookupKey> currentKey = new AtomicReference<>();
}
