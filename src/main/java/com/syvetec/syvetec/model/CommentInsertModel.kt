/*
 * Holds a parent comment's content, date, id and author details, with each property bound by Gson
 * to a snake_case JSON key.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can then
 * build the object, and keys missing from the JSON keep their empty-string defaults.
 */
data class CommentInsertModel(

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
