/*
 * Builds Retrofit clients for the app's backend and wraps backend endpoints in methods that
 * enqueue a call and report the outcome to an OnResponseListener. Each public endpoint method
 * calls buildApi, which builds a new Retrofit instance on a new client from the unsafeOkHttpClient
 * getter. That client runs the connectivity check, logging and the commonResponse interceptor,
 * which reads the JSON envelope and can broadcast a session-expiry intent. Replies reach the
 * listener on the main executor: success when the envelope code equals Const.SUCCESS, and failure
 * with the envelope message, the HTTP reason phrase or the Throwable otherwise. The shared
 * PreferenceManager supplies the device token and user id that the key helpers and header
 * interceptor add.
 */
package com.syvetec.syvetec.api

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.syvetec.syvetec.BuildConfig
import com.syvetec.syvetec.constants.Const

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
import com.syvetec.syvetec.utils.PreferenceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import okio.Buffer
import okio.BufferedSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no client or Retrofit instance between calls, so every request builds its own stack from
 * the current preferences. The context is used for the connectivity interceptors, the main
 * executor and session-expiry broadcasts.
 */
class ServiceManager(private val mContext: Context) {

    /**
     * Read at request time by the interceptors and key helpers, so preference changes reach the
     * next request without rebuilding this object.
     */
    private val mPreferenceManager: PreferenceManager = PreferenceManager(mContext)
    /**
     * Used by commonResponse as the charset to decode the body when the response Content-Type
     * names none.
     */
    private val UTF8 = Charset.forName("UTF-8")

    /** The logged requests carry passwords, codes and user data, so only debug builds log them. */
    private val logLevel = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE


