/* Stand-in for Smaato's VAST element failure (com.smaato.sdk.video.vast.widget.element.VastElementException). */
package com.smaato.sdk.video.vast.widget.element;

public class VastElementException extends Exception {
    public VastElementException(String message) {
        super(message);
    }
}
