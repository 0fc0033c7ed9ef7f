/*
 * Describes one suggested video read from JSON, with each property tied by @SerializedName to its
 * snake_case key.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

/**
 * All properties default to empty strings, which gives the class a no-argument constructor; only
 * the two banner fields are nullable vars that can be changed after parsing.
 */
data class SuggestedVideoModel(
    @SerializedName("full_image")
    val fullImage: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("medium_image")
    val mediumImage: String = "",
    @SerializedName("post_author")
    val postAuthor: String = "",
    @SerializedName("post_days")
    val postDays: String = "",
    @SerializedName("post_views")
    val postViews: String = "",
    @SerializedName("thumbnail_image")
    val thumbnailImage: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("user_email")
    val userEmail: String = "",
    @SerializedName("user_image")
    val userImage: String = "",
    @SerializedName("banner_image")
    var bannerImage: String? = "",
    @SerializedName("banner_link")
    var bannerLink: String? = ""
)
