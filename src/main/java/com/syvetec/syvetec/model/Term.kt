/*
 * Pairs an integer offset with a string value, both read from JSON keys of the same names.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

data class Term(
    @SerializedName("offset")
    var offset: Int = 0,
    @SerializedName("value")
    var value: String = "",
)
