// Stand-in for the anjlab billing library's ConsumeSuccessListener.
package com.anjlab.android.iab.v3;

import com.android.billingclient.api.Purchase;

public interface ConsumeSuccessListener {
    void onConsumeResponse(Purchase purchase, String purchaseToken);
}
