/* Stand-in for the MRAID app orientation (com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation):
   the screen orientation and whether it is locked. */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public final class MraidAppOrientation {
    public final String orientation;
    public final boolean locked;

    public MraidAppOrientation(String orientation, boolean locked) {
        this.orientation = orientation;
        this.locked = locked;
    }
}
