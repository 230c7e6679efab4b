/* Stand-in for the IAB Open Measurement SDK's session state publisher
   (com.iab.omid.library.vungle.publisher.AdSessionStatePublisher): holds the app's foreground state. */
package com.iab.omid.library.vungle.publisher;

public class AdSessionStatePublisher {
    private boolean foreground;

    public void a(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean a() {
        return foreground;
    }
}
