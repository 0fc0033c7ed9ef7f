package com.syvetec.syvetec.api

/**
 * No-op defaults so subclasses override only the callbacks they need.
 */
abstract class OnResponseListener<T> : OnListener<T> {

    override fun onRequestSuccess(isSuccess: Boolean, response: T, message: String) {
    }

    override fun onRequestSuccess(response: T) {
    }

    override fun onRequestFailed(t: Throwable) {
    }

    override fun onRequestFailed(message: String) {
    }

}
