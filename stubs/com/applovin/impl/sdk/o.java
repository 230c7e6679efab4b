// Stand-in for AppLovin's internal SDK handle (obfuscated name o) that its debugger passes on.
package com.applovin.impl.sdk;

public class o {
}
