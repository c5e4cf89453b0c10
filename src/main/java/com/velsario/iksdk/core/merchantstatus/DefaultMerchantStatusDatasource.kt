/*
 * Fetches merchant status over Retrofit for the owner in the current user profile. The isEcommerce
 * flag picks both the configured base URL and the API method, so the two must stay in step. A
 * successful response with a body is mapped to MerchantStatus; failures become LoginException,
 * CouldnotReachServerException or MerchantStatusException.
 */
package com.velsario.iksdk.core.merchantstatus

import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.exceptions.CouldnotReachServerException
import com.velsario.iksdk.core.exceptions.LoginException
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.merchantstatus.io.MerchantStatusException
import com.velsario.iksdk.core.merchantstatus.model.MerchantStatus
import com.velsario.iksdk.core.merchantstatus.model.toMerchantStatus

import app.strings2.StringTable

internal class DefaultMerchantStatusDatasource constructor(
    private val profileDataSource: ProfileDataSource,
    private val configuration: ConfigurationDataSource,
    private val logger: Logger
) : MerchantStatusDatasource {
    /**
     * Getting the merchant status value from backend
     *
     * @throws CouldnotReachServerException
     * @throws LoginException
     * @throws MerchantStatusException
     */
    override suspend fun getMerchantStatus(isEcommerce: Boolean): MerchantStatus {
        val merchantStatusString = StringTable.get(69939)
        val api =
            VelsaRioSDK.getInstance().getRetrofitBuilder(null, null, getBaseUrl(isEcommerce))
                .create(MerchantStatusApi::class.java)
        // The owner id must be non-null; otherwise !! throws NullPointerException before any
        // request is sent.
        val response =
            if (isEcommerce) {
                api.getEcommerceMerchantStatus(ownerId = profileDataSource.userProfile.owner!!)
            } else {
                api.getStatementMerchantStatus(ownerId = profileDataSource.userProfile.owner!!)
            }

        // A 2xx response with no body falls through to the checks below; for example, a 204 has no
        // errorBody, so it ends as CouldnotReachServerException.
        if (response.isSuccessful && response.body() != null) {
            // Response was successful and body is present, return response body
            return response.body()!!.toMerchantStatus()
        }

        when {
            // Checked first, so a 401 becomes LoginException whatever its error body is, and it is
            // not logged.
            response.code() == 401 -> {
                val exString = StringTable.get(69942)
                throw LoginException(
                    exString
                )
            }

            response.errorBody() == null -> {
                val ex = CouldnotReachServerException()
                logger.error(ex.message, ex)
                throw ex
            }

            else -> {
                // generic error
                val ex = MerchantStatusException(
                    msg = StringBuilder(merchantStatusString).append(response.code())
                        .append(StringTable.get(69941)).append(response.errorBody()).toString()
                )
                // The message joins the entry 69939 prefix, the HTTP code, entry 69941 and the
                // error body object.
                logger.error(ex.message, ex)
                throw ex
            }
        }
    }

    /**
     * May return null, which is handed to the Retrofit builder unchecked.
     */
    private fun getBaseUrl(isEcommerce: Boolean): String? {
        return if (isEcommerce) {
            configuration.configuration.securePayBaseUrl
        } else {
            configuration.configuration.statementServiceBaseUrl
        }
    }
}
