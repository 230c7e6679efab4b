/*
 * Waits for the song load subscribed in SongListObserver and, when it completes, refreshes the
 * main screen if that screen is alive. If its discovery fragment is live and needs a reload, the
 * fragments are resumed at once; otherwise the activity is flagged for a later refresh.
 * Subscription, items and errors are ignored, so a failed load never triggers a refresh.
 */
package app.callbacks;

import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.core.Observer;

public final class MainCompleteObserver implements Observer {
    @Override
    public final void onSubscribe(@NonNull Disposable newsDisposable) {
    }

    @Override
    public final void onNext(@NonNull Object bool) {
        Boolean bool2 = (Boolean) bool;
    }

    @Override
    public final void onError(@NonNull Throwable e) {
    }

    @Override
    public final void onComplete() {
        MainActivity mainActivity = MainActivity.currentInstance;
        if (mainActivity != null && mainActivity.discoveryFragmentRef != null && mainActivity.discoveryFragmentRef.get() != null) {
            if (mainActivity.discoveryFragmentRef.get().needsReload) {
                mainActivity.notifyFragmentsResume();
            } else {
                mainActivity.needsRefresh = true;
            }
        }
    }
}
