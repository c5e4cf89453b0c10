package com.belrirex.sdk.auth

import com.belrirex.sdk.auth.data.AuthDetails
import com.belrirex.sdk.ext.EmergeResource

import kotlinx.coroutines.flow.Flow

/**
 * Handles authentication functionalities for [Emerge].
 */
interface AuthDataSource {

    /**
     * Generic login that emits [AuthDetails] to the caller on success or [MsLoginError] on error of
     * type [EmergeResource].
     * Emits [EmergeResource.loading] while fetching [AuthDetails].
     */
    fun login(
        email: String,
        password:
        String, shared: Boolean
    ): Flow<EmergeResource<AuthDetails>>
}
