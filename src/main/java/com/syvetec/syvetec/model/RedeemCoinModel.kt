package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

/**
 * The link that the withdrawal request answers with; the profile screen opens it.
 */
data class RedeemCoinModel(
    @SerializedName("url")
    var url: String? = ""
)
