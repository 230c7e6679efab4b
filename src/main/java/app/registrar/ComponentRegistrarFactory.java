/*
 * Supplies one of two component factories for a component container, chosen by the integer fixed
 * at construction.
 */
package app.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int kind;

    public ComponentRegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kind 0 builds through TransportRegistrar, and every other value, including negatives,
        // falls through to FirebaseMessagingRegistrar, passing the same container either way.
        switch (kind) {
            case 0:
                return TransportRegistrar.OooO00o(container);
            default:
                return FirebaseMessagingRegistrar.OooO00o(container);
        }
    }
}
