// Stand-in for the list adapter of AppLovin's mediation debugger (obfuscated name d) and its
// row click callback.
package com.applovin.impl.mediation.debugger.ui.d;

public class d {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 model, c item);
    }
}
