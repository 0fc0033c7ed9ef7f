/*
 * Holds a video's like flag and like count as Gson reads them from JSON.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

data class VideoLikeDislikeModel(

    @SerializedName("video_like_is")
    var videoLikeIs: Int = 0,

    @SerializedName("Video_likes")
    var videoLikes: String? = ""
)
