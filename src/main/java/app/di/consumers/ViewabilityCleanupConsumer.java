/*
 * Routes one Consumer callback to one of four actions, picked by a fixed type code. The input is
 * cast to whatever the chosen action needs, so an input that does not match the code makes
 * accept() throw ClassCastException.
 */
package app.di.consumers;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.openmeasurement.ViewabilityTracker;

public final class ViewabilityCleanupConsumer implements Consumer
{

    // Selects which action accept() performs.
    public final int type;

    public ViewabilityCleanupConsumer(final int type) {
        this.type = type;
    }

    @Override
    public final void accept(final Object o) {
        // Codes 0 and 2 expect a DiRegistry, and code 1 passes the raw object on. Every other
        // code, negatives included, treats the input as a ViewabilityTracker.
        switch (this.type) {
            case 0: {
                DiRegistry diRegistry = (DiRegistry) o;
                DiRawResourceLoader.OooO0O0(diRegistry);
                return;
            }
            case 1: {
                FunctionUtils.OooO00o(o);
                return;
            }
            case 2: {
                DiWebViewLayer.OooO0O0((DiRegistry) o);
                return;
            }
            default: {
                ((ViewabilityTracker) o).stopTracking();
                return;
            }
        }
    }
}
