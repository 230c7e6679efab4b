/*
 * A Gson-serializable pair of purchase data and signature. Each field is kept Base64-encoded using
 * Android's NO_WRAP flag (2) and is decoded again by its getter. Null or empty input is stored as
 * an empty string, and reading that back also gives an empty string.
 */
package com.rensavo.loop.maker.tap.utils.billing;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseData implements Serializable {
    /**
     * Gson reads the fields directly, so the JSON carries the encoded form, not the plain text.
     */
    @SerializedName("data")
    private String data;
    @SerializedName("signature")
    private String signature;

    public PurchaseData(String data, String signature) {
        this.setData(data);
        this.setSignature(signature);
    }

    public String getData() {
        // Reverses setData, so storing "abc" keeps "YWJj" and getData returns "abc"; both
        // directions use the platform default charset.
        return TextUtils.isEmpty(this.data) ? "" : new String(Base64.decode(this.data.getBytes(), 2));
    }

    public String getSignature() {
        return TextUtils.isEmpty(this.signature) ? "" : new String(Base64.decode(this.signature.getBytes(), 2));
    }

    public void setData(String data) {
        if (TextUtils.isEmpty(data)) {
            this.data = "";
        } else {
            this.data = Base64.encodeToString(data.getBytes(), 2);
        }
    }

    public void setSignature(String signature) {
        if (TextUtils.isEmpty(signature)) {
            this.signature = "";
        } else {
            this.signature = Base64.encodeToString(signature.getBytes(), 2);
        }
    }
}
