/* Stand-in for the MRAID location (com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties):
   latitude, longitude and accuracy in metres. */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public final class MraidLocationProperties {
    public final double latitude;
    public final double longitude;
    public final float accuracy;

    public MraidLocationProperties(double latitude, double longitude, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
