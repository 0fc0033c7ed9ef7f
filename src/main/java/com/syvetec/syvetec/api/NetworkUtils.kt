package com.syvetec.syvetec.api

import android.widget.EditText

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Convert String to RequestBody
 */
fun String.toReqBody(): RequestBody {
    return this.trim().toRequestBody(MultipartBody.FORM)
}

/**
 * Convert EditText to RequestBody
 */
fun EditText.toReqBody(): RequestBody {
    return this.text.toString().trim().toReqBody()
}
