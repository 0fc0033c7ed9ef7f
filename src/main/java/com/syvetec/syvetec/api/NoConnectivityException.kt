/*
 * IOException thrown by ConnectivityInterceptor, which getErrorMessage maps to the network
 * message.
 */
package com.syvetec.syvetec.api

import java.io.IOException

class NoConnectivityException : IOException() {

    override fun getLocalizedMessage(): String {
        return "No connectivity exception"
    }

}
