// Stand-in for a screen of AppLovin's mediation debugger (obfuscated name d): its row click
// opens nothing in the stand-in.
package com.applovin.impl.mediation.debugger.ui.a;

import java.util.List;

public class d {
    public static void OooO0O0(d screen, List<?> items, Object sdk, Object model, Object item) {
    }
}
