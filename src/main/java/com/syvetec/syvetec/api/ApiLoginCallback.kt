/*
 * Turns the outcome of a call returning a UserModel into listener events. On success the listener
 * receives the whole Response envelope, not only the user data.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.UserModel
import retrofit2.Call
import retrofit2.Callback

class ApiLoginCallback(private val listener: OnResponseListener<Response<UserModel>>) : Callback<Response<UserModel>> {
    override fun onResponse(call: Call<Response<UserModel>>, response: retrofit2.Response<Response<UserModel>>) {
        if (response.body() != null) {
            if (response.body()!!.code == Const.SUCCESS) {
                listener.onRequestSuccess(response.body()!!)
            } else {
                listener.onRequestFailed(response.body()!!.message)
            }
        } else {
            // Without a body, the HTTP reason phrase from response.message() is the only text
            // available to report the failure.
            listener.onRequestFailed(response.message())
        }
    }

    override fun onFailure(call: Call<Response<UserModel>>, t: Throwable) {
        listener.onRequestFailed(t)
    }
}
