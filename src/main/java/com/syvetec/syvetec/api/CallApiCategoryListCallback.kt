/*
 * Adapts a Retrofit callback for a category list, typed as an ArrayList of CategoryListModel, to
 * an OnResponseListener. Success is decided by the envelope's code, not by the list's contents.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.model.CategoryListModel
import com.syvetec.syvetec.model.Response
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback

class CallApiCategoryListCallback(private val listener: OnResponseListener<Response<ArrayList<CategoryListModel>>>) :
    Callback<Response<ArrayList<CategoryListModel>>> {
    override fun onResponse(call: Call<Response<ArrayList<CategoryListModel>>>, response: retrofit2.Response<Response<ArrayList<CategoryListModel>>>) {
        if (response.body() != null) {
            // An empty list with the success code still reaches onRequestSuccess, because only the
            // code is checked here.
            if (response.body()!!.code == Const.SUCCESS) {
                listener.onRequestSuccess(response.body()!!)
            } else {
                listener.onRequestFailed(response.body()!!.message)
            }
        } else {
            // No body means a non-2xx status or an empty reply, and the HTTP status message is
            // reported.
            listener.onRequestFailed(response.message())
        }
    }
    override fun onFailure(call: Call<Response<ArrayList<CategoryListModel>>>, t: Throwable) {
        listener.onRequestFailed(t)
    }
}
