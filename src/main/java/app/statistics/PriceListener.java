/*
 * Receives product details from the billing library and passes one formatted price string to the
 * stored action.
 */
package app.statistics;

import com.android.billingclient.api.ProductDetails;
import com.anjlab.android.iab.v3.SkuDetailsSuccessListener;
import com.github.dranorix.utils.action.MiddleAction1;

import java.util.List;

public final class PriceListener implements SkuDetailsSuccessListener
{
    public final MiddleAction1 action;

    public PriceListener(MiddleAction1 action)
    {
        this.action = action;
    }

    @Override
    public
    void onSkuDetailsSuccess(List<ProductDetails> products)
    {
        if (products != null && products.size() > 0)
        {
            ProductDetails productDetails = products.get(0);
            if (productDetails != null)
            {
                // Reads the first subscription offer and then its first pricing phase. An empty
                // offer or phase list throws here instead of being skipped, and then the action is
                // not called.
                String price =
                        productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();

                action.call(price);
            }
        }
    }
}
