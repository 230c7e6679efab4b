/* Stand-in for Smaato's MRAID failure (com.smaato.sdk.richmedia.mraid.exception.MraidException). */
package com.smaato.sdk.richmedia.mraid.exception;

public class MraidException extends Exception {
    public MraidException(String message) {
        super(message);
    }
}
