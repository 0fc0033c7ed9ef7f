/*
 * Holds the application version and version check values that Gson maps from JSON, each defaulting
 * to an empty string.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

data class AppversionModel(
    @SerializedName("application_version")
    var applicationVersion: String="",
    @SerializedName("version_check") var versionCheck: String =""
)
