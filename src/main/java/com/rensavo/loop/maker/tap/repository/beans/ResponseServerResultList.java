/*
 * Generic Gson response wrapper holding a code and a list of T. T is filled only when the full
 * parameterized type is given to Gson.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseServerResultList<T> implements Serializable {

    @SerializedName("code")
    public int code;

    @SerializedName("result")
    public List<T> results;

}
