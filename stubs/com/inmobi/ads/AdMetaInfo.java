// Stand-in for InMobi's AdMetaInfo: what a loaded ad tells its listener.
package com.inmobi.ads;

public class AdMetaInfo {
}
