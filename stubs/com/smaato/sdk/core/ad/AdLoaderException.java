/* Stand-in for Smaato's load failure (com.smaato.sdk.core.ad.AdLoaderException): the loader error kind and its cause. */
package com.smaato.sdk.core.ad;

public class AdLoaderException extends Exception {
    private final AdLoader.Error errorType;

    public AdLoaderException(AdLoader.Error errorType, Exception cause) {
        super(String.valueOf(errorType), cause);
        this.errorType = errorType;
    }

    public AdLoader.Error getErrorType() {
        return errorType;
    }
}
