// Stand-in for AppLovin's mediation-debugger model of one ad unit.
package com.applovin.impl.mediation.debugger.model.adunit;

public class DebuggerAdUnitHolder {
}
