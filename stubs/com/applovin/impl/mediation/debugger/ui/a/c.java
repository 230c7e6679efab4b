// Stand-in for a screen of AppLovin's mediation debugger (obfuscated name c): its row click
// opens nothing in the stand-in.
package com.applovin.impl.mediation.debugger.ui.a;

public class c {
    public static void OooO00o(c screen, Object sdk, Object context, Object model, Object item) {
    }
}
