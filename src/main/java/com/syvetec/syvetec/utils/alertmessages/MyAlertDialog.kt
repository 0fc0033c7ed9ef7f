/*
 * Collects the settings on one AlertDialog.Builder, and show() builds and displays a dialog from
 * them.
 */
package com.syvetec.syvetec.utils.alertmessages

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * The alert that AlertMessage builds: a title, a message (text or string resource) and up to two
 * buttons.
 */
class MyAlertDialog(private val mContext: Context) {

    /**
     * The builder lives as long as this object, so each show() builds a new dialog with the
     * settings made so far.
     */
    private val builder = AlertDialog.Builder(mContext)

    fun setMTitle(title: String?) {
        builder.setTitle(title)
    }

    fun setMessage(message: Any) {
        // An Int is taken as a string resource id. Any other value is shown as its toString()
        // text, so a Long 5 shows "5".
        if (message is Int) builder.setMessage(message) else builder.setMessage(message.toString())
    }

    fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener) {
        builder.setPositiveButton(text, listener)
    }

    fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener) {
        builder.setNegativeButton(text, listener)
    }

    fun isCancelable(cancelable: Boolean) {
        builder.setCancelable(cancelable)
    }

    fun show(): AlertDialog = builder.show()
}
