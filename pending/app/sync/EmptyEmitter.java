package app.sync;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

import app.reactive.SubscribeHandler;

/**
 * Source for SongListLoader when the main song list is still fresh.
 */
public final class EmptyEmitter implements SubscribeHandler<List<Long>> {
    // Emits nothing and never completes.
    @Override
    public final void subscribe(@NonNull io.reactivex.rxjava3.internal.operators.observable.ObservableCreate.CreateEmitter emitter) throws Throwable {
    }
}
