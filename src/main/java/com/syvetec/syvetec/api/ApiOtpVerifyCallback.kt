/*
 * Sends the result of a UserModel-typed request to an OnResponseListener. A parsed reply counts as
 * successful only when its code matches Const.SUCCESS.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.UserModel
import retrofit2.Call
import retrofit2.Callback

class ApiOtpVerifyCallback(private val listener: OnResponseListener<Response<UserModel>>) : Callback<Response<UserModel>> {
    override fun onResponse(call: Call<Response<UserModel>>, response: retrofit2.Response<Response<UserModel>>) {
        if (response.body() != null) {
            if (response.body()!!.code == Const.SUCCESS) {
                listener.onRequestSuccess(response.body()!!)
            } else {
                // An HTTP success can still carry a rejecting code, and in that case the server's
                // own message is forwarded unchanged.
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
