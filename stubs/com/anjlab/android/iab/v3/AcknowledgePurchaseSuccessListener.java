// Stand-in for the anjlab billing library's AcknowledgePurchaseSuccessListener.
package com.anjlab.android.iab.v3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public interface AcknowledgePurchaseSuccessListener {
    void onAcknowledgePurchaseSuccess(Purchase purchase, BillingResult billingResult);
}
