/*
 * Logs a user in against the configured merchant server over SOAP and reports progress as a cold
 * Flow of EmergeResource values. Each collection emits loading, then builds a request from the
 * hashed user password and the configured API credentials and sends it to the configured host. It
 * ends by emitting either success with the session key and user id, or an error wrapping an
 * MsLoginError. The whole flow body runs on the dispatcher provider's io dispatcher.
 */
package com.belrirex.sdk.auth

import com.belrirex.sdk.auth.data.AuthDetails
import com.belrirex.sdk.auth.data.soap.apiCredentials
import com.belrirex.sdk.auth.data.soap.appLoginRequest
import com.belrirex.sdk.auth.data.soap.bLoginRequest
import com.belrirex.sdk.auth.data.soap.bLoginResponse
import com.belrirex.sdk.auth.io.MsLoginError
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.encryption.SHA1
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.belrirex.sdk.ext.EmergeResource
import com.belrirex.sdk.io.soap.SoapClient
import com.belrirex.sdk.io.soap.helpers.description
import com.belrirex.sdk.io.soap.helpers.isSuccess

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.ksoap2.serialization.SoapObject

import app.strings2.StringTable

/**
 * Handles authentication functionalities for [Emerge].
 */
internal class MerchantServerAuthDataSource constructor(
    private val configurationDataSource: EmergeConfigurationDataSource,
    private val client: SoapClient,
    private val dispatcherProvider: EmergeDispatcherProvider
) :
    AuthDataSource {

    /**
     * Generic login that emits [AuthDetails] to the caller on success or [MsLoginError] on error of
     * type [EmergeResource].
     * Emits [EmergeResource.loading] while fetching [AuthDetails].
     *
     * @param email email for the Emerge account.
     * @param password password for the Emerge account.
     */
    override fun login(
        email: String,
        password:
        String, shared: Boolean
    ): Flow<EmergeResource<AuthDetails>> = flow {
        // Emitted before any work, so collectors always see loading first.
        emit(EmergeResource.loading())

        try {
            val configRecord = configurationDataSource.environment
            val soapObjectRequest = appLoginRequest()

            val loginRequestData = bLoginRequest()
            loginRequestData.email = email
            loginRequestData.shared = shared
            loginRequestData.password = try {
                // The password is trimmed before hashing, so leading or trailing spaces never
                // change the hash.
                SHA1.encrypt(
                    password.trim()
                )
            } catch (e: Exception) {
                StringTable.a(44905)
            }

            val authData = apiCredentials()
            authData.apiId = configurationDataSource.credentials.apiId
            authData.sha1Password = configurationDataSource.credentials.sha1Password
            soapObjectRequest.apiCredentials = authData
            soapObjectRequest.request = loginRequestData

            // Checked only after the request object is built; a null host ends the flow with an
            // error and no network call.
            if (configRecord.host == null)
                return@flow emit(
                    EmergeResource.error(
                        MsLoginError(
                            StringTable.a(44906)
                        )
                    )
                )

            val response = client.execute(
                soapObjectRequest,
                appLoginRequest::class.java,
                configRecord.host!!,
                StringTable.a(44907),
                StringTable.a(44908)
            )


            // A failed response becomes an error carrying the response's own description, while a
            // successful one is unpacked from a named child SoapObject.
            when (response.isSuccess()) {
                true -> {
                    val d = response.getProperty(StringTable.a(44909)) as SoapObject
                    val parsedResponse = bLoginResponse(d)

                    // A successful response without a session key is still reported as an error,
                    // so a success always carries a non-null session key.
                    if (parsedResponse.userSessionDetails?.sessionKey == null) return@flow emit(
                        EmergeResource.error(
                            MsLoginError(
                                StringTable.a(44912)
                            )
                        )
                    )

                    val data = AuthDetails(
                        parsedResponse.userSessionDetails.sessionKey,
                        parsedResponse.userSessionDetails.userId
                    )

                    emit(EmergeResource.success<AuthDetails>(data))
                }
                false -> emit(EmergeResource.error(MsLoginError(response.description())))
            }
        } catch (e: Exception) {
            // Any exception, such as a client failure or a response property that is not a
            // SoapObject, is emitted as an error that keeps the cause, so failures reach the
            // collector as values rather than as thrown exceptions.
            emit(EmergeResource.error(MsLoginError(StringTable.a(44913), e)))
        }
    }.flowOn(dispatcherProvider.io)
}
