package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the config request bodies: the product the request is for.
 */
public class BodyProductId implements Serializable {
    @SerializedName("productId")
    private long productId;

    public BodyProductId(long productId) {
        this.productId = productId;
    }

    public long getProductId() {
        return productId;
    }
}
