package app.registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public final class LoaderRegistry {

    /**
     * Holds at most one MultiClassKey; AtomicReference lets threads swap it without a lock.
     */
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();


    @SuppressWarnings("rawtypes")
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loaderFactories = new ArrayMap<>();


    // Shared group over Object types, holding one path built with an empty list.
    public static final LoadPath<?, ?, ?> emptyLoadPath = new LoadPath<>(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new UnitTranscoder<>(), null)), null);


}
