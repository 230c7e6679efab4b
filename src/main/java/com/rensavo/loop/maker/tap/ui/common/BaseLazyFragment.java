/*
 * Fragment base that delays loadData and initViews until the view is inflated and the fragment is
 * visible to the user. onCreateView, onResume and setUserVisibleHint all go through lazyLoad.
 * lazyLoad calls loadData and then initViews at most once, until onDestroy resets viewCreated and
 * dataLoaded. onCreateView inflates getLayoutId once and returns the cached rootView after that.
 * The loaded flag follows visibility: lazyLoad sets it while visible and clears it when hidden,
 * and onPause also clears it.
 */
package com.rensavo.loop.maker.tap.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseLazyFragment extends Fragment {

    //region <- fields
    public boolean viewCreated = false;
    public boolean dataLoaded = false;
    public View rootView;
    public boolean loaded;
    //endregion ->

    /**
     * Lazy load method, call when source prepared
     */
    public abstract void loadData();

    /**
     * Get root view layout id
     *
     * @return layout id
     */
    public abstract int getLayoutId();

    /**
     * 界面初始化
     */
    public abstract void initViews();

    /**
     * util functions
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(final int id) {
        // The unchecked cast takes the type the caller assigns to, so a wrong type fails with
        // ClassCastException at the call site. rootView is null before onCreateView.
        return (T) this.rootView.findViewById(id);
    }

    public final void lazyLoad() {
        // A visibility hint can arrive before the view exists; returning here defers loading until
        // onCreateView sets viewCreated and calls lazyLoad.
        if (!this.viewCreated) {
            return;
        }
        // getUserVisibleHint defaults to true, so a fragment that never gets a hint loads as soon
        // as its view is created.
        if (this.getUserVisibleHint()) {
            if (!this.dataLoaded) {
                // loadData runs before initViews here, the reverse of BaseActivity's order.
                loadData();
                initViews();
                this.dataLoaded = true;
            }
            if (!this.loaded) {
                this.loaded = true;
            }
        } else {
            // loaded is cleared only after a full load; a fragment hidden before loading leaves
            // both flags false.
            if (this.dataLoaded && this.loaded) {
                this.loaded = false;
            }
        }
    }

    // --------------------------------------------------
    //region <- Android lifecycle methods

    @Override
    public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public final View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // On a later call the old view is returned without calling lazyLoad again, so the views
        // and state from the first inflation are kept.
        if (this.rootView != null) {
            return this.rootView;
        }
        // attachToRoot is false because the fragment manager adds the view to container itself.
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        this.viewCreated = true;
        lazyLoad();
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With both flags reset, lazyLoad does nothing until viewCreated is set again.
        this.viewCreated = false;
        this.dataLoaded = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared only when the view exists and data was loaded; onResume sets it again through
        // lazyLoad if the fragment is still visible.
        if (this.viewCreated && this.dataLoaded && this.loaded) {
            this.loaded = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming re-checks visibility, so a visible fragment whose view exists gets loaded set
        // back to true.
        lazyLoad();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Page changes deliver hints here; before onCreateView this does nothing because
        // viewCreated is false.
        lazyLoad();
    }
    //endregion ->
}
