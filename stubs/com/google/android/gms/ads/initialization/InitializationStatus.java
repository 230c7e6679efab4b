// Stand-in for the Google Mobile Ads InitializationStatus: initialisation is complete.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
