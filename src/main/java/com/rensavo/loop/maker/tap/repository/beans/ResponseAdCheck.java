/*
 * Response part decoded by Gson that holds three pairs of a day count and a pass flag. The fields
 * are public, and a key missing from the JSON leaves its field at 0 or false.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdCheck  implements Serializable {

    @SerializedName("b_day")
    public int b_day;

    @SerializedName("b_ispass")
    public boolean b_ispass;

    @SerializedName("n_day")
    public int n_day;

    @SerializedName("n_ispass")
    public boolean n_ispass;

    @SerializedName("f_day")
    public int f_day;

    @SerializedName("f_ispass")
    public boolean f_ispass;
}
