/*
 * Holds one comment record that Gson maps from JSON, with each property bound to its snake_case
 * key by @SerializedName. Every value is kept as a String, including the ids, dates and karma, so
 * callers must parse any numbers themselves.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and a key
 * missing from the JSON stays "". Callers must still handle null values.
 */
data class CommentModel(

    @SerializedName("comment_agent")
    var commentAgent: String? = "",
    @SerializedName("comment_approved")
    var commentApproved: String? = "",
    @SerializedName("comment_author")
    var commentAuthor: String? = "",
    @SerializedName("comment_author_email")
    var commentAuthorEmail: String? = "",
    @SerializedName("comment_author_IP")
    var commentAuthorIP: String? = "",
    @SerializedName("comment_author_url")
    var commentAuthorUrl: String? = "",
    @SerializedName("comment_content")
    var commentContent: String? = "",
    @SerializedName("comment_date")
    var commentDate: String? = "",
    @SerializedName("comment_date_gmt")
    var commentDateGmt: String? = "",
    @SerializedName("comment_ID")
    var commentID: String? = "",
    @SerializedName("comment_karma")
    var commentKarma: String? = "",
    @SerializedName("comment_parent")
    var commentParent: String? = "",
    @SerializedName("comment_post_ID")
    var commentPostID: String? = "",
    @SerializedName("comment_type")
    var commentType: String? = "",
    @SerializedName("user_id")
    var userId: String? = ""


)
