/*
 * Generic bound Consumer: it stores one target object and an int selector. accept() casts both the
 * stored target and the incoming argument to the pair of types its branch expects, then either
 * calls a static helper with both or calls a setter or handler on the target. Branches cover
 * activity lifecycle observers, an AtomicReference that receives an HttpURLConnection, DI
 * registration, MRAID expand, HTML building, rewarded video listeners and VAST model builders. The
 * constructor accepts any Object, so a target that does not match the selector is caught only when
 * accept() casts it.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class OooO00o_2 implements Consumer {
    // Selects which action accept() runs.
    public final int OooO00o;
    public final Object OooO0O0;

    public OooO00o_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object obj2 = this.OooO0O0;
        switch (i) {
            case 0:
                ActivityLifecycle.OooO0o((ActivityLifecycle) obj2, (Lifecycle.Observer) obj);
                return;
            case 1:
                ((AtomicReference) obj2).set((HttpURLConnection) obj);
                return;
            case 2:
                RichMediaModuleInterface.OooOOo0((RichMediaModuleInterface) obj2, (DiRegistry) obj);
                return;
            case 3:
                ((MraidInteractor) obj2).handleExpand((String) obj);
                return;
            case 4:
                RichMediaHtmlUtils.OooO0OO((StringBuilder) obj2, (Boolean) obj);
                return;
            case 5:
                RewardedVideoAdPresenter.OooO((RewardedVideoAdPresenter) obj2, (RewardedAdPresenter.Listener) obj);
                return;
            case 6:
                ((AdSystem.Builder) obj2).setVersion((String) obj);
                return;
            case 7:
                ((Companion.Builder) obj2).setCompanionClickThrough((String) obj);
                return;
            case 8:
                ((Wrapper.Builder) obj2).setVastAdTagUri((String) obj);
                return;
            // Selector 9 and any unmatched value reach this VastElementPresenterImpl error branch.
            default:
                ((VastElementPresenterImpl) obj2).onError((VastElementException) obj);
                return;
        }
    }
}
