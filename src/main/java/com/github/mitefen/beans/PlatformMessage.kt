/*
 * Gson maps JSON keys onto this Serializable record through @SerializedName. The nullable String
 * fields are the ones a payload may leave null, while adid, mediaType, rewardedTime, showCta and
 * updateTime are typed non-null.
 */
package com.github.mitefen.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformMessage(
    @SerializedName("adid")
    var adid: String,
    @SerializedName("mediaType")
    var mediaType: Int,
    @SerializedName("mediaVideo")
    var mediaVideo: String?,
    @SerializedName("mediaImage")
    var mediaImage: String?,
    @SerializedName("iconImage")
    var iconImage: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("rewardedTime")
    var rewardedTime: Int,
    @SerializedName("link")
    var link: String?,
    @SerializedName("showCta")
    var showCta: Boolean,
    @SerializedName("ctaText")
    var ctaText: String?,
    @SerializedName("updateTime")
    var updateTime: Long
) : Serializable
