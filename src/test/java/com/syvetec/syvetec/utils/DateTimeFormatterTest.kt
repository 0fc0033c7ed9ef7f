/*
 * Checks the date helpers as comment rows use them: UTC server text becomes local text, then epoch
 * millis, then a relative label.
 */
package com.syvetec.syvetec.utils

import com.syvetec.syvetec.utils.dateAndTime.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DateTimeFormatterTest {
    /**
     * The test changes the JVM default zone, so it is restored after each test.
     */
    private val savedZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    /** As the comment rows read a server date: to local text, back to millis, then "time ago". */
    @Test
    fun serverUtcDateReadsAsLocalTimeAndBackAsTheSameInstant() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        val local = DateTimeFormatter.getConvertedDateToLocalFromUTC("2024-05-01 13:05:00")
        // 13:05 UTC plus the 5:30 offset gives 18:35, written as 06:35 PM.
        assertEquals("01-05-2024 06:35 PM", local)
        assertEquals(1714568700000L, DateTimeFormatter.getMilliSecondsFromDate(local, "dd-MM-yyyy hh:mm aa"))

        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The local format drops seconds, so elapsed time stays just over two hours.
        val twoHoursAgo = utc.format(Date(System.currentTimeMillis() - 2 * 3600_000L))
        assertEquals("2 hours ago", Util.getChatTimeAgo(DateTimeFormatter.getMilliSecondsFromDate(
            DateTimeFormatter.getConvertedDateToLocalFromUTC(twoHoursAgo), "dd-MM-yyyy hh:mm aa")))

        // Null and empty input give an empty string and zero.
        assertEquals("", DateTimeFormatter.getConvertedDateToLocalFromUTC(null))
        assertEquals(0L, DateTimeFormatter.getMilliSecondsFromDate("", "dd-MM-yyyy hh:mm aa"))
    }
}
