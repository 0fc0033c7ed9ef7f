/*
 * Collects the app's shared literals in one object so that every sender and reader of a value
 * agrees on it. The literals cover intent extra keys, broadcast action strings, request parameter
 * names, numeric codes for user, login, file, font and status types, font asset paths, adapter
 * view types, remote endpoint names and three small enums. Almost every member is a const val,
 * which Kotlin inlines into each use site, so a changed value only takes effect in code recompiled
 * against it. Several groups encode the same idea in different forms, and each comparison must use
 * the matching form.
 */
package com.syvetec.syvetec.constants

object Const {

    const val PROFILE = "PROFILE"

    const val CASE = "CASE"

    const val BLOCKED_BY_ADMIN:Int = 502

    const val EXTRA_DATA = "EXTRA_DATA"
    const val EXTRA_USER_ID = "EXTRA_USER_ID"

    const val IMAGE = "image"
    const val VIDEO = "video"
    const val THUMBNAIL = "thumbnail"


    //Next Flow
    const val NEXT_STEP = "next_step"

    //Screen Type
    const val SCREEN_YOUR_PROFILE = 1
    const val SCREEN_UPLOAD_PICTURE = 2
    const val SCREEN_INTEREST_SCREEN = 3

    //User Type
    const val USER_TYPE_CLIENT = 1
    const val USER_TYPE_STAFF = 2
    const val USER_TYPE_OWNER = 3
    const val USER_TYPE_DEBTOR = 4

    //Api Status
    const val SUCCESS = 200
    const val SUGGESTION = 201


    // Params
    const val PARAM_AUTHORIZATION = "Authorization"
    const val API_KEY = 123456

    const val PARAM_LANGUAGE = "language"
    const val LANGUAGE = "en"

    //Locale
    const val LOCALE_ENGLISH = 1
    const val LOCALE_ARABIC = 2

    const val PARAM_DEVICE_TYPE = "device_type"
    const val DEVICETYPE = 1

    const val EXTRA_FCM_TAG = "EXTRA_FCM_TAG"
    const val EXTRA_ACTION = "EXTRA_ACTION"
    const val ACTION_INCOMING_CALL = "ACTION_INCOMING_CALL"
    const val ACTION_INCOMING_CALL_NOTIFICATION =
        "ACTION_INCOMING_CALL_NOTIFICATION"
    const val ACTION_CANCEL_CALL = "ACTION_CANCEL_CALL"
    const val ACTION_FCM_TOKEN = "ACTION_FCM_TOKEN"
    const val ACTION_ACCEPT = "ACTION_ACCEPT"
    const val ACTION_REJECT = "ACTION_REJECT"
    const val INCOMING_CALL_NOTIFICATION_ID = "INCOMING_CALL_NOTIFICATION_ID"
    const val CANCELLED_CALL_INVITE = "CANCELLED_CALL_INVITE"
    const val INCOMING_CALL_INVITE = "INCOMING_CALL_INVITE"
    const val CALL_SID_KEY = "CALL_SID"
    /**
     * Two channel ids are needed because Android fixes a notification channel's importance once
     * the channel is created, so low- and high-importance notifications need separate channels;
     * changing either string makes Android treat it as a new channel.
     */
    const val VOICE_CHANNEL_LOW_IMPORTANCE = "notification-channel-low-importance"
    const val VOICE_CHANNEL_HIGH_IMPORTANCE = "notification-channel-high-importance"


    const val EXTRA_URI = "EXTRA_URI"


    const val PARAM_TIMEZONE = "timezone"

    const val PARAM_EMAIL = "email"
    const val PARAM_OTP = "user_otp"
    const val PARAM_PASSWORD = "password"
    /**
     * Login types count from 0, unlike most code groups here that start at 1, so an unset Int of 0
     * reads as a mobile-number login.
     */
    const val LOGIN_TYPE_MOBILE_NO = 0
    const val LOGIN_TYPE_FB = 1
    const val LOGIN_TYPE_GOOGLE = 2

    const val IS_COMPLETED = "is_completed"


