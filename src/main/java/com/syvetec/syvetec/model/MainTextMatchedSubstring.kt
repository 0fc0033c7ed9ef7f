/*
 * Marks a span of text as a Gson-mapped start offset and length, both defaulting to 0.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

data class MainTextMatchedSubstring (
    @SerializedName("length")
    var length: Int = 0,

    @SerializedName("offset")
    var offset: Int = 0
)
