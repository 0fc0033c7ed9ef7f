/*
 * Bridges a Retrofit like or dislike request carrying a VideoLikeDislikeModel to an
 * OnResponseListener. Each reply is sorted into success or failure by the envelope's code.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.VideoLikeDislikeModel
import retrofit2.Call
import retrofit2.Callback

class ApiLikeDislikeCallback(private val listener: OnResponseListener<Response<VideoLikeDislikeModel>>) : Callback<Response<VideoLikeDislikeModel>> {
    override fun onResponse(call: Call<Response<VideoLikeDislikeModel>>, response: retrofit2.Response<Response<VideoLikeDislikeModel>>) {
        // body() returns the same stored object on every call, so the !! reads below see the value
        // checked as non-null here.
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

    override fun onFailure(call: Call<Response<VideoLikeDislikeModel>>, t: Throwable) {
        listener.onRequestFailed(t)
    }
}