    const val PARAM_DEVICE_TOKEN = "device_token"
    const val PARAM_UDID = "udid"
    const val PARAM_APP_VERSION = "app_version"
    const val PARAM_USERNAME = "username"
    /**
     * PARAM_USER_ID and USER_ID hold the same string, as do PARAM_KEYWORD and KEYWORD, so either
     * name yields the same key.
     */
    const val PARAM_USER_ID = "user_id"
    const val PARAM_PHONE = "phone"
    const val PARAM_COUNTRY_CODE = "country_code"
    const val COUNTRY_CODE = "COUNTRY_CODE"
    const val PARAM_COUNTRY = "country"
    const val PARAM_OLD_PASSWORD = "old_password"
    const val PARAM_NEW_PASSWORD = "new_password"
    const val PARAM_RE_ENTER_NEW_PASSWORD = "re_enter_new_password"
    const val PARAM_NID = "nid"
    const val LOGOUT = 403
    /**
     * A broadcast reaches only receivers registered for an equal action string, so sender and
     * receiver must use the same constant.
     */
    const val ACTION_LOGOUT = "android.intent.action.ACTION_LOGOUT"
    const val ACTION_SESSION_EXPIRE = "android.intent.action.SESSION_EXPIRE"
    const val ACTION_SCREEN_CLOSE = "android.intent.action.SCREEN_CLOSE"
    const val FILE_TYPE_IMAGE = 1
    const val FILE_TYPE_VIDEO = 2
    const val FILE_TYPE_PDF = 3
    const val FILE_TYPE_DOCS = 4
    const val UDID = "123456"
    const val INTENT_REFRESH = "android.intent.action.ACTION_REFRESH"
    const val INTENT_FINISH = "android.intent.action.ACTION_FINISH"
    const val PARAM_TYPE = "type"
    const val ACTION_TAB = "android.intent.action.ACTION_TAB"
    const val INTENT_REFRESH_SCREEN = "android.intent.action.ACTION_REFRESH_SCREEN"
    const val INTENT_SUB = "android.intent.action.ACTION_SUB"
    const val INTENT_CHECK_SUB = "android.intent.action.ACTION_CHECK_SUB"
    const val INTENT_UPDATE_COIN = "android.intent.action.INTENT_UPDATE_COIN"
    const val INTENT_VIDEOID = "android.intent.action.INTENT_VIDEOID"
    const val INTENT_LIKE_DISLIKE = "android.intent.action.INTENT_LIKE_DISLIKE"

    const val ACTION_INTENT_VIDEO_TIME_REPEAT =
        "android.intent.action.ACTION_INTENT_VIDEO_TIME_REPEAT"
    const val INTENT_CHANGE_COLOR = "android.intent.action.INTENT_CHANGE_COLOR"
    const val INTENT_BACKGROUND_COLOR = "android.intent.action.INTENT_BACKGROUND_COLOR"
    const val INTENT_VIDEO_TIME = "android.intent.action.INTENT_VIDEO_TIME"
    const val INTENT_INSERT_VIDEO_TIME = "android.intent.action.INTENT_INSERT_VIDEO_TIME"
    const val INTENT_INSERT_VIDEO_ID = "android.intent.action.INTENT_INSERT_VIDEO_ID"

    const val PARAM_PAGE_NO = "PageNo"
    const val PARAM_PAGE_SIZE = "PageSize"
    const val PARAM_KEYWORD = "keyword"
    //Font type
    const val FONT_TYPE_LIGHT = 1
    const val FONT_TYPE_REGULAR = 2
    const val FONT_TYPE_SEMI_BOLD = 3
    const val FONT_TYPE_MEDIUM = 4
    const val FONT_TYPE_BOLD = 5
    const val FONT_TYPE_SEMI_BOLD_ITALIC = 6
    const val FONT_TYPE_ITALIC = 7
    const val CUSTOM_INTENT_CHANGE_LANGUAGE =
        "custom.intent.action.ChangeLanguage"

    //Font Path
    const val FONT_PATH_LIGHT = "fonts/Poppins-Light.ttf"
    const val FONT_PATH_REGULAR = "fonts/Poppins-Regular.ttf"
    const val FONT_PATH_SEMI_BOLD = "fonts/Poppins-SemiBold.ttf"
    const val FONT_PATH_MEDIUM = "fonts/Poppins-Medium.ttf"
    const val FONT_PATH_BOLD = "fonts/Poppins-Bold.ttf"
    const val FONT_PATH_ITALIC = "fonts/Poppins-Italic.ttf"
    const val FONT_PATH_SEMI_BOLD_ITALIC = "fonts/Poppins-SemiBoldItalic.ttf"

    //Adapter View Type
    const val VIEW_TYPE_ITEM = 0
    const val VIEW_TYPE_LOADING = 1
    const val ITEM_TYPE_HEADER = 1
    const val ITEM_TYPE_CONTENT = 2
    const val ITEM_TYPE_LOADING = 3
    const val ITEM_TYPE_BANNER = 4

    const val REQUEST_CODE_SELECT_COUNTRY = 101

