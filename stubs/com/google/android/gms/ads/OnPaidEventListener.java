// Stand-in for the Google Mobile Ads OnPaidEventListener. The stand-in ads earn nothing, so it is never called.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
