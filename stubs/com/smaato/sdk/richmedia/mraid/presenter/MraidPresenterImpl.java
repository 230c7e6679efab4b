/* Stand-in for Smaato's MRAID presenter (com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl):
   holds the content view it drives and the MRAID state ("default", "expanded", "hidden"); each
   static member is one step. */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class MraidPresenterImpl {
    private RichMediaAdContentView view;
    private String state = "loading";

    public static void OooO0o0(MraidPresenterImpl presenter, RichMediaAdContentView view) {
        presenter.view = view;
        presenter.state = "default";
    }

    public static void OooO0oO(MraidPresenterImpl presenter, RichMediaAdContentView view) {
        if (presenter.view == view) {
            presenter.view = null;
        }
    }

    /** The ad expanded. */
    public static void OooO0O0(MraidPresenterImpl presenter, Whatever ignored) {
        presenter.state = "expanded";
    }

    /** The ad collapsed back to its place. */
    public static void OooO(MraidPresenterImpl presenter, Whatever ignored) {
        presenter.state = "default";
        if (presenter.view != null) {
            RichMediaAdContentView.OooO0oO(presenter.view, ignored);
        }
    }

    /** The ad closed. */
    public static void OooO0oo(MraidPresenterImpl presenter, Whatever ignored) {
        presenter.state = "hidden";
    }

    /** Passes the event on to the consumer. */
    @SuppressWarnings("unchecked")
    public static void OooOO0(Whatever event, Consumer consumer) {
        consumer.accept(event);
    }
}
