// Stand-in for a list row of AppLovin's mediation debugger (obfuscated name c).
package com.applovin.impl.mediation.debugger.ui.d;

public class c {
}
