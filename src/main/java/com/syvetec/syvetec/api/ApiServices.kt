/*
 * Declares the Retrofit endpoints of the server API. Each method issues an HTTP GET to one path
 * from Api, resolved against the base URL from NetworkUtils.getUrl. Callers fill a HashMap, and
 * Retrofit writes each entry into the query string using the value's string form. The returned
 * Call sends nothing until execute or enqueue is called. Every result is wrapped in the shared
 * Response model, and each endpoint chooses its own payload type.
 */
package com.syvetec.syvetec.api

import com.syvetec.syvetec.model.AppversionModel
import com.syvetec.syvetec.model.BannerModel
import com.syvetec.syvetec.model.CategoryListModel
import com.syvetec.syvetec.model.CommentListModel
import com.syvetec.syvetec.model.RedeemCoinModel
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.ShortsVideoModel
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.model.VideoLikeDislikeModel
import com.syvetec.syvetec.model.VideoMainModel
import com.syvetec.syvetec.model.WatchTimeModel

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ApiServices {

    /**
     * A Call instance can run only once, so clone it to repeat the same request.
     */
    @GET(Api.API_LOGIN)
    fun apiLogin(@QueryMap param: HashMap<String, Any>): Call<Response<UserModel>>

    @GET(Api.API_FORGOTPASSWORD)
    fun callAPIForgotPassword(@QueryMap param: HashMap<String, Any>): Call<Response<UserModel>>

    @GET(Api.API_RESET_PASSWORD)
    fun callAPIResetPassword(@QueryMap param: HashMap<String, Any>): Call<Response<UserModel>>

    @GET(Api.API_REGISTER)
    fun callAPIRegister(@QueryMap param: HashMap<String, Any>): Call<Response<UserModel>>

    /**
     * Using Any as the payload type leaves the body untyped, so callers must cast whatever the
     * converter produces.
     */
    @GET(Api.API_RESEND_OTP)
    fun apiResendOTP(@QueryMap param: HashMap<String, Any>): Call<Response<Any>>

    @GET(Api.API_VERIFY_OTP)
    fun apiOTPVerify(@QueryMap param: HashMap<String, Any>): Call<Response<UserModel>>

    @GET(Api.API_HOMEBANNER)
    fun callAPIHomeBanner(@QueryMap param: HashMap<String, Any>): Call<Response<ArrayList<BannerModel>>>

    /**
     * Requests the API_CATEGORY_VIDEO path and returns a list of VideoMainModel.
     */
    @GET(Api.API_CATEGORY_VIDEO)
    fun callAPIHomeVideoShots(@QueryMap param: HashMap<String, Any>): Call<Response<ArrayList<VideoMainModel>>>

    /**
     * Shares its ShortsVideoModel list payload with callAPISingleCategoryVideos.
     */
    @GET(Api.API_DEEPLINKING_VIDEOS)
    fun callAPIDeeplinkingVideos(@QueryMap param: HashMap<String, Any>): Call<Response<ArrayList<ShortsVideoModel>>>

    @GET(Api.API_CATEGORIES_LIST)
    fun callAPICategoryList(@QueryMap param: HashMap<String, Any>): Call<Response<ArrayList<CategoryListModel>>>

    @GET(Api.API_SINGLE_CATEGORY_VIDEOS)
    fun callAPISingleCategoryVideos(@QueryMap param: HashMap<String, Any>): Call<Response<ArrayList<ShortsVideoModel>>>

    @GET(Api.API_LOGOUT)
    fun apiLogout(@QueryMap param: HashMap<String, Any?>): Call<Response<Any>>

    @GET(Api.API_GET_PROFILE)
    fun apiGetProfile(@QueryMap param: HashMap<String, Any>): Call<Response<UserModel>>

    @GET(Api.API_VIDEO_LIKE_UNLIKE)
    fun apiLikeDislike(@QueryMap param: HashMap<String, Any>): Call<Response<VideoLikeDislikeModel>>

    @GET(Api.API_CHECK_VERSION)
    fun apiCheckVersion(@QueryMap param: HashMap<String, Any>): Call<Response<AppversionModel>>

    @GET(Api.API_COMMENT_LIST)
    fun apiCommentList(@QueryMap param: HashMap<String, Any>): Call<Response<ArrayList<CommentListModel>>>

    @GET(Api.API_COMMENT_REPLY)
    fun apiCommentReply(@QueryMap param: HashMap<String, Any>): Call<Response<CommentListModel>>

    @GET(Api.API_VIDEO_COMMENT)
    fun apiVideoComment(@QueryMap param: HashMap<String, Any>): Call<Response<CommentListModel>>

    @GET(Api.API_VIDEO_VIEWS)
    fun apiVideoViews(@QueryMap param: HashMap<String, Any>): Call<Response<Any>>

    /**
     * Shares the WatchTimeModel payload with apiWatchTime, though the two use different paths.
     */
    @GET(Api.API_INSERT_VIDEO_WATCH_TIME)
    fun apiInsertVideoWatchTime(@QueryMap param: HashMap<String, Any>): Call<Response<WatchTimeModel>>

    @GET(Api.API_WATCH_TIME)
    fun apiWatchTime(@QueryMap param: HashMap<String, Any>): Call<Response<WatchTimeModel>>

    @GET(Api.API_REDEEM_COIN)
    fun apiRedeemCoin(@QueryMap param: HashMap<String, Any>): Call<Response<RedeemCoinModel>>
}