    const val ACTION_DATA_VIEW = "ACTION_DATA_VIEW"
    const val ACTION_ABOUT = "ACTION_ABOUT"
    const val ACTION_NAVIGATION_MENU = "ACTION_NAVIGATION_MENU"
    const val ACTION_SUBSCRIBE = "ACTION_SUBSCRIBE"
    const val ACTION_VIDEO_DETAIL = "ACTION_VIDEO_DETAIL"
    const val ACTION_CATEGORY = "ACTION_CATEGORY"
    const val VIDEOES = "VIDEOES"

    // Delay between ad pages, in milliseconds
    const val AD_PAGE_INTERVAL_TIME = 2500L

    /**
     * The product is computed at compile time as the Int 2,097,152, so any size checked against it
     * must also be a byte count.
     */
    const val MAXIMUM_IMAGE_SIZE_TO_UPLOAD =
        (2 * 1024 * 1024) //This value is bytes  #=> 2 * 1024 * 1024 bytes = 2 MB

    // Social Media URLs
    const val URL_FACEBOOK = "https://facebook.com/"
    const val URL_INSTAGRAM = "https://instagram.com/"
    const val URL_TWITTER = "https://twitter.com/"

    /**
     * These ints equal the CaseStatus ordinals (PENDING 0, INPROGRESS 1, COMPLETED 2), so
     * reordering either one would break any conversion that goes through ordinal.
     */
    const val STATUS_PENDING = 0
    const val STATUS_IN_PROGRESS = 1
    const val STATUS_COMPLETED = 2
    const val CHARACTER_LENGTH = 200

    enum class CaseStatus {
        PENDING, INPROGRESS, COMPLETED
    }

    enum class ACTION {
        ADD, EDIT
    }

    /**
     * Status.SUCCESS is an enum entry of a different type from the Int constant SUCCESS above.
     */
    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    const val MEDIA_MAX_COUNT_LIMIT = 1

    /*------------------ Case Status --------------*/
    const val PENDING = "Pending"
    const val ACCEPTED = "Accepted"
    const val REJECTED = "Rejected"
    const val COMPLETED = "Completed"
    const val CANCEL = "Cancel";

    /*------------------ Extras --------------*/
    const val ADD_MEDIA = "add_media"
    const val CASE_ID = "case_id"
    const val CASE_STATUS = "case_status"
    /**
     * Declared as a plain val rather than a const val, so it is read as a property at run time
     * instead of being inlined, and it cannot be used as an annotation argument.
     */
    val IS_FROMVERRIFICATION = "is_fromverification"
    const val USER_TYPE = "user_type"
    const val OWNER_USER_TYPE = "owner_user_type"
    const val USER_ID = "user_id"
    const val REQUEST_USER_TYPE = "request_user_type"
    const val DATE = "date"
    const val AMOUNT = "amount"
    const val DELETE_FILE_PATH = "delete_file_path"

    const val FILTER_MY_CASE = "filter_mycase"

    const val SEARCH = "search"
    const val STATUS = "status"
    const val KEYWORD = "keyword"

    const val CONTENT_TEXT = "TEXT"
    const val CONTENT_AUDIO = "AUDIO"
    const val CONTENT_VIDEO = "VIDEO"
    const val CONTENT_IMAGE = "IMAGE"

    const val TYPE_CASE_UPDATED = 5

    const val INTENT_USER_ID = "com.syvetec.syvetec.INTENT_USER_ID"
    /**
     * These endpoint names are relative, unlike TWILIO_ACCESS_TOKEN_SERVER_URL, which is complete.
     * They only form a request URL once joined to a base such as TWILIO_BASE_URL, which already
     * ends with a slash.
     */
    const val TWILIO_BINDING_URL =
        "register-binding.php"
    const val TWILIO_UNBINDING_URL =
        "deregisterVideoToken.php"
    const val TWILIO_VIDEO_ACCESS_TOKEN_SERVER_URL =
        "videoCall.php"
    const val TWILIO_ACCESS_TOKEN_SERVER_URL =
        "https://203.0.113.10/Twilio/accessToken.php"
    const val TWILIO_NOTIFICATION_URL =
        "videoCallNotification.php"
    const val TWILIO_BASE_URL = "https://203.0.113.10/Twilio/"


      const val INTENT_GET_BLOCKED_USER = "com.syvetec.syvetec.INTENT_GET_BLOCKED_USER"
    const val INTENT_GET_NEW_CHAT_MESSAGE = "com.syvetec.syvetec.INTENT_GET_NEW_CHAT_MESSAGE"

    const val REFRESH_USERS_POST_DATA = "com.syvetec.syvetec.REFRESH_USERS_POST_DATA"
}
