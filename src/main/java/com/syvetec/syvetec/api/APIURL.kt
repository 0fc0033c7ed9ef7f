/*
 * Enumerates the two server targets that NetworkUtils.getUrl maps to authorities.
 */
package com.syvetec.syvetec.api

enum class APIURL {
    DEVELOPER, PRODUCTION
}
