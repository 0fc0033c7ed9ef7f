/*
 * Opens a platform DatePickerDialog preset to a given date, or to today, and returns the chosen
 * day through OnDateSelected with the caller's request code. The shorter overload passes no
 * bounds. The earliest selectable moment is always one second before now when the dialog is shown.
 */
package com.syvetec.syvetec.utils.dateAndTime

import android.app.DatePickerDialog
import android.content.Context
import com.syvetec.syvetec.utils.LogHelper
import java.util.Calendar

object DatePickerHelper {

    fun pickDate(mContext: Context?, mSelectedCalendar: Calendar?, requestCode: Int?, callback: OnDateSelected) = pickDate(mContext, mSelectedCalendar, null,null,  requestCode, callback)

    fun pickDate(mContext: Context?, mSelectedCalendar: Calendar?, minimumStartDate: Calendar?, featuredate: Calendar?, requestCode: Int?, callback: OnDateSelected) {

        if (mContext == null) {
            LogHelper.e(this::class.java.simpleName, "Not able to show dialog because of null context")
            return
        }

        // Cloning leaves the caller's Calendar untouched, and a null input falls through to today.
        var cal = mSelectedCalendar?.clone() as Calendar?
        if (cal == null) {
            cal = Calendar.getInstance()
        }

        val picker = DatePickerDialog(mContext,
            DatePickerDialog.OnDateSetListener { v, year, month, dayOfMonth ->
                val cal = Calendar.getInstance()
                // The month stays zero-based as the dialog gives it. Hours, minutes and seconds
                // are zeroed.
                cal.set(year, month, dayOfMonth, 0, 0, 0)
                // requestCode is passed back unchanged, so one callback can tell pickers apart.
                callback.onDateSelected(cal, requestCode)
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(
                Calendar.DAY_OF_MONTH
            )
        )
        // Date may not be in the past
        if(minimumStartDate != null) {
            picker.datePicker.minDate = System.currentTimeMillis() - 1000
        }

        if(featuredate != null) {
            picker.datePicker.minDate = System.currentTimeMillis() - 1000
        }

        // Date may not be in the past
        picker.datePicker.minDate = System.currentTimeMillis() - 1000

        picker.show()
    }

    interface OnDateSelected {
        fun onDateSelected(calendar: Calendar, requestCode: Int?)
    }
}
