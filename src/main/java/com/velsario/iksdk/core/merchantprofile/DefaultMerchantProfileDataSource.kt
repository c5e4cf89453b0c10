/*
 * Fetches the signed-in user's merchant profile through a Retrofit API built against the
 * configured base URL. It first calls the API with the second piece of the profile's owner value,
 * split on a decoded separator. Any exception from that first attempt, whether from the split or
 * the request, triggers a retry with the whole owner value. The resulting HTTP response is then
 * mapped to the profile or to a login, merchant-profile or unreachable-server exception.
 */
package com.velsario.iksdk.core.merchantprofile

import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.exceptions.CouldnotReachServerException
import com.velsario.iksdk.core.exceptions.LoginException
import com.velsario.iksdk.core.merchantprofile.io.MerchantProfileException
import com.velsario.iksdk.core.merchantprofile.model.MerchantProfile

import java.io.IOException

import app.strings2.StringTable

class DefaultMerchantProfileDataSource(
    private val profileDataSource: ProfileDataSource,
    private val configuration: ConfigurationDataSource,
) : MerchantProfileDataSource {

    @Throws(
        CouldnotReachServerException::class,
        LoginException::class,
        MerchantProfileException::class,
        IOException::class,
    )
    override suspend fun getMerchantProfile(): MerchantProfile {
        // A new API proxy is built on every call, passing null for the first two builder
        // arguments.
        val merchantProfileApi: MerchantProfileApi = VelsaRioSDK
            .getInstance()
            .getRetrofitBuilder(null, null, configuration.configuration.apiBaseUrl)
            .create(MerchantProfileApi::class.java)

        // Try the id part of the owner first, fall back to the full owner value
        val response = try {
            merchantProfileApi.getMerchantProfile(
                profileDataSource.getUserProfile().owner.split(StringTable.decode(46936)).let {
                    // it[1] throws IndexOutOfBoundsException when the separator is absent, which
                    // the catch below turns into a retry with the full owner.
                    return@let it[1]
                },
            )
        } catch (ex: Exception) {
            // The user profile is fetched again here rather than reused from the failed attempt.
            merchantProfileApi.getMerchantProfile(profileDataSource.getUserProfile().owner)
        }
        // A successful response with a null body is not returned and falls through to the error
        // branches below.
        return if (response.isSuccessful && response.body() != null) {
            response.body()!!
        } else if (response.code() == 401) {
            throw LoginException(StringTable.decode(46938))
        } else if (response.errorBody() != null) {
            throw MerchantProfileException(
                "${StringTable.decode(46934)}${response.code()}${StringTable.decode(46937)}${response.errorBody()}",
            )
        } else throw CouldnotReachServerException()
    }
}
