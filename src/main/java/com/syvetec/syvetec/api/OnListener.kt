package com.syvetec.syvetec.api

/**
 * Callback listener for API hit callbacks
 */
interface OnListener<T> {
    /**
     * @param isSuccess Success flag
     * @param response  Parsed response
     * @param message   Response message
     */
    fun onRequestSuccess(isSuccess: Boolean, response: T, message: String)

    /**
     * @param response Parsed response
     */
    fun onRequestSuccess(response: T)

    /**
     * @param t throwable of the failed request
     */
    fun onRequestFailed(t: Throwable)

    /**
     * @param message error message
     */
    fun onRequestFailed(message: String)
}
