/*
 * Response decoded by Gson with public fields filled from the annotated keys. A missing number key
 * leaves its field at 0, and a missing string key leaves it null.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdRules  implements Serializable {

    @SerializedName("adPlatform")
    public String adPlatform;

    @SerializedName("aid")
    public String aid;

    @SerializedName("ip")
    public String ip;

    @SerializedName("productId")
    public int productId;

    @SerializedName("total")
    public int total;

    /**
     * The field is a long, as needed for a count in milliseconds.
     */
    @SerializedName("unlockTimeMillis")
    public long unlockTimeMillis;
}
