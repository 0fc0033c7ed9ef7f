/*
 * Maps a category's id, name and slug from JSON through Gson, each nullable with an empty-string
 * default, and is Serializable for Java serialization.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CategoryListModel(
        @SerializedName("category_id") var categoryId: String?="",
        @SerializedName("category_name") var categoryName: String?="",
        @SerializedName("category_slug") var categorySlug: String?=""
): Serializable
