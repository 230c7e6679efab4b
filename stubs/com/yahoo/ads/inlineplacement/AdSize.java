/* Stand-in for Yahoo Mobile SDK's inline size (com.yahoo.ads.inlineplacement.AdSize), in dp. */
package com.yahoo.ads.inlineplacement;

public class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
