/*
 * Pairs a video's thumbnail and URL, each read from the JSON key of the same name.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

data class VideosItemModel(
    @SerializedName("thumbnail")
    var thumbnail: String = "",
    @SerializedName("url")
    var url: String = ""
)