    /**
     * Builds a client whose user_id-header interceptor is attached only when a user id exists at
     * build time. The logging interceptor created here gets its level set but is not added to this
     * builder.
     */
    private fun buildClient(): OkHttpClient {
        val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
        logging.level = logLevel
        val builder = OkHttpClient.Builder()
            .addInterceptor(ConnectivityInterceptor(mContext))
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(ConnectivityInterceptor(mContext))

        // Checked once, when the client is built. Logging in or out afterwards does not add or
        // remove the header on a client that already exists.
        if (!mPreferenceManager.userId.isNullOrEmpty()) {
            builder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val original = chain.request()
                    // The header value is read from preferences on every intercepted request. The
                    // original method and body are carried over unchanged, so only the header
                    // differs from the caller's request.
                    val requestBuilder: Request.Builder = original.newBuilder().header(
                        "user_id",
                        mPreferenceManager.getStringPreference(PreferenceManager.FCM_TOKEN).toString()
                    ).method(original.method, original.body)
                    val request: Request = requestBuilder.build()
                    return chain.proceed(request)

                }
            })
        }

        return builder.build()
    }

    // Broadcasts a session-expiry event when the API reports 403 for a logged-in user.
    private val commonResponse: Interceptor = object : Interceptor {
        // Runs after the request is sent and inspects the body. It always returns the original
        // response object, so Retrofit's converter still gets the full reply.
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            // The request is sent first because the check needs the server's reply. Nothing in the
            // request is altered here.
            val response: okhttp3.Response = chain.proceed(chain.request())
            try {
                // If the body is null, the !! throws, the catch below swallows it, and the
                // response passes through untouched.
                val responseBody: ResponseBody = response.body!!
                val source: BufferedSource = responseBody.source()
                // Asks the source to buffer the whole body in memory, so that buffer() below holds
                // the complete text rather than only the first segment read.
                source.request(Long.MAX_VALUE)
                val buffer: Buffer = source.buffer()
                var charset: Charset = UTF8
                val contentType: MediaType? = responseBody.contentType()
                if (null != contentType) {
                    try {
                        // charset(UTF8) falls back to UTF8 when the media type has no charset
                        // parameter. For example, "application/json" decodes as UTF-8 and
                        // "text/plain; charset=ISO-8859-1" decodes as Latin-1.
                        charset = contentType.charset(UTF8)!!
                    } catch (e: UnsupportedCharsetException) {
                        // A named charset the platform cannot load ends the check early. The reply
                        // goes on unexamined, and no broadcast can fire for it.
                        return response
                    }
                }
                // Reads from a clone of the buffer, so the bytes stay in the response source for
                // the converter downstream. Reading the buffer itself would leave the converter an
                // empty body.
                val bodyString: String = buffer.clone().readString(charset)
                // Parses into the raw Response type because only code and message are used here.
                // The data payload is left for the typed converter. An empty body makes fromJson
                // return null, and the access to common.code then throws into the catch below.
                val common: Response<*> = Gson().fromJson(bodyString, Response::class.java)
                // A success code returns at once. Any code other than SUCCESS or LOGOUT also falls
                // through to the final return without side effects.
                if (common.code == Const.SUCCESS) return response
                else if (common.code == Const.LOGOUT && mPreferenceManager.userLogin) {
                    // Only fires when mPreferenceManager.userLogin is true, so a LOGOUT code
                    // received before login, for example on a failed sign-in, sends no broadcast.
                    val sessionExpireIntent = Intent(Const.ACTION_SESSION_EXPIRE)
                    sessionExpireIntent.putExtra(Intent.EXTRA_TEXT, common.message)
                    // The broadcast carries the server message in EXTRA_TEXT. The same response
                    // still continues to the caller's callback, so the endpoint listener also sees
                    // the failure.
                    mContext.sendBroadcast(sessionExpireIntent)
                }
            } catch (ex: Exception) {
                // Covers non-JSON bodies, null bodies and parse errors. The trace is printed, and
                // the unchanged response is still returned below.
                ex.printStackTrace()

            }
            return response
        }
    }

    /**
     * A getter, so every read builds a fresh client. The interceptors run in the order they are
     * added: the connectivity checks, then logging, then commonResponse, which sits closest to the
     * network.
     */
    private val unsafeOkHttpClient: OkHttpClient
        private get() {
            try {

                val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                    .addInterceptor(ConnectivityInterceptor(mContext))
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(ConnectivityInterceptor(mContext))
                val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
                interceptor.level = logLevel
                builder.addInterceptor(interceptor)
                // commonResponse is added after the logging interceptor, so the body is logged
                // before this check reads it. Both see the same response.
                builder.addInterceptor(commonResponse)
                // These calls replace the 5-minute values set above. The final limits are 30
                // seconds to connect, 30 seconds to read and 5 minutes to write.
                builder.connectTimeout(30, TimeUnit.SECONDS) // connect timeout
                builder.readTimeout(30, TimeUnit.SECONDS) // socket timeout
                return builder.build()
            } catch (e: Exception) {
                // Any builder exception is rethrown unchecked, so buildApi fails at once instead
                // of returning a Retrofit without a client.
                throw RuntimeException(e)
            }
        }

    /**
     * Same setup as unsafeOkHttpClient but without commonResponse and with one connectivity
     * interceptor. Replies through this client are never checked for the session-expiry code.
     */
    private val okHttpClient: OkHttpClient
        private get() {
            try {

                val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                    .addInterceptor(ConnectivityInterceptor(mContext))
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
                interceptor.level = logLevel
                builder.addInterceptor(interceptor)
                // Overrides the 5-minute connect and read limits to 30 seconds. The write limit
                // stays at 5 minutes.
                builder.connectTimeout(30, TimeUnit.SECONDS) // connect timeout
                builder.readTimeout(30, TimeUnit.SECONDS) // socket timeout
                return builder.build()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

    /**
     * Builds a new Retrofit on every call, so each endpoint method gets a fresh client and
     * connection pool and re-reads the base URL each time.
     */
    fun buildApi(): ApiServices {
        // Retrofit's baseUrl throws IllegalArgumentException if the URL it is given is malformed
        // or its path does not end in "/".
        val retrofit: Retrofit = Retrofit.Builder().baseUrl(NetworkUtils.getUrl(Api.getMAINURL()))
            .client(unsafeOkHttpClient)
            // The listeners update views, so replies are delivered on the main thread.
            .callbackExecutor(ContextCompat.getMainExecutor(mContext))
            .addConverterFactory(GsonConverterFactory.create())

            .build()
        return retrofit.create(ApiServices::class.java)
    }

    /**
     * Targets Const.TWILIO_BASE_URL through okHttpClient. No callback executor is set, so
     * Retrofit's default executor delivers the replies.
     */
    private fun buildTwilioApi(): ApiServices {
        // Lenient parsing accepts loosely formed JSON, such as unquoted names or single-quoted
        // strings, that the default Gson converter in buildApi rejects.
        val gson: Gson =
            GsonBuilder()
                .setLenient()
                .create()
        val retrofit: Retrofit = Retrofit.Builder().baseUrl(Const.TWILIO_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))

            .build()

        return retrofit.create(ApiServices::class.java)
    }

    /**
     * Mutates the caller's map in place and returns that same instance. Any existing device_token
     * or user_id entries are overwritten.
     */
    private fun addKey(params: HashMap<String, Any?>): HashMap<String, Any?> {
        params["device_token"] = mPreferenceManager.getStringPreference(PreferenceManager.FCM_TOKEN)
        // A missing user id is stored as a null value rather than being left out of the map.
        params["user_id"] = mPreferenceManager.userId
        return params
    }

    /**
     * Adds only the device token and no user id. The map's keys are nullable, unlike in addKey.
     */
    private fun addTwilioKey(params: HashMap<String?, Any?>): HashMap<String?, Any?> {
        params.put(
            "device_token",
            mPreferenceManager.getStringPreference(PreferenceManager.FCM_TOKEN)
        )
        return params
    }

    /**
     * Multipart parts must be RequestBody values, so each preference is turned into text first and
     * then passed through toReqBody.
     */
    private fun addKeyMultipart(params: HashMap<String, RequestBody>): HashMap<String, RequestBody> {
        params["device_token"] =
            mPreferenceManager.getStringPreference(PreferenceManager.FCM_TOKEN).toString().toReqBody()
        params["user_id"] = mPreferenceManager.userId.toString().toReqBody()
        return params
    }

    // Accepts every certificate chain without validation.
    private class UnsafeTrustAllCerts : X509TrustManager {
        @SuppressLint("TrustAllX509TrustManager")
        @Throws(CertificateException::class)
        override fun checkClientTrusted(chain: Array<X509Certificate?>?, authType: String?) {
        }

        @SuppressLint("TrustAllX509TrustManager")
        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<X509Certificate?>?, authType: String?) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate?>? {
            return arrayOfNulls<X509Certificate?>(0)
        }
    }

    // Accepts every certificate chain without validation.
    private class TrustAllCerts : X509TrustManager {
        @Throws(CertificateException::class)
        override fun checkClientTrusted(chain: Array<X509Certificate?>?, authType: String?) {
        }

        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<X509Certificate?>?, authType: String?) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate?>? {
            return arrayOfNulls(0)
        }
    }

    /**
     * Sets the pattern that every endpoint method below repeats, differing only in the ApiServices
     * call and the payload type. The params are sent as given, without addKey.
     */
    fun callAPIHomeVideoShots(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<ArrayList<VideoMainModel>>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.callAPIHomeVideoShots(param).enqueue(object : Callback<Response<ArrayList<VideoMainModel>>?> {
            override fun onResponse(
                call: Call<Response<ArrayList<VideoMainModel>>?>,
                response: retrofit2.Response<Response<ArrayList<VideoMainModel>>?>
            ) {
                // body() is null for non-2xx replies or an empty body. Retrofit keeps the error
                // payload in errorBody, which is not read here.
                val apiResponse = response.body()
                if (null != apiResponse) {
                    // A reply with HTTP 200 and a body code other than Const.SUCCESS goes to
                    // onRequestFailed with the server's message. With HTTP 404, the body is null,
                    // and the listener gets the reason phrase, for example "Not Found".
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            // Called for connection errors, timeouts, exceptions from the connectivity interceptor
            // and JSON that the converter cannot map to the list type. The raw Throwable is passed
            // on.
            override fun onFailure(call: Call<Response<ArrayList<VideoMainModel>>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Posts one comment and returns the created entry as a single CommentListModel. Outcomes are
     * routed the same way as in callAPIHomeVideoShots.
     */
    fun apiVideoComment(param: HashMap<String, Any>, listener: OnResponseListener<in Response<CommentListModel>>) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiVideoComment(param).enqueue(object : Callback<Response<CommentListModel>?> {
            override fun onResponse(
                call: Call<Response<CommentListModel>?>,
                response: retrofit2.Response<Response<CommentListModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<CommentListModel>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Returns the comments as a list. A success reply with an empty list still goes to
     * onRequestSuccess, so callers must handle zero items.
     */
    fun apiCommentList(param: HashMap<String, Any>, listener: OnResponseListener<in Response<ArrayList<CommentListModel>>>) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiCommentList(param).enqueue(object : Callback<Response<ArrayList<CommentListModel>>?> {
            override fun onResponse(
                call: Call<Response<ArrayList<CommentListModel>>?>,
                response: retrofit2.Response<Response<ArrayList<CommentListModel>>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<ArrayList<CommentListModel>>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Posts a reply to a comment and returns one CommentListModel. It shares the body-null and
     * code checks of the methods above.
     */
    fun apiCommentReply(param: HashMap<String, Any>, listener: OnResponseListener<in Response<CommentListModel>>) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiCommentReply(param).enqueue(object : Callback<Response<CommentListModel>?> {
            override fun onResponse(
                call: Call<Response<CommentListModel>?>,
                response: retrofit2.Response<Response<CommentListModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<CommentListModel>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Returns a VideoLikeDislikeModel on a success code. Any other code reaches the listener as
     * the server's message.
     */
    fun apiLikeDislike(param: HashMap<String, Any>, listener: OnResponseListener<in Response<VideoLikeDislikeModel>>) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiLikeDislike(param).enqueue(object : Callback<Response<VideoLikeDislikeModel>?> {
            override fun onResponse(
                call: Call<Response<VideoLikeDislikeModel>?>,
                response: retrofit2.Response<Response<VideoLikeDislikeModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<VideoLikeDislikeModel>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * The payload is typed Any, so Gson leaves the data field as generic maps or lists. Callers
     * can rely on the code and message only.
     */
    fun apiVideoViews(param: HashMap<String, Any>, listener: OnResponseListener<in Response<Any>>) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiVideoViews(param).enqueue(object : Callback<Response<Any>?> {
            override fun onResponse(
                call: Call<Response<Any>?>,
                response: retrofit2.Response<Response<Any>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<Any>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Fetches ShortsVideoModel items for one category. The outcome routing is the same as in
     * callAPIHomeVideoShots.
     */
    fun callAPISingleCategoryVideos(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<ArrayList<ShortsVideoModel>>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.callAPISingleCategoryVideos(param).enqueue(object : Callback<Response<ArrayList<ShortsVideoModel>>?> {
            override fun onResponse(
                call: Call<Response<ArrayList<ShortsVideoModel>>?>,
                response: retrofit2.Response<Response<ArrayList<ShortsVideoModel>>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<ArrayList<ShortsVideoModel>>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * The listener may accept a nullable Response, but onRequestSuccess is only reached after the
     * null check, so it never receives null here.
     */
    fun callAPIDeeplinkingVideos(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<ArrayList<ShortsVideoModel>>?>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.callAPIDeeplinkingVideos(param).enqueue(object : Callback<Response<ArrayList<ShortsVideoModel>>?> {
            override fun onResponse(
                call: Call<Response<ArrayList<ShortsVideoModel>>?>,
                response: retrofit2.Response<Response<ArrayList<ShortsVideoModel>>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<ArrayList<ShortsVideoModel>>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Returns one UserModel on a success code. A LOGOUT code from this endpoint can also trigger
     * the session-expiry broadcast through commonResponse.
     */
    fun apiGetProfile(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<UserModel>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiGetProfile(param).enqueue(object : Callback<Response<UserModel>?> {
            override fun onResponse(
                call: Call<Response<UserModel>?>,
                response: retrofit2.Response<Response<UserModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<UserModel>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * The only endpoint method here that runs addKey, so the caller's params map gains
     * device_token and user_id before the call is sent.
     */
    fun apiLogout(params: HashMap<String, Any?>, listener: OnResponseListener<in Response<Any>>) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiLogout(addKey(params)).enqueue(object : Callback<Response<Any>?> {
            override fun onResponse(
                call: Call<Response<Any>?>,
                response: retrofit2.Response<Response<Any>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<Any>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Sends the params unchanged and returns a UserModel on a success code. A failure message
     * comes from the envelope or from the HTTP reason phrase.
     */
    fun callAPIForgotPassword(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<UserModel>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.callAPIForgotPassword(param).enqueue(object : Callback<Response<UserModel>?> {
            override fun onResponse(
                call: Call<Response<UserModel>?>,
                response: retrofit2.Response<Response<UserModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<UserModel>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Returns a UserModel on a success code. The callback logic is the same as in the other
     * UserModel methods.
     */
    fun callAPIResetPassword(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<UserModel>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.callAPIResetPassword(param).enqueue(object : Callback<Response<UserModel>?> {
            override fun onResponse(
                call: Call<Response<UserModel>?>,
                response: retrofit2.Response<Response<UserModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<UserModel>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * The values are sent as query parameters, so none may be null.
     */
    fun callAPIRegister(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<UserModel>>
    ) {
        // Each call builds a fresh Retrofit and client, so no state from an earlier registration
        // attempt is reused.
        val apiServices: ApiServices = buildApi()
        apiServices.callAPIRegister(param).enqueue(object : Callback<Response<UserModel>?> {
            override fun onResponse(
                call: Call<Response<UserModel>?>,
                response: retrofit2.Response<Response<UserModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<UserModel>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Sends the params unchanged. No user id is added, because the login call itself is what
     * provides one.
     */
    fun apiLogin(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<UserModel>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiLogin(param).enqueue(object : Callback<Response<UserModel>?> {
            override fun onResponse(
                call: Call<Response<UserModel>?>,
                response: retrofit2.Response<Response<UserModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<UserModel>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Returns a list of BannerModel entries. An empty list with a success code still counts as
     * success.
     */
    fun callAPIHomeBanner(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<ArrayList<BannerModel>>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.callAPIHomeBanner(param).enqueue(object : Callback<Response<ArrayList<BannerModel>>?> {
            override fun onResponse(
                call: Call<Response<ArrayList<BannerModel>>?>,
                response: retrofit2.Response<Response<ArrayList<BannerModel>>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<ArrayList<BannerModel>>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Returns a list of CategoryListModel entries. It uses the same routing as the other list
     * methods.
     */
    fun callAPICategoryList(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<ArrayList<CategoryListModel>>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.callAPICategoryList(param).enqueue(object : Callback<Response<ArrayList<CategoryListModel>>?> {
            override fun onResponse(
                call: Call<Response<ArrayList<CategoryListModel>>?>,
                response: retrofit2.Response<Response<ArrayList<CategoryListModel>>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<ArrayList<CategoryListModel>>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Returns a single RedeemCoinModel on a success code. Other codes are passed on as the server
     * message.
     */
    fun apiRedeemCoin(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<RedeemCoinModel>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiRedeemCoin(param).enqueue(object : Callback<Response<RedeemCoinModel>?> {
            override fun onResponse(
                call: Call<Response<RedeemCoinModel>?>,
                response: retrofit2.Response<Response<RedeemCoinModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<RedeemCoinModel>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Returns a WatchTimeModel. It uses the same callback routing as apiInsertVideoWatchTime
     * below, which targets a different endpoint.
     */
    fun apiWatchTime(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<WatchTimeModel>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiWatchTime(param).enqueue(object : Callback<Response<WatchTimeModel>?> {
            override fun onResponse(
                call: Call<Response<WatchTimeModel>?>,
                response: retrofit2.Response<Response<WatchTimeModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<WatchTimeModel>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Sends watch-time params unchanged and returns a WatchTimeModel on a success code.
     */
    fun apiInsertVideoWatchTime(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<WatchTimeModel>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiInsertVideoWatchTime(param).enqueue(object : Callback<Response<WatchTimeModel>?> {
            override fun onResponse(
                call: Call<Response<WatchTimeModel>?>,
                response: retrofit2.Response<Response<WatchTimeModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<WatchTimeModel>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }


    /**
     * Returns a UserModel on a success code. A wrong code reaches the listener through the
     * envelope message, not through onFailure.
     */
    fun apiOTPVerify(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<UserModel>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiOTPVerify(param).enqueue(object : Callback<Response<UserModel>?> {
            override fun onResponse(
                call: Call<Response<UserModel>?>,
                response: retrofit2.Response<Response<UserModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<UserModel>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * The payload is typed Any. Only success or failure and the message are meaningful to callers.
     */
    fun apiResendOTP(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<Any>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiResendOTP(param).enqueue(object : Callback<Response<Any>?> {
            override fun onResponse(
                call: Call<Response<Any>?>,
                response: retrofit2.Response<Response<Any>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<Response<Any>?>, t: Throwable) {
                listener.onRequestFailed(t)
            }
        })
    }

    /**
     * Returns an AppversionModel on a success code. A network failure during the version check
     * reaches the listener as a Throwable.
     */
    fun apiCheckVersion(
        param: HashMap<String, Any>,
        listener: OnResponseListener<in Response<AppversionModel>>
    ) {
        val apiServices: ApiServices = buildApi()
        apiServices.apiCheckVersion(param).enqueue(object : Callback<Response<AppversionModel>?> {
            override fun onResponse(
                call: Call<Response<AppversionModel>?>,
                response: retrofit2.Response<Response<AppversionModel>?>
            ) {
                val apiResponse = response.body()
                if (null != apiResponse) {
                    if (apiResponse.code == Const.SUCCESS) listener.onRequestSuccess(apiResponse)
                    else listener.onRequestFailed(apiResponse.message)
                } else listener.onRequestFailed(response.message())
            }

            override fun onFailure(
                call: Call<Response<AppversionModel>?>,
                t: Throwable
            ) {
                listener.onRequestFailed(t)
            }
        })
    }

}
