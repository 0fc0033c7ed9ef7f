/*
 * Pairs a category name with its list of VideoMainModel entries, which Gson fills from the videos
 * key.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CategoryModel(
    @SerializedName("category_name")
    var categoryName: String? = "",
    @SerializedName("videos")
    var videos: ArrayList<VideoMainModel> = ArrayList()
): Serializable
