/*
 * Groups one category's name, image and short videos as read from JSON.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class VideoMainModel(
    @SerializedName("category_name")
    var categoryName: String? = "",
    @SerializedName("category_image")
    var categoryImage: String? = "",
    @SerializedName("videos")
    var videos: ArrayList<ShortsVideoModel> = ArrayList(),

    ): Serializable {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it.
     */
    var isSelected = false;
}
