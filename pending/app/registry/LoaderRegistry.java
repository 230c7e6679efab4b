package app.registry;

import app.loadpath.LoadPath;
import app.loadpath.LoadPathGroup;

import app.pathfactory.LoadPathFactory;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.util2.LookupKey;

public final class LoaderRegistry {

    /**
     * Holds at most one LookupKey; AtomicReference lets threads swap it without a lock.
     */
    public final AtomicReference<LookupKey> lastKey = new AtomicReference<>();


    @SuppressWarnings("rawtypes")
    public final ArrayMap<LookupKey, LoadPathGroup<?, ?, ?>> loaderFactories = new ArrayMap<>();


    // Shared group over Object types, holding one path built with an empty list.
    public static final LoadPathGroup<?, ?, ?> emptyLoadPath = new LoadPathGroup<>(Object.class, Object.class, Object.class,
            Collections.singletonList(new LoadPath<>(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new LoadPathFactory<>(), null)), null);


}
