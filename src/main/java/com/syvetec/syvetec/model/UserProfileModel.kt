/*
 * Holds profile text and image fields, each mapped by @SerializedName to a snake_case JSON key.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

/**
 * Each field is a nullable var that defaults to an empty string.
 */
data class UserProfileModel(
    @SerializedName("banner_image")
    var bannerImage: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("featured_video")
    var featuredVideo: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("profile_image")
    var profileImage: String? = ""
)
