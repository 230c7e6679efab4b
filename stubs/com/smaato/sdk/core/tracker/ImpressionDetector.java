/* Stand-in for Smaato's impression detector (com.smaato.sdk.core.tracker.ImpressionDetector): its
   callback hears, once, that the ad has been shown (the page finished loading). */
package com.smaato.sdk.core.tracker;

public class ImpressionDetector {
    private final Callback callback;
    private boolean detected;

    public ImpressionDetector(Callback callback) {
        this.callback = callback;
    }

    public void onPageFinished() {
        if (!detected) {
            detected = true;
            callback.onImpressionStateDetected();
        }
    }

    public interface Callback {
        void onImpressionStateDetected();
    }
}
