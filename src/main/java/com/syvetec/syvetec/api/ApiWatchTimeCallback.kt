/*
 * Converts a Retrofit result carrying a WatchTimeModel into OnResponseListener events. A body with
 * the success code goes through whole, while an error code, a missing body or a thrown error
 * becomes a failure.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.WatchTimeModel
import retrofit2.Call
import retrofit2.Callback

class ApiWatchTimeCallback(private val listener: OnResponseListener<Response<WatchTimeModel>>) : Callback<Response<WatchTimeModel>> {
    override fun onResponse(call: Call<Response<WatchTimeModel>>, response: retrofit2.Response<Response<WatchTimeModel>>) {
        if (response.body() != null) {
            if (response.body()!!.code == Const.SUCCESS) {
                listener.onRequestSuccess(response.body()!!)
            } else {
                // The server replied in the expected shape but with a non-success code, so its
                // message is forwarded.
                listener.onRequestFailed(response.body()!!.message)
            }
        } else {
            listener.onRequestFailed(response.message())
        }
    }
    /**
     * This is reached for transport failures instead of onResponse, and the Throwable is passed on
     * as is.
     */
    override fun onFailure(call: Call<Response<WatchTimeModel>>, t: Throwable) {
        listener.onRequestFailed(t)
    }
}
