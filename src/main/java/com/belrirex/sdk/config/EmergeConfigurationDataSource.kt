/*
 * Declares what a configuration source provides: login credentials, environment endpoints and the
 * current user's session details.
 */
package com.belrirex.sdk.config

import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.data.Environment

interface EmergeConfigurationDataSource {
    fun sessionDetails(): UserSessionDetails
    val credentials: Credentials
    val environment: Environment
}
