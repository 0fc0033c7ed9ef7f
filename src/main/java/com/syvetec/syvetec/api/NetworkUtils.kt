/*
 * Builds the Retrofit base URL, checks device connectivity for ConnectivityInterceptor, and turns
 * request failures into localized string resources. It also adds extension functions that wrap
 * trimmed text as form-typed request bodies.
 */
package com.syvetec.syvetec.api

import android.content.Context
import android.net.ConnectivityManager
import android.widget.EditText
import com.google.gson.JsonParseException
import com.syvetec.syvetec.R

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Convert String to RequestBody
 */
fun String.toReqBody(): RequestBody {
    // Leading and trailing whitespace is dropped and the body is tagged multipart/form-data. For
    // example, " ab " becomes the bytes of "ab".
    return this.trim().toRequestBody(MultipartBody.FORM)
}

/**
 * Convert EditText to RequestBody
 */
fun EditText.toReqBody(): RequestBody {
    // Reads the field's text at call time, so later edits do not change the returned body.
    return this.text.toString().trim().toReqBody()
}

object NetworkUtils {

    /**
     * Base URL of the API, ending in "/" as Retrofit needs. The JVM system property
     * syvetec.api.url, when set, replaces it (e.g. http://127.0.0.1:8099/wp-json/wp/v2/).
     */
    fun getUrl(apiUrl: APIURL): String {
        val override = System.getProperty("syvetec.api.url")
        if (!override.isNullOrBlank()) {
            return if (override.endsWith("/")) override else "$override/"
        }
        // Without an override, the pieces join as https, "://", the authority, "/", then "v2/",
        // giving a URL that ends in /wp-json/wp/v2/.
        val authority = when (apiUrl) {
            APIURL.DEVELOPER -> Api.AUTHORITY_DEVELOPER
            APIURL.PRODUCTION -> Api.AUTHORITY_PRODUCTION
        }
        return Api.SCHEME + "://" + authority + "/" + Api.PATH
    }

    @Suppress("DEPRECATION")
    fun isConnectedToInternet(mContext: Context): Boolean {
        // A missing service and no active network both give false, because a null result never
        // equals true.
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * A readable message for a failed request.
     */
    fun getErrorMessage(mContext: Context, t: Throwable): String {
        // A 401 or 403 HttpException maps to the auth message. Any other HTTP code, and any
        // throwable not matched here, falls to the server message.
        val resId = when (t) {
            is NoConnectivityException -> R.string.request_error_network
            is SocketTimeoutException -> R.string.request_error_time_out
            is UnknownHostException, is ConnectException -> R.string.request_error_no_response
            is JsonParseException -> R.string.request_error_parse
            is HttpException -> if (t.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                t.code() == HttpURLConnection.HTTP_FORBIDDEN) R.string.request_error_auth_failure
            else R.string.request_error_server
            else -> R.string.request_error_server
        }
        return mContext.getString(resId)
    }
}
