/*
 * Carries a channel's profile as Gson parses it: names, profile and banner photos, start value,
 * about text and counts. The subscribers, videos and views counts, and the subscribed value, are
 * all held as strings rather than numbers.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * userAbout is typed Any?, so Gson stores whatever JSON shape arrives there, and callers must
 * check its runtime type before using it.
 */
data class ChannelDetailModel(
    @SerializedName("subscribed")
    var subscribed: String?="",
    @SerializedName("profile_photo")
    var profilePhoto: String?="",
    @SerializedName("subscribers")
    var subscribers: String?="",
    @SerializedName("user_about")
    var userAbout: Any?=null,
    @SerializedName("user_name")
    var userName: String?="",
    @SerializedName("user_start")
    var userStart: String?="",
    @SerializedName("videos")
    var videos: String?="",
    @SerializedName("views")
    var views: String?="",
    @SerializedName("banner_photo")
    var bannerPhoto: String?="",
        @SerializedName("channel_name")
    var channelName: String?=""
): Serializable
