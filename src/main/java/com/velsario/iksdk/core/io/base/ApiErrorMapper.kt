/*
 * Turns Retrofit responses and call failures into ApiFetchException subclasses keyed by HTTP
 * status. checkApiErrors unwraps a Response and throws for error codes or a missing body.
 * executeRequest wraps a suspending call in a Result: HttpException is mapped by status,
 * IOException becomes ConnectionException, and anything else becomes UnexpectedException. Both
 * paths share mapException as the status-to-type table, and both log each mapped failure.
 */
package com.velsario.iksdk.core.io.base

import com.velsario.iksdk.core.io.base.data.exceptions.ApiFetchException
import com.velsario.iksdk.core.io.base.data.exceptions.AuthenticationException
import com.velsario.iksdk.core.io.base.data.exceptions.ConnectionException
import com.velsario.iksdk.core.io.base.data.exceptions.GatewayException
import com.velsario.iksdk.core.io.base.data.exceptions.InternalServerException
import com.velsario.iksdk.core.io.base.data.exceptions.RequestException
import com.velsario.iksdk.core.io.base.data.exceptions.ServiceUnavailableException
import com.velsario.iksdk.core.io.base.data.exceptions.UnexpectedException
import com.velsario.iksdk.core.log.Logger
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.CancellationException

@Throws(ApiFetchException::class, IOException::class)
fun <T> Response<T>.checkApiErrors(logger: Logger): T {
    val message = message()
    val errorBody = errorBody()
    val code = code()

    // Non-2xx codes are mapped and thrown before the body is touched, and the error body text is
    // read into the exception.
    if (!isSuccessful) {
        throw code.throwException(message, errorBody?.string(), logger)
    }
    val body = body()
    logger.info("$body")
    // A successful response with a null body still throws, mapped from its own code; for example,
    // 200 falls to the else branch as UnexpectedException.
    return body ?: throw code.throwException(message, errorBody?.string(), logger)
}

suspend fun <T> executeRequest(logger: Logger, apiCall: suspend () -> T): Result<T> =
    try {
        val response = apiCall.invoke()
        Result.success(response)
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (e: Throwable) {
        handleException(e)
            .also {
                logger.error(it.message, it)
            }
            .let { Result.failure(it) }
    }

private fun handleException(e: Throwable): ApiFetchException =
    when (e) {
        is HttpException -> handleHttpException(e)
        is IOException -> ConnectionException()
        else -> UnexpectedException()
    }

private fun handleHttpException(throwable: HttpException): ApiFetchException {
    val message = throwable.response()?.message()
    val errorBody = throwable.response()?.errorBody()?.string()
    val code = throwable.response()?.code()
    // Without a response there is no code, so the result is a bare UnexpectedException with no
    // message or body.
    return code?.mapException(message, errorBody)
        ?: UnexpectedException()
}

/**
 * Any code not listed, such as 501, becomes UnexpectedException carrying the message, code and
 * error body.
 */
fun Int.mapException(message: String?, errorBody: String?): ApiFetchException =
    when (this) {
        401, 403 ->
            AuthenticationException(
                message,
                this,
                errorBody,
            )

        400, 404, 406, 409, 413, 415, 429 ->
            RequestException(
                message,
                this,
                errorBody,
            )

        // 408 is the HTTP request-timeout status, so it is grouped with network failures as
        // ConnectionException.
        408 ->
            ConnectionException(
                message,
                this,
                errorBody,
            )

        500 ->
            InternalServerException(
                message,
                this,
                errorBody,
            )

        502, 504 ->
            GatewayException(
                message,
                this,
                errorBody,
            )

        503 ->
            ServiceUnavailableException(
                message,
                this,
                errorBody,
            )

        else ->
            UnexpectedException(
                message,
                this,
                errorBody,
            )
    }

// Maps the status code, logs the result and hands it back for the caller to throw.
private fun Int.throwException(
    message: String?,
    errorBody: String?,
    logger: Logger,
): ApiFetchException =
    mapException(message, errorBody)
        .also {
            // Logs the original HTTP message, which may be null, with the mapped exception as the
            // logged throwable.
            logger.error(message, it)
        }
