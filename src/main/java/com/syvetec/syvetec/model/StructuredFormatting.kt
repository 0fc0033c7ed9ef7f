/*
 * Maps a JSON object holding a main text, its matched substrings and a secondary text, each empty
 * when built without arguments.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

data class StructuredFormatting(
    @SerializedName("main_text")
    var mainText: String = "",
    @SerializedName("main_text_matched_substrings")
    var mainTextMatchedSubstrings: List<MainTextMatchedSubstring> = listOf(),
    @SerializedName("secondary_text")
    var secondaryText: String = ""
)
