package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName
import com.syvetec.syvetec.constants.Const

/**
 * The envelope of every API reply: {"code":200,"message":"…","result":…}. Only code 200 counts
 * as success.
 */
data class Response<out T>(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("result")
    val result: T? = null
) {
    val isSuccess: Boolean
        get() = code == Const.SUCCESS
}
