/*
 * Holds the URL pieces and endpoint paths that the ApiServices annotations and NetworkUtils.getUrl
 * combine into request URLs, plus the selected server target.
 */
package com.syvetec.syvetec.api

object Api {

    /**
     * The base URL ends with this value, so it ends in "/" as Retrofit requires. Without the
     * trailing slash, Retrofit would reject the base URL.
     */
    const val PATH = "v2/"
    const val SCHEME = "https"

    const val AUTHORITY_DEVELOPER = "admin.videoapp.example/wp-json/wp"
    const val AUTHORITY_PRODUCTION = "admin.videoapp.example/wp-json/wp"


    /**
     * Endpoint paths have no leading slash, so Retrofit appends them to the base URL's path
     * instead of replacing that path.
     */
    const val API_LOGIN = "login"
    const val API_FORGOTPASSWORD = "forgot-password-set"
    const val API_RESET_PASSWORD = "new-password-set"
    const val API_REGISTER = "register"
    const val API_RESEND_OTP = "resend-otp-verify"
    const val API_VERIFY_OTP = "otp-verify"
    const val API_HOMESHOTS = "home-short-video-list"
    const val API_DEEPLINKING_VIDEOS = "diplinking-videos-pagination"
    const val API_CATEGORIES_LIST = "categories_list"
    const val API_SINGLE_CATEGORY_VIDEOS = "single-category-videos-pagination"
    const val API_CATEGORY_VIDEO = "category-shorts-videos"
    const val API_LOGOUT = "user-logout"
    const val API_GET_PROFILE = "get-profile"
    const val API_USER_PROFILE_UPDATE = "update_profile.php"
    const val API_VIDEO_LIKE_UNLIKE = "video_like_dislike"
    const val API_CHECK_VERSION = "application-version-check-api"
    const val API_COMMENT_LIST = "get-video-comment"
    const val API_COMMENT_REPLY = "video-comment-replay"
    const val API_VIDEO_COMMENT = "video-comment"
    const val API_VIDEO_VIEWS = "video-views"
    const val API_INSERT_VIDEO_WATCH_TIME = "insight-pannel"
    const val API_WATCH_TIME = "total-watch-time-counting"
    const val API_REDEEM_COIN = "withdrawal-coin"
    const val API_HOMEBANNER = "home-banner"

    /**
     * getMAINURL reads this fixed target. Both authorities hold identical text, so either value
     * yields the same base URL.
     */
    private val MAINURL = APIURL.PRODUCTION

    fun getMAINURL(): APIURL {
        return MAINURL
    }
}
