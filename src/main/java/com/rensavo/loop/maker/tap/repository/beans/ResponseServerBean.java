/*
 * One key and value pair decoded by Gson from the keys "keyname" and "keyvalue".
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseServerBean implements Serializable {
    @SerializedName("keyname")
    public String keyName;

    @SerializedName("keyvalue")
    public String keyValue;
}
