/*
 * Holds one video's detail record as Gson reads it from JSON, including its comments. Each
 * property is bound to the JSON key named in its SerializedName annotation, and every property has
 * a default, so a key the JSON omits keeps that default.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class VideoDetailModel(

    @SerializedName("comments") var comments: ArrayList<CommentModel> = ArrayList(),

    @SerializedName("description") var description: String? = "",
    @SerializedName("full_image") var fullImage: String? = "",
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("medium_image") var mediumImage: String? = "",
    @SerializedName("post_days") var postDays: String? = "",
    @SerializedName("post_views") var postViews: String? = "",
    @SerializedName("thumbnail_image") var thumbnailImage: String? = "",
    @SerializedName("title") var title: String? = "",
    @SerializedName("url") var url: String? = "",
    @SerializedName("user_email") var userEmail: String? = "",
    @SerializedName("user_image") var userImage: String? = "",
    @SerializedName("post_author") var authorId: String? = "",
    @SerializedName("subscribed") var subscribed: String? = "",
    @SerializedName("video_share_url") var videoshareurl: String? = ""
)
