/*
 * Carries one nullable integer read from the video_id JSON key, defaulting to 0.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

data class UploadVideoModel(
    @SerializedName("video_id")
    var videoId: Int? = 0
)
