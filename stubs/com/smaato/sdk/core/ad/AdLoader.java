/* Stand-in for Smaato's ad loader (com.smaato.sdk.core.ad.AdLoader): its error kinds and listener;
   OooO0Oo reports a failed load to the listener; OooO0o reports a failed
   ad request with its error kind. */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.api.ApiConnectorException;

public class AdLoader {
    public static void OooO0Oo(AdLoader loader, Exception cause, Listener listener) {
        AdLoaderException error = cause instanceof AdLoaderException
                ? (AdLoaderException) cause : new AdLoaderException(Error.INTERNAL, cause);
        listener.onAdLoadError(loader, error);
    }

    public static void OooO0o(AdLoader loader, Error error, ApiConnectorException cause, Listener listener) {
        listener.onAdLoadError(loader, new AdLoaderException(error, cause));
    }

    public enum Error {
        NO_AD,
        NO_MANDATORY_CACHE,
        BAD_REQUEST,
        NETWORK,
        NO_CONNECTION,
        CREATIVE_RESOURCE_EXPIRED,
        CACHE_LIMIT_REACHED,
        TTL_EXPIRED,
        INTERNAL
    }

    public interface Listener {
        void onAdLoadSuccess(AdLoader loader, AdPresenter presenter);

        void onAdLoadError(AdLoader loader, AdLoaderException error);
    }
}
