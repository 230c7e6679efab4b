// Stand-in for Firebase's ComponentRuntime: only the step that hands a late provider to the holder
// waiting for it.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class ComponentRuntime {
    private ComponentRuntime() {
    }

    public static void OooO0OO(Oooo0_2 holder, Provider provider) {
        holder.set(provider);
    }
}
