package com.rensavo.loop.maker.tap.utils.billing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic type List<PurchaseData> so Gson can turn a JSON array into that list type.
 */
class PurchaseDataListToken extends TypeToken<List<PurchaseData>> {
    public PurchaseDataListToken() {
    }
}
