/*
 * Translates an ad loader error into the banner error set through one static switch; several
 * loader errors collapse into a single banner error, and unlisted ones fall back to an internal
 * error.
 */
package com.smaato.sdk.banner.widget;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.util.Objects;

final class BannerErrorMapperUtil {

    @NonNull
    public static BannerError map(@NonNull AdLoader.Error adLoaderError) {
        // Checked first so that a null argument fails with this message before the switch reads
        // it.
        Objects.requireNonNull(adLoaderError, "Parameter adLoaderError cannot be null for BannerErrorMapperUtil::map");
        switch (adLoaderError) {
            case NO_AD:
            case NO_MANDATORY_CACHE:
                return BannerError.NO_AD_AVAILABLE;
            case BAD_REQUEST:
                return BannerError.INVALID_REQUEST;
            case NETWORK:
            case NO_CONNECTION:
                return BannerError.NETWORK_ERROR;
            case CREATIVE_RESOURCE_EXPIRED:
                return BannerError.CREATIVE_RESOURCE_EXPIRED;
            case CACHE_LIMIT_REACHED:
                return BannerError.CACHE_LIMIT_REACHED;
            // Any constant not listed above lands here, so the method never returns null.
            default:
                return BannerError.INTERNAL_ERROR;
        }
    }

}
