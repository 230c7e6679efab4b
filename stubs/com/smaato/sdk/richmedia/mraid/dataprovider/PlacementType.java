/* Stand-in for the MRAID placement types (com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType). */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public enum PlacementType {
    INLINE, INTERSTITIAL
}
