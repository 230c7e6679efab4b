/*
 * Drives a loading screen from an Rx stream: once subscribed, it waits for the stream to finish or
 * fail and then updates the views held by the parent LoadCallback. Completion refreshes the
 * fragment's content and state and then hides the loader; an error changes visibility on the
 * content, empty, retry and error views.
 */
package com.rensavo.loop.maker.tap.ui.fragment.discovery;

import android.view.View;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;

public final class DiscoveryObserver implements Observer {
    public final DiscoveryFragment.LoadCallback parent;


    public DiscoveryObserver(DiscoveryFragment.LoadCallback observer) {
        this.parent = observer;
    }

    @Override
    public void onSubscribe(@NonNull Disposable subscription) {

    }

    @Override
    public void onNext(@NonNull Object success) {
        Boolean isEmpty = (Boolean) success;
    }

    @Override
    public void onComplete() {
        // The fragment is refreshed before the loading view is hidden, so the loader covers the
        // content until that content is up to date.
        parent.fragment.refreshContent();
        parent.fragment.refreshState();
        parent.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        parent.contentView.setVisibility(View.VISIBLE);
        parent.emptyView.setVisibility(View.VISIBLE);
        parent.retryView.setVisibility(View.VISIBLE);
        parent.errorView.setVisibility(View.GONE);
    }
}
