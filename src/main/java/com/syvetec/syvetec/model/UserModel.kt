/*
 * Holds user account fields read from snake_case JSON keys, each a nullable mutable string
 * defaulting to empty.
 */
package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets a whole instance be passed through Java serialization.
 */
data class UserModel(
    @SerializedName("user_id")
    var id: String? = "",
    @SerializedName("user_email")
    var user_email: String? = "",
    @SerializedName("user_name")
    var userName: String? = "",
    @SerializedName("user_phone")
    var userPhone: String? = "",
    @SerializedName("password")
    var password: String? = "",
    @SerializedName("user_otp")
    var userOtp: String? = ""
):Serializable
