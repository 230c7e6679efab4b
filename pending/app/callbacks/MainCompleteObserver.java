package app.callbacks;

import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;

import app.disposable.NewsDisposable;

import io.reactivex.rxjava3.annotations.NonNull;

import reactive.Subscriber;

public final class MainCompleteObserver implements Subscriber {
    @Override
    public final void onSubscribe(@NonNull NewsDisposable newsDisposable) {
    }

    @Override
    public final void onNext(@NonNull Object bool) {
        Boolean bool2 = (Boolean) bool;
    }

    @Override
    public final void onError(@NonNull Throwable e) {
    }

    /**
     * After the song load completes, fragments reload now if the discovery fragment asked for it,
     * otherwise the activity is flagged to refresh later. Missing references mean nothing happens.
     */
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
