/*
 * Classifies network failures into NetworkError subtypes, either from an HTTP status code or from
 * a thrown exception. Both public transform methods choose a case with an ordered when and hand
 * off to a private factory. Response-based factories copy code, errorBody and responseBody from
 * the response. Throwable-based factories use code -1, the exception message as errorBody and the
 * exception itself as responseBody. IOExceptions go through a second classifier keyed on their
 * subtype, and the class keeps no state between calls.
 */
package com.velsario.error.common.network

import com.velsario.error.common.models.ActionableError
import com.velsario.error.common.network.models.NetworkError
import com.velsario.error.common.network.models.NetworkResponse
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.BindException
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException
import javax.security.auth.login.LoginException

open class DefaultActionableErrorCreator : ActionableErrorCreator {
    companion object {
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
        const val UNRESOLVED = 0
        const val NOT_FOUND = 404
        const val SERVICE_UNAVAILABLE = 503
        const val GATEWAY_TIMEOUT = 504
        const val BAD_GATEWAY = 502

    }

    private fun createGatewayError(response: NetworkResponse<*>): NetworkError.ServerError.GatewayError {
        return NetworkError.ServerError.GatewayError(
            code = response.code,
            errorBody = response.errorBody,
            responseBody = response.responseBody
        )
    }

    private fun createInternalServerError(response: NetworkResponse<*>): NetworkError.ServerError.InternalServerError {
        return NetworkError.ServerError.InternalServerError(
            code = response.code,
            errorBody = response.errorBody,
            responseBody = response.responseBody
        )
    }

    private fun createServiceUnavailableError(throwable: Throwable, code :Int = -1): NetworkError.ServerError.ServiceUnavailableError {
        return NetworkError.ServerError.ServiceUnavailableError(
            code = code,
            errorBody = throwable.message,
            responseBody = throwable
        )
    }

    private fun createServiceUnavailableError(response: NetworkResponse<*>): NetworkError.ServerError.ServiceUnavailableError {
        return NetworkError.ServerError.ServiceUnavailableError(
            code = response.code,
            errorBody = response.errorBody,
            responseBody = response.responseBody
        )
    }


    private fun createUnexpectedError(response: NetworkResponse<*>): NetworkError.UnexpectedError {
        return NetworkError.UnexpectedError(
            code = response.code,
            errorBody = response.errorBody,
            responseBody = response.responseBody
        )
    }
    private fun createUnexpectedError(throwable :Throwable, code  :Int = -1): NetworkError.UnexpectedError {
        return NetworkError.UnexpectedError(
            code = code,
            errorBody = throwable.message,
            responseBody = throwable
        )
    }
    private fun createNotFoundError(response: NetworkResponse<*>): NetworkError.ClientError.NotFoundError {
        return NetworkError.ClientError.NotFoundError(
            code = response.code,
            errorBody = response.errorBody,
            responseBody = response.responseBody
        )
    }

    private fun createAuthenticationError(response: NetworkResponse<*>): NetworkError.AuthenticationError {
        return NetworkError.AuthenticationError(
            code = response.code,
            errorBody = response.errorBody,
            responseBody = response.responseBody
        )
    }
    private fun createAuthenticationError(throwable: Throwable, code  :Int = -1): NetworkError.AuthenticationError {
        return NetworkError.AuthenticationError(
            code = code,
            errorBody = throwable.message,
            responseBody = throwable
        )
    }

    private fun createClientRequestError(response: NetworkResponse<*>): NetworkError.ClientError.RequestError {
        return NetworkError.ClientError.RequestError(
            code = response.code,
            errorBody = response.errorBody,
            responseBody = response.responseBody
        )
    }
    private fun createRequestError(throwable: Throwable, code :Int= -1): NetworkError.ClientError.RequestError {
        return NetworkError.ClientError.RequestError(
            code = code,
            errorBody = throwable.message,
            responseBody = throwable
        )
    }
    /**
     * Picks a NetworkError by IOException subtype; branches are tested in order, so the first
     * matching type wins.
     */
    private fun handleIOException(ioException: IOException): NetworkError {
        return when (ioException) {
            is SocketTimeoutException -> {
                // SocketTimeoutException extends InterruptedIOException, so it must be tested
                // before the connection branch below, or a timeout would become a ConnectionError.
                createServiceUnavailableError(ioException)
            }

            is UnknownHostException,
            is ConnectException,
            is NoRouteToHostException,
            is PortUnreachableException,
            is ProtocolException,
            is FileNotFoundException,
            is InterruptedIOException,
            is BindException,
            is SocketException-> {
                // Covers unknown or unreachable hosts, refused or failed sockets, protocol errors,
                // missing files and interrupted I/O other than timeouts; for example, an
                // UnknownHostException becomes a ConnectionError with code -1.
                createConnectionError(ioException)
            }

            is SSLHandshakeException,
            is SSLPeerUnverifiedException,
            is SSLProtocolException-> {
                // TLS handshake, peer verification and TLS protocol failures are reported as
                // service unavailable, not as connection errors.
                createServiceUnavailableError(ioException)

            }

            is MalformedURLException -> {
                // A malformed URL is treated as a fault in the request itself, so it maps to a
                // client RequestError.
                createRequestError(ioException)

            }
            else -> createUnexpectedError(ioException)
        }
    }

    /**
     * Only handleIOException calls this, passing no code, so the code keeps its default of -1.
     */
    private fun createConnectionError(throwable: Throwable, code :Int= -1): NetworkError.ClientError.ConnectionError {
        return NetworkError.ClientError.ConnectionError(
            code = code,
            errorBody = throwable.message,
            responseBody = throwable
        )
    }

    /**
     * Checks run top to bottom, so exact codes shadow the ranges: 401 and 403 become
     * AuthenticationError, 404 becomes NotFoundError, and any other 4xx such as 429 becomes
     * RequestError. Codes outside 400..599, such as 0 or 200, fall through to UnexpectedError.
     */
    override fun transform(response: NetworkResponse<*>): NetworkError {
        return when (response.code) {
            UNAUTHORIZED, FORBIDDEN -> createAuthenticationError(response)
            NOT_FOUND -> createNotFoundError(response)
            in 400..499 -> createClientRequestError(response)
            // 503 is tested before the 5xx range, and 502 and 504 become GatewayError; any other
            // code in 500..599, such as 500, becomes InternalServerError.
            SERVICE_UNAVAILABLE -> createServiceUnavailableError(response)
            GATEWAY_TIMEOUT, BAD_GATEWAY -> createGatewayError(response)
            in 500..599 -> createInternalServerError(response)
            else -> createUnexpectedError(response)
        }
    }

    /**
     * Any ActionableError, including any NetworkError, is returned unchanged. IOExceptions go
     * through handleIOException, and a LoginException becomes an AuthenticationError. Anything
     * else becomes an UnexpectedError, and every newly built error has code -1.
     */
    override fun transform(throwable: Throwable): ActionableError {
        return when (throwable) {
            is ActionableError -> throwable
            is IOException -> handleIOException(throwable)
            is LoginException -> createAuthenticationError(throwable)
            else -> createUnexpectedError(throwable)
        }.also {
            // The stack trace is printed for every input, after mapping and also for errors passed
            // through unchanged; the mapped value is still returned because also yields its
            // receiver.
            throwable.printStackTrace()
        }
    }
}
