/*
 * Declares suspending calls that log in and fetch user details, so they must be invoked from a
 * coroutine or another suspend function.
 */
package com.belrirex.sdk.auth.io

import com.belrirex.sdk.auth.data.LoginResponse
import com.belrirex.sdk.auth.data.soap.appLoginRequest
import com.belrirex.sdk.user.data.appGetUserDetailsRequest
import com.belrirex.sdk.user.data.appGetUserDetailsResponse

interface MsAuthApi {
    suspend fun login(request: appLoginRequest): LoginResponse

    suspend fun getUserDetails(request: appGetUserDetailsRequest): appGetUserDetailsResponse
}
