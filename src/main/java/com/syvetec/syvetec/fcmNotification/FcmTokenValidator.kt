package com.syvetec.syvetec.fcmNotification

/**
 * Receives the outcome of a push-token request.
 */
interface FcmTokenValidator {
    fun onFCMTokenReceived(token: String, requestCode: Int)

    fun onFCMTokenRetrievalFailed(failureReason: String)
}
