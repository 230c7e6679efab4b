/*
 * Holds one BillingProcessor reference; the field is public and non-final, so it can be assigned
 * after the holder is created.
 */
package com.rensavo.loop.maker.tap.utils.billing;

import com.anjlab.android.iab.v3.BillingProcessor;

public final class BillingHolder {

    public BillingProcessor billingProcessor;
}
