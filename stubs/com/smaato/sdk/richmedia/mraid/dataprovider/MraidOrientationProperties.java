/* Stand-in for the MRAID orientation properties (com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties):
   whether the ad lets the orientation change, and the one it forces. */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public final class MraidOrientationProperties {
    public final boolean allowOrientationChange;
    public final String forceOrientation;

    public MraidOrientationProperties(boolean allowOrientationChange, String forceOrientation) {
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }
}
