/*
 * Maps a Retrofit reply carrying a CommentListModel onto OnResponseListener callbacks. Both
 * onResponse and onFailure end in exactly one listener call.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.model.CommentListModel
import com.syvetec.syvetec.model.Response
import retrofit2.Call
import retrofit2.Callback

class ApiVideoCommentCallback(private val listener: OnResponseListener<Response<CommentListModel>>) :
    Callback<Response<CommentListModel>> {
    override fun onResponse(call: Call<Response<CommentListModel>>, response: retrofit2.Response<Response<CommentListModel>>) {
        if (response.body() != null) {
            // The reply counts as successful only when the envelope's code equals Const.SUCCESS,
            // and the full envelope is then handed over.
            if (response.body()!!.code == Const.SUCCESS) {
                listener.onRequestSuccess(response.body()!!)
            } else {
                listener.onRequestFailed(response.body()!!.message)
            }
        } else {
            // With no parsed body, the HTTP status message is the fallback failure text.
            listener.onRequestFailed(response.message())
        }
    }
    override fun onFailure(call: Call<Response<CommentListModel>>, t: Throwable) {
        listener.onRequestFailed(t)
    }
}
