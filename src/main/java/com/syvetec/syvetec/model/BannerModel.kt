/*
 * Gson maps a banner's image, link and id into this model, and being Serializable lets it travel
 * through Java serialization.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BannerModel(
    @SerializedName("banner_image") var bannerImage: String?="",
    @SerializedName("banner_link") var bannerLink: String?="",
    @SerializedName("id") var id: String?=""
): Serializable
