// Stand-in for a list item model of AppLovin's mediation debugger (obfuscated name a_2).
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
