/*
 * Adapts a Retrofit callback for a request returning a CommentListModel to the shared
 * OnResponseListener, so that each outcome ends in a single success or failure call on the
 * listener.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.model.CommentListModel
import com.syvetec.syvetec.model.Response
import retrofit2.Call
import retrofit2.Callback

class ApiCommentReplyCallback(private val listener: OnResponseListener<Response<CommentListModel>>) :
    Callback<Response<CommentListModel>> {
    override fun onResponse(call: Call<Response<CommentListModel>>, response: retrofit2.Response<Response<CommentListModel>>) {
        // A null body comes from a non-2xx HTTP reply or an empty body, so the HTTP status message
        // is reported instead.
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
    override fun onFailure(call: Call<Response<CommentListModel>>, t: Throwable) {
        listener.onRequestFailed(t)
    }
}
