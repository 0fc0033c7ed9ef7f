/*
 * Shows a 24-hour time picker dialog and returns the chosen time through OnTimeSelected, keeping
 * the date of the given calendar (or today) and echoing the caller's request code.
 */
package com.syvetec.syvetec.utils.dateAndTime

import android.app.TimePickerDialog
import android.content.Context
import com.syvetec.syvetec.utils.LogHelper
import java.util.Calendar

object TimePickerHelper {

    interface OnTimeSelected {
        fun onTimeSelected(calendar: Calendar, requestCode: Int?)
    }

    fun pickTime(mContext: Context?, mSelectedCalendar: Calendar?, requestCode: Int?, callback: OnTimeSelected) {
        pickTime(mContext, mSelectedCalendar, null, requestCode, callback)
    }

    private fun pickTime(mContext: Context?, mSelectedCalendar: Calendar?, minimumStartDate: Calendar?, requestCode: Int?, callback: OnTimeSelected) {
        // Without a context no dialog is shown and the callback is never called.
        if (mContext == null) {
            LogHelper.e(javaClass.simpleName, "Not able to show dialog because of null context")
            return
        }

        // Cloning leaves the caller's calendar untouched; a null calendar falls back to the
        // current date and time.
        val mCalendar = mSelectedCalendar?.clone() as Calendar? ?: Calendar.getInstance()

        val picker = TimePickerDialog(mContext,
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    val calendar = Calendar.getInstance()
                    // Only the date is copied; seconds and milliseconds keep the current clock
                    // values from getInstance.
                    calendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH))
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    calendar.set(Calendar.MINUTE, minute)

                    callback.onTimeSelected(calendar, requestCode)
                },
                mCalendar.get(Calendar.HOUR_OF_DAY),  mCalendar.get(Calendar.MINUTE), true)
        picker.show()
    }
}
