/* Stand-in for the MRAID audio volume (com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel):
   the device volume in percent, null when unknown. */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public final class MraidAudioVolumeLevel {
    public final Float volumePercentage;

    public MraidAudioVolumeLevel(Float volumePercentage) {
        this.volumePercentage = volumePercentage;
    }
}
