/*
 * Forwards the outcome of a call typed Response<Any> to an OnResponseListener. The code field
 * alone separates success from failure, and the payload is never read.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.model.Response
import retrofit2.Call
import retrofit2.Callback

class ApiVideoViewsCallback(private val listener: OnResponseListener<Response<Any>>) : Callback<Response<Any>> {
    override fun onResponse(call: Call<Response<Any>>, response: retrofit2.Response<Response<Any>>) {
        if (response.body() != null) {
            if (response.body()!!.code == Const.SUCCESS) {
                listener.onRequestSuccess(response.body()!!)
            } else {
                listener.onRequestFailed(response.body()!!.message)
            }
        } else {
            listener.onRequestFailed(response.message())
        }
    }

    /**
     * Network or parsing errors reach the listener as the Throwable rather than as a message.
     */
    override fun onFailure(call: Call<Response<Any>>, t: Throwable) {
        listener.onRequestFailed(t)
    }
}
