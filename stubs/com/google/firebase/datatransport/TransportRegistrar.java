// Stand-in for Firebase's TransportRegistrar: the factory step that gives the transport runtime's
// application context.
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object OooO00o(ComponentContainer container) {
        return container.get(Context.class).getApplicationContext();
    }
}
