package com.syvetec.syvetec.utils

import android.util.Log

/**
 * Thin wrapper over android.util.Log; a null message is logged as "null".
 */
object LogHelper {
    fun d(tag: String?, message: String?) {
        Log.d(tag, message.toString())
    }

    fun e(tag: String?, message: String?) {
        Log.e(tag, message.toString())
    }
}
