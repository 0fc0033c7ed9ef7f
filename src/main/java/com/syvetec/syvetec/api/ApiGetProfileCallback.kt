/*
 * Routes the outcome of a profile request returning a UserModel to an OnResponseListener. Success
 * is judged by the envelope's code field rather than by the HTTP status alone.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.UserModel
import retrofit2.Call
import retrofit2.Callback

class ApiGetProfileCallback(private val listener: OnResponseListener<Response<UserModel>>) : Callback<Response<UserModel>> {
    override fun onResponse(call: Call<Response<UserModel>>, response: retrofit2.Response<Response<UserModel>>) {
        if (response.body() != null) {
            // A parsed body whose code differs from Const.SUCCESS still counts as a failure, and
            // its server message goes to the listener.
            if (response.body()!!.code == Const.SUCCESS) {
                listener.onRequestSuccess(response.body()!!)
            } else {
                listener.onRequestFailed(response.body()!!.message)
            }
        } else {
            listener.onRequestFailed(response.message())
        }
    }

    override fun onFailure(call: Call<Response<UserModel>>, t: Throwable) {
        listener.onRequestFailed(t)
    }
}
