/*
 * Gson builds this Serializable ad configuration by the @SerializedName keys. The var fields can
 * be changed after parsing, and ads holds the AdsStatus entries.
 */
package com.github.mitefen.beans

import com.common.statistics.repository.beans.AdsStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdMessage(
    @SerializedName("dayMaxTimes")
    var dayMaxTimes: Int,
    @SerializedName("intervalTimes")
    var intervalTimes: Int,
    @SerializedName("firstTimes")
    var firstTimes: Int,
    @SerializedName("ads")
    var ads: List<AdsStatus>
) : Serializable
