/*
 * Holds one top-level comment with its replies, read by Gson from JSON whose child_comment array
 * fills a list of ChildComment.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

data class CommentListModel(
    @SerializedName("child_comment")
    var childComment: ArrayList<ChildComment> = arrayListOf(),
    @SerializedName("parent_comment_content")
    var parentCommentContent: String? = "",
    @SerializedName("parent_comment_date")
    var parentCommentDate: String? = "",
    @SerializedName("parent_comment_id")
    var parentCommentId: String? = "",
    @SerializedName("parent_user_id")
    var parentUserId: String? = "",
    @SerializedName("parent_user_image")
    var parentUserImage: String? = "",
    @SerializedName("parent_user_name")
    var parentUserName: String? = ""
)
