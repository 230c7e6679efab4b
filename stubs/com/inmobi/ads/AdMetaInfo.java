// Stand-in for InMobi's AdMetaInfo: what a loaded ad tells its listener.
package com.inmobi.ads;

public class AdMetaInfo {
    private final String creativeId;

    public AdMetaInfo(String creativeId) {
        this.creativeId = creativeId;
    }

    public String getCreativeID() {
        return creativeId;
    }

    public double getBid() {
        return 0;
    }
}
