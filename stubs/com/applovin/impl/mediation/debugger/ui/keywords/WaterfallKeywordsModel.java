// Stand-in for AppLovin's mediation-debugger model of a waterfall's keywords.
package com.applovin.impl.mediation.debugger.ui.keywords;

public class WaterfallKeywordsModel {
}
