// Stand-in for the anjlab billing library's SkuDetailsSuccessListener.
package com.anjlab.android.iab.v3;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface SkuDetailsSuccessListener {
    void onSkuDetailsSuccess(List<ProductDetails> productDetails);
}
