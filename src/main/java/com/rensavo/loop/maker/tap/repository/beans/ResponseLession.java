/*
 * Response decoded by Gson: a status code, a message and a list of ResponseLessionResult entries.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLession {
    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("results")
    public List<ResponseLessionResult> results;
}
