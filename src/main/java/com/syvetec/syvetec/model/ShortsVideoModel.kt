/*
 * Holds one short video post mapped from JSON by Gson, with each annotated property reading the
 * named key, and view and like counts kept as nullable strings.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShortsVideoModel(
    @SerializedName("full_image")
    var fullImage: String? = "",
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("medium_image")
    var mediumImage: String? = "",
    @SerializedName("post_author")
    var postAuthor: String? = "",
    @SerializedName("post_days")
    var postDays: String? = "",
    @SerializedName("post_views")
    var postViews: String? = String(),
    @SerializedName("thumbnail_image")
    var thumbnailImage: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("user_email")
    var userEmail: String? = "",
    @SerializedName("user_image")
    var userImage: String? = "",
    @SerializedName("Video_likes")
    var videoLikes: String? = "",
    @SerializedName("likes")
    var isLikes: String? = "",
    var playbackPosition: Long = 0
):Serializable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it is separate from
     * the string isLikes read from "likes".
     */
    var isLike: Int = 0
}
