/*
 * Callbacks for clicks on a dialog's positive or negative button.
 */
package com.syvetec.syvetec.utils.alertmessages

interface OnAlertMessageListener {
    fun onPositiveButtonClick()
    fun onNegativeButtonClick()
}
