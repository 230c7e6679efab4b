/* Stand-in for Vungle's ad settings (com.vungle.warren.AdConfig): the banner sizes the app picks. */
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        BANNER, VUNGLE_MREC
    }
}
