/*
 * Holds one lazily created controller that stores an event tool object, a yyyy-MM-dd date format
 * and an analytics type string.
 */
package com.syvetec.syvetec.analytics

import android.content.Context
import java.text.SimpleDateFormat

class AnalyticsBaseController(private val mContext: Context) {
    var eventToolObject: Any? = null
    var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var analyticsType: String? = null

    fun getAnalyticType(): String? {
        return analyticsType
    }

    private fun checkEmptyNull(str: String?): Boolean {
        return str != null && str.length != 0
    }

    companion object {
        private var analytics: AnalyticsBaseController? = null

        /**
         * The first call's context is kept for good; later calls return that same instance and
         * ignore their argument.
         */
        fun getInstance(context: Context): AnalyticsBaseController {
            if (analytics == null) {
                analytics = AnalyticsBaseController(context)
            }
            return analytics!!
        }
    }
}
