/*
 * Takes the list of song ids from a SongListLoader and, when the list is not empty, asks the same
 * loader to load those songs, handing completion to MainCompleteObserver. A null or empty list, an
 * error and completion are all ignored.
 */
package app.callbacks;

import io.reactivex.rxjava3.disposables.Disposable;
import app.events.EventMarker;
import app.sync.SongListLoader;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

import io.reactivex.rxjava3.core.Observer;

public final class SongListObserver implements Observer {
    public final EventMarker presenter;

    public SongListObserver(SongListLoader songListLoader) {
        // The loader is stored as an EventMarker but cast back to SongListLoader in onNext, so
        // this field must keep holding a SongListLoader.
        this.presenter = songListLoader;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable newsDisposable) {
    }

    @Override
    public final void onNext(@NonNull Object obj) {
        List ids = (List) obj;
        if (ids == null || ids.size() <= 0) {
            return;
        }
        ((SongListLoader) this.presenter).loadSongsByIds(ids).subscribe(new MainCompleteObserver());
    }

    @Override
    public final void onError(@NonNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
