/*
 * Relays a call with an Any-typed payload to an OnResponseListener. Success depends solely on the
 * envelope's code, and everything else is reported as a failure with a message or a Throwable.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.model.Response
import retrofit2.Call
import retrofit2.Callback

class ApiResendOtpCallback(private val listener: OnResponseListener<Response<Any>>) : Callback<Response<Any>> {
    override fun onResponse(call: Call<Response<Any>>, response: retrofit2.Response<Response<Any>>) {
        if (response.body() != null) {
            if (response.body()!!.code == Const.SUCCESS) {
                listener.onRequestSuccess(response.body()!!)
            } else {
                listener.onRequestFailed(response.body()!!.message)
            }
        } else {
            // Used when Retrofit produced no body, which happens for non-2xx statuses or empty
            // replies.
            listener.onRequestFailed(response.message())
        }
    }

    override fun onFailure(call: Call<Response<Any>>, t: Throwable) {
        listener.onRequestFailed(t)
    }
}
