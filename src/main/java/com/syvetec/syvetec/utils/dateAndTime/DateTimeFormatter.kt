package com.syvetec.syvetec.utils.dateAndTime

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Server dates are UTC "yyyy-MM-dd HH:mm:ss"; the screens show them in local time.
 */
object DateTimeFormatter {

    private const val SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private const val LOCAL_FORMAT = "dd-MM-yyyy hh:mm aa"

    /**
     * "2024-05-01 13:05:00" (UTC) to local "dd-MM-yyyy hh:mm aa"; an empty or unreadable date
     * gives "".
     */
    fun getConvertedDateToLocalFromUTC(date: String?): String {
        if (date.isNullOrBlank()) return ""
        return try {
            val utc = SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH)
            utc.timeZone = TimeZone.getTimeZone("UTC")
            val parsed = utc.parse(date) ?: return ""
            val local = SimpleDateFormat(LOCAL_FORMAT, Locale.ENGLISH)
            local.timeZone = TimeZone.getDefault()
            local.format(parsed)
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * Milliseconds of a local date written in format; 0 when it can't be read.
     */
    fun getMilliSecondsFromDate(date: String?, format: String): Long {
        if (date.isNullOrBlank()) return 0L
        return try {
            val formatter = SimpleDateFormat(format, Locale.ENGLISH)
            formatter.timeZone = TimeZone.getDefault()
            formatter.parse(date)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }
}
