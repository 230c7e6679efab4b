// Stand-in for the anjlab billing library's PurchaseHistorySuccessListener.
package com.anjlab.android.iab.v3;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface PurchaseHistorySuccessListener {
    void onPurchaseHistorySuccess(List<PurchaseHistoryRecord> purchaseHistory);
}
