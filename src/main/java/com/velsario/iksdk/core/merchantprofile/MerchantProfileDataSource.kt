/*
 * Abstraction for loading the current merchant profile as a suspend call. The @Throws list
 * declares login, merchant-profile, unreachable-server and I/O exceptions for Java callers, since
 * Kotlin itself has no checked exceptions.
 */
package com.velsario.iksdk.core.merchantprofile

import com.velsario.iksdk.core.exceptions.CouldnotReachServerException
import com.velsario.iksdk.core.exceptions.LoginException
import com.velsario.iksdk.core.merchantprofile.io.MerchantProfileException
import com.velsario.iksdk.core.merchantprofile.model.MerchantProfile

import java.io.IOException

interface MerchantProfileDataSource {
    @Throws(
        CouldnotReachServerException::class,
        LoginException::class,
        MerchantProfileException::class,
        IOException::class,
    )
    suspend fun getMerchantProfile(): MerchantProfile
}
