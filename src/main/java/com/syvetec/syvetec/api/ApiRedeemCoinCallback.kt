/*
 * Adapts a Retrofit callback for a RedeemCoinModel response to OnResponseListener. It reports
 * success only for a non-null body whose code equals Const.SUCCESS.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.model.RedeemCoinModel
import com.syvetec.syvetec.model.Response
import retrofit2.Call
import retrofit2.Callback

class ApiRedeemCoinCallback(private val listener: OnResponseListener<Response<RedeemCoinModel>>) : Callback<Response<RedeemCoinModel>> {
    override fun onResponse(call: Call<Response<RedeemCoinModel>>, response: retrofit2.Response<Response<RedeemCoinModel>>) {
        if (response.body() != null) {
            if (response.body()!!.code == Const.SUCCESS) {
                listener.onRequestSuccess(response.body()!!)
            } else {
                // The failure text here comes from the parsed envelope, unlike the HTTP-level
                // message used when there is no body.
                listener.onRequestFailed(response.body()!!.message)
            }
        } else {
            listener.onRequestFailed(response.message())
        }
    }
    /**
     * Transport and conversion errors reach the listener as the raw Throwable.
     */
    override fun onFailure(call: Call<Response<RedeemCoinModel>>, t: Throwable) {
        listener.onRequestFailed(t)
    }
}
