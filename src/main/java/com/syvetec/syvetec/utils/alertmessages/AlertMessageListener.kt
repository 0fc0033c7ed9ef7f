/*
 * Empty defaults for both button callbacks, so subclasses override only what they need.
 */
package com.syvetec.syvetec.utils.alertmessages

abstract class AlertMessageListener : OnAlertMessageListener {
    override fun onPositiveButtonClick() {
    }

    override fun onNegativeButtonClick() {
    }
}
