/*
 * Holds one reply to a parent comment, as Gson reads it from the JSON keys named in the
 * annotations.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key keeps its default, while an explicit JSON null
 * stores null.
 */
data class ChildComment(
    @SerializedName("child_comment_content")
    var childCommentContent: String? = "",
    @SerializedName("child_comment_date")
    var childCommentDate: String? = "",
    @SerializedName("child_comment_ID")
    var childCommentID: String? = "",
    @SerializedName("child_user_id")
    var childUserId: String? = "",
    @SerializedName("child_user_image")
    var childUserImage: String? = "",
    @SerializedName("child_user_name")
    var childUserName: String? = ""
)
