// Stand-in for a data model of AppLovin's mediation debugger (obfuscated name a_2).
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
