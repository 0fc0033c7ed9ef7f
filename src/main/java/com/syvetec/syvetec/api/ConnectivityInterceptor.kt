/*
 * OkHttp interceptor that fails a request with NoConnectivityException before sending whenever the
 * device reports no connected network. Otherwise it forwards an unchanged copy of the request.
 */
package com.syvetec.syvetec.api

import android.content.Context

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val mContext: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isConnectedToInternet(mContext)) {
            throw NoConnectivityException()
        }
        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }

}
