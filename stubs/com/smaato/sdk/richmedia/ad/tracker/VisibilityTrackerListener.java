/* Stand-in for Smaato's rich-media visibility callback (com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener). */
package com.smaato.sdk.richmedia.ad.tracker;

public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
