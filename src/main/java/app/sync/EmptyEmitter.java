/*
 * Provides a subscribe body for ObservableCreate that never touches the emitter, so the Observable
 * it builds stays silent; SongListLoader returns it when no refresh is due.
 */
package app.sync;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class EmptyEmitter implements ObservableOnSubscribe<List<Long>> {
    // Emits nothing and never completes.
    @Override
    public final void subscribe(@NonNull ObservableEmitter<List<Long>> emitter) throws Throwable {
    }
}
