/*
 * Carries a reply to a comment under Gson key names. commentId is an Int defaulting to 0, and the
 * other ids are Strings defaulting to empty.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

data class CommentReplyModel(
    @SerializedName("author_id")
    var authorId:String="",

    @SerializedName("comment_id")
    var commentId:Int=0,

    @SerializedName("comment_text")
    var commentText:String="",

    @SerializedName("post_id")
    var postId:String="",

    @SerializedName("replay_id")
    var replayId:String=""

    )
