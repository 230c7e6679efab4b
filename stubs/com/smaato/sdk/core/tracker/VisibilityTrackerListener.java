/* Stand-in for Smaato's visibility callback (com.smaato.sdk.core.tracker.VisibilityTrackerListener). */
package com.smaato.sdk.core.tracker;

public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
