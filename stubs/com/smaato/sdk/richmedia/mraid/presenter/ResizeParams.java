/* Stand-in for the MRAID resize request (com.smaato.sdk.richmedia.mraid.presenter.ResizeParams): the
   size and offset, in pixels, the ad asked for. */
package com.smaato.sdk.richmedia.mraid.presenter;

public final class ResizeParams {
    public final int width;
    public final int height;
    public final int offsetX;
    public final int offsetY;

    public ResizeParams(int width, int height, int offsetX, int offsetY) {
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
