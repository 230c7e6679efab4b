// Stand-in for Mintegral's MBSplashLoadListener: the load callbacks of an MBSplashHandler.
package com.mbridge.msdk.out;

public interface MBSplashLoadListener {
    void onLoadSuccessed(MBridgeIds ids, int requestType);

    void onLoadFailed(MBridgeIds ids, String message, int requestType);

    void isSupportZoomOut(MBridgeIds ids, boolean supportZoomOut);
}
