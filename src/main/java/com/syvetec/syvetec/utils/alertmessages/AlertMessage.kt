/*
 * Shows a MyAlertDialog built from a message, an optional title and button labels. Every shorter
 * overload forwards to the seven-argument one, filling nulls and passing false for
 * isCancelableDialog. Button clicks go to an optional AlertMessageListener.
 */
package com.syvetec.syvetec.utils.alertmessages

import android.content.Context
import com.syvetec.syvetec.R
import com.syvetec.syvetec.utils.LogHelper

object AlertMessage {
    fun showMessage(mContext: Context?, message: String) = showMessage(mContext, message, null, null,  null, false, null)
    fun showMessage(mContext: Context?, messageResId: Int) = showMessage(mContext, messageResId, null, null, null, false, null)
    fun showMessage(mContext: Context?, message: String, listener: AlertMessageListener) = showMessage(mContext, message, null, null,  null, false, listener)
    fun showMessage(mContext: Context?, message: String, title: String) = showMessage(mContext, message, title, null,  null, false, null)
    fun showMessage(mContext: Context?, message: String, positiveText: String, listener: AlertMessageListener) = showMessage(mContext, message, null, positiveText,  null,  false, listener)
    fun showMessage(mContext: Context?, message: String?, positiveText: String?, negativeTxt:String?, listener: AlertMessageListener?) = showMessage(mContext, message, null, positiveText,  negativeTxt, false, listener)
    /**
     * message is Any? so it takes either a String or the resource id from the Int overload; a null
     * message is never set on the dialog.
     */
    fun showMessage(mContext: Context?, message: Any?, title: String?, positiveText: String?, negativeTxt:String?, isCancelableDialog: Boolean, listener: AlertMessageListener?) {
        // Without a context nothing can be built, so the call reports through LogHelper.e and
        // returns without showing anything.
        if (mContext == null) {
            LogHelper.e(this::class.java.simpleName, "Not able to show dialog because of null context")
            return
        }
        val alertDialog = MyAlertDialog(mContext)

        //SETTING TITLE
        val title = if (title.isNullOrBlank()) mContext.getString(R.string.app_name) else title
        alertDialog.setMTitle(title)

        //SETTING MESSAGE
        if (message != null) alertDialog.setMessage(message)

        // The positive label uses the same fallback, to R.string.ok.
        val positiveTxt = if (positiveText.isNullOrBlank()) {
            mContext.getString(R.string.ok)
        } else positiveText

        //SETTING POSITIVE BUTTON
        alertDialog.setPositiveButton(
            positiveTxt
        ) { dialogInterface, which -> listener?.onPositiveButtonClick() }

        //SETTING NEGATIVE BUTTON
        negativeTxt?.let { alertDialog.setNegativeButton(it) { dialogInterface, which -> listener?.onNegativeButtonClick() } }

        alertDialog.isCancelable(isCancelableDialog)

        // The positive button is always set, but the negative one only when negativeTxt is
        // non-null, even if it is empty.
        alertDialog.show()
    }
}
