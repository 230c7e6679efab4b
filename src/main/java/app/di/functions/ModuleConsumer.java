/*
 * Binds a fixed target to a Consumer, so each accepted value is applied to that target, with the
 * operation picked by a type code. Codes 0 to 2 call a static helper with the target and the value
 * as its two arguments. Codes 3 to 7 set one field on a VAST model builder. The default passes the
 * value to a VastElementView helper, with the target as a String. Both target and value are cast,
 * so their runtime types must fit the code or accept() throws ClassCastException.
 */
package app.di.functions;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.core.init.ModuleInterfaceUtils;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class ModuleConsumer implements Consumer
{
    /**
     * Captured once at construction; its expected class depends on type, for example a
     * Creative.Builder for code 4.
     */
    public final Object target;
    // Selects which action accept() performs on the target.
    public final int type;

    public ModuleConsumer(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            case 0: {
                ModuleInterfaceUtils.OooO0O0((ModuleInterface)this.target, (DiRegistry)o);
                return;
            }
            case 1: {
                LifecycleAdapter.OooO00o((LifecycleAdapter)this.target, (Lifecycle.Observer)o);
                return;
            }
            case 2: {
                MraidInteractor.OooOooO((MraidLocationProperties)this.target, (MraidInteractor.Callback)o);
                return;
            }
            // The builder cases change the target in place and drop any return value, so the
            // caller must keep its own reference to the builder to see the set value.
            case 3: {
                ((Category.Builder)this.target).setAuthority((String)o);
                return;
            }
            case 4: {
                ((Creative.Builder)this.target).setId((String)o);
                return;
            }
            case 5: {
                ((Icon.Builder)this.target).setProgram((String)o);
                return;
            }
            case 6: {
                ((JavaScriptResource.Builder)this.target).setApiFramework((String)o);
                return;
            }
            case 7: {
                ((Wrapper.Builder)this.target).setFollowAdditionalWrappers((Boolean)o);
                return;
            }
            default: {
                VastElementView.OooO0Oo((String)this.target, (VastElementPresenter)o);
                return;
            }
        }
    }
}
