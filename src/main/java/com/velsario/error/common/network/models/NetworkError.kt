package com.velsario.error.common.network.models

import com.velsario.error.common.models.ActionableError

/**
 * Base of a sealed hierarchy, so a `when` over it can be exhaustive. errorBody is also passed to
 * ActionableError. Each subclass's third argument is stored as responseBody.
 */
sealed class NetworkError(
    val code: Int,
    val errorBody: String? = null,
    val responseBody: Any? = null
) : ActionableError(errorBody) {

    class AuthenticationError(
        code: Int,
        errorBody: String?,
        requestBody: Any?
    ) : NetworkError(code, errorBody, requestBody)

    /**
     * Sealed, so only the three nested classes below extend it.
     */
    sealed class ClientError(
        code: Int,
        errorBody: String? = null,
        requestBody: Any? = null
    ) : NetworkError(code, errorBody, requestBody) {

        // Connectivity issues
        class ConnectionError(
            code: Int,
            errorBody: String?,
            requestBody: Any?
        ) : ClientError(code, errorBody, requestBody)

        class RequestError(
            code: Int,
            errorBody: String?,
            requestBody: Any?
        ) : ClientError(code, errorBody, requestBody)

        class NotFoundError(
            code: Int,
            errorBody: String?,
            requestBody: Any?
        ) : ClientError(code, errorBody, requestBody)

    }

    /**
     * Sealed, so only the three nested classes below extend it.
     */
    sealed class ServerError(
        code: Int,
        errorBody: String? = null,
        requestBody: Any? = null
    ) : NetworkError(code, errorBody, requestBody) {

        class ServiceUnavailableError(
            code: Int,
            errorBody: String?,
            requestBody: Any?
        ) : ServerError(code, errorBody, requestBody)

        class InternalServerError(
            code: Int,
            errorBody: String?,
            requestBody: Any?
        ) : ServerError(code, errorBody, requestBody)

        class GatewayError(
            code: Int,
            errorBody: String?,
            requestBody: Any?
        ) : ServerError(code, errorBody, requestBody)
    }

    // Something else went wrong
    class UnexpectedError(
        code: Int,
        errorBody: String?,
        requestBody: Any?
    ) : NetworkError(code, errorBody, requestBody)

    /**
     * Takes the same three values as its siblings. The code is given by the caller.
     */
    class CustomError(
        code: Int,
        errorBody: String?,
        requestBody: Any?
    ) : NetworkError(code, errorBody, requestBody)
}
