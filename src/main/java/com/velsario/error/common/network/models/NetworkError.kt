/*
 * Models failed network calls as a closed hierarchy of ActionableError subclasses, so a `when`
 * over a NetworkError can cover every case without an else branch. Each subclass only forwards its
 * status code, error text and parsed body to the base. Client and server failures are grouped
 * under their own sealed parents, so callers can match a whole group or one specific kind.
 */
package com.velsario.error.common.network.models

import com.velsario.error.common.models.ActionableError

/**
 * Every instance carries an Int code plus an optional raw error string and an untyped body;
 * errorBody is also handed to the ActionableError constructor.
 */
sealed class NetworkError(
    val code: Int,
    val errorBody: String? = null,
    val responseBody: Any? = null
) : ActionableError(errorBody) {

    /**
     * Unlike the other leaves, this one sits directly under NetworkError and not under ClientError
     * or ServerError.
     */
    class AuthenticationError(
        code: Int,
        errorBody: String?,
        responseBody: Any?
    ) : NetworkError(code, errorBody, responseBody)

    /**
     * Sealed intermediate type, so `is ClientError` matches all three nested kinds; the defaults
     * only apply to direct constructor calls, because every subclass passes its values explicitly.
     */
    sealed class ClientError(
        code: Int,
        errorBody: String? = null,
        responseBody: Any? = null
    ) : NetworkError(code, errorBody, responseBody) {

        // Connectivity issues
        class ConnectionError(
            code: Int,
            errorBody: String?,
            responseBody: Any?
        ) : ClientError(code, errorBody, responseBody)

        /**
         * Kind for a request that was rejected, kept apart from connection and not-found failures.
         */
        class RequestError(
            code: Int,
            errorBody: String?,
            responseBody: Any?
        ) : ClientError(code, errorBody, responseBody)

        /**
         * Not-found kind, still a ClientError, so group-level matching includes it.
         */
        class NotFoundError(
            code: Int,
            errorBody: String?,
            responseBody: Any?
        ) : ClientError(code, errorBody, responseBody)

    }

    /**
     * Sealed group for server-side kinds; matching on it covers service unavailable, internal and
     * gateway errors.
     */
    sealed class ServerError(
        code: Int,
        errorBody: String? = null,
        responseBody: Any? = null
    ) : NetworkError(code, errorBody, responseBody) {

        /**
         * Leaf carrying no fields beyond the base trio.
         */
        class ServiceUnavailableError(
            code: Int,
            errorBody: String?,
            responseBody: Any?
        ) : ServerError(code, errorBody, responseBody)

        /**
         * Same shape as its siblings; only the type tells them apart.
         */
        class InternalServerError(
            code: Int,
            errorBody: String?,
            responseBody: Any?
        ) : ServerError(code, errorBody, responseBody)

        /**
         * Gateway kind under ServerError.
         */
        class GatewayError(
            code: Int,
            errorBody: String?,
            responseBody: Any?
        ) : ServerError(code, errorBody, responseBody)
    }

    // Something else went wrong
    class UnexpectedError(
        code: Int,
        errorBody: String?,
        responseBody: Any?
    ) : NetworkError(code, errorBody, responseBody)

    /**
     * Top-level kind outside both groups, so group-level checks never match it.
     */
    class CustomError(
        code: Int,
        errorBody: String?,
        responseBody: Any?
    ) : NetworkError(code, errorBody, responseBody)
}
