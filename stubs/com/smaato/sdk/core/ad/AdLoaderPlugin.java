/* Stand-in for Smaato's ad loader plug-in type (com.smaato.sdk.core.ad.AdLoaderPlugin). */
package com.smaato.sdk.core.ad;

public interface AdLoaderPlugin {
}
