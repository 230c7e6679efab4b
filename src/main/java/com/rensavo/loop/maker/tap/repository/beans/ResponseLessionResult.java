/*
 * One entry of a ResponseLession result list, decoded by Gson. The pads arrive as a single string.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

public class ResponseLessionResult {
    @SerializedName("songId")
    public Long songId;

    @SerializedName("intervel")
    public int intervel;

    @SerializedName("pads")
    public String pads;

    @SerializedName("sort")
    public int sort;
}
