/*
 * Forwards the result of a watch-time insert call to an OnResponseListener. A body whose code
 * equals Const.SUCCESS is passed on whole, and every other outcome becomes a failure.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.WatchTimeModel
import retrofit2.Call
import retrofit2.Callback

class ApiInsertVideoWatchTimeCallback(private val listener: OnResponseListener<Response<WatchTimeModel>>) : Callback<Response<WatchTimeModel>> {
    override fun onResponse(call: Call<Response<WatchTimeModel>>, response: retrofit2.Response<Response<WatchTimeModel>>) {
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
     * Network errors and failed response conversion arrive here rather than in onResponse, so the
     * listener receives the Throwable itself.
     */
    override fun onFailure(call: Call<Response<WatchTimeModel>>, t: Throwable) {
        listener.onRequestFailed(t)
    }
}
