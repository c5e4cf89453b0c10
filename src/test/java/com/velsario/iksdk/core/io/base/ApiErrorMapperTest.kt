/*
 * Checks how failed calls become typed ApiFetchException subclasses. checkApiErrors maps a
 * Retrofit Response, and thrownBy turns the exception it must throw into a value, so each status
 * can be checked by type. executeRequest instead catches what a request throws and returns the
 * mapped error inside a failed Result. The last test runs CashServiceRemoteDataSource over a stub
 * service to check that the HTTP status reaches the cash module's own exception.
 */
package com.velsario.iksdk.core.io.base

import android.app.Application
import com.google.gson.Gson
import com.velsario.iksdk.core.cash.CashPaymentServiceApi
import com.velsario.iksdk.core.cash.CashServiceRemoteDataSource
import com.velsario.iksdk.core.cash.data.remote.CreatePaymentBody
import com.velsario.iksdk.core.cash.data.remote.GetPaymentResponse
import com.velsario.iksdk.core.cash.exceptions.GetCashPaymentException
import com.velsario.iksdk.core.cash.mappers.CreatePaymentRemoteMapper
import com.velsario.iksdk.core.cash.mappers.GetPaymentRemoteMapper
import com.velsario.iksdk.core.cash.mappers.ReceiptRemoteMapper
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.io.base.data.exceptions.ApiFetchException
import com.velsario.iksdk.core.io.base.data.exceptions.AuthenticationException
import com.velsario.iksdk.core.io.base.data.exceptions.ConnectionException
import com.velsario.iksdk.core.io.base.data.exceptions.GatewayException
import com.velsario.iksdk.core.io.base.data.exceptions.InternalServerException
import com.velsario.iksdk.core.io.base.data.exceptions.RequestException
import com.velsario.iksdk.core.io.base.data.exceptions.ServiceUnavailableException
import com.velsario.iksdk.core.io.base.data.exceptions.UnexpectedException
import com.velsario.iksdk.core.log.ConsoleLogger
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** A failed call to the cash, order or catalogue services becomes a typed error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiErrorMapperTest {

    private val logger = ConsoleLogger()

    /**
     * Retrofit's Response.error accepts only codes of 400 and above. The same JSON body is used
     * each time, and the 429 case reads it back.
     */
    private fun errorResponse(code: Int) = Response.error<String>(code, "{\"error\":\"nope\"}".toResponseBody())

    private fun thrownBy(response: Response<String>): ApiFetchException =
        try {
            response.checkApiErrors(logger)
            fail("no exception")
            // fail is a Java void method, so Kotlin cannot tell that it never returns. This throw
            // types the branch as Nothing, which lets the try expression be an ApiFetchException.
            throw AssertionError()
        } catch (e: ApiFetchException) {
            e
        }

    @Test
    fun eachStatusGroupBecomesItsOwnException() {
        assertTrue(thrownBy(errorResponse(403)) is AuthenticationException)
        // A timed-out request counts as a lost connection.
        assertTrue(thrownBy(errorResponse(408)) is ConnectionException)
        assertTrue(thrownBy(errorResponse(500)) is InternalServerException)
        assertTrue(thrownBy(errorResponse(504)) is GatewayException)
        assertTrue(thrownBy(errorResponse(503)) is ServiceUnavailableException)
        // Unlike 500, 503 and 504, a 501 gets no server type of its own and ends as
        // UnexpectedException.
        assertTrue(thrownBy(errorResponse(501)) is UnexpectedException)

        val refused = thrownBy(errorResponse(429))
        // A 429 becomes RequestException, which keeps both the status and the raw error body text.
        assertTrue(refused is RequestException)
        assertEquals(429, refused.code)
        assertEquals("{\"error\":\"nope\"}", refused.errorBody)
    }

    @Test
    fun aSuccessWithoutABodyIsAnErrorToo() {
        assertEquals("ok", Response.success("ok").checkApiErrors(logger))
        // A 2xx answer with a null body, here 204, counts as a failure instead of returning null.
        assertTrue(thrownBy(Response.success(204, null as String?)) is UnexpectedException)
    }

    @Test
    fun aRequestThatThrowsFailsWithTheMappedError() = runBlocking {
        // Nothing is rethrown: the IOException comes back as the failed Result's exception, mapped
        // to ConnectionException.
        val offline = executeRequest(logger) { throw IOException("offline") }
        assertTrue(offline.exceptionOrNull() is ConnectionException)

        // HttpException carries the Response, so the mapping still sees the 401 and keeps it as
        // the code.
        val expired = executeRequest<String>(logger) { throw HttpException(errorResponse(401)) }
        assertEquals(401, (expired.exceptionOrNull() as AuthenticationException).code)

        val broken = executeRequest<String>(logger) { throw IllegalStateException("bug") }
        assertTrue(broken.exceptionOrNull() is UnexpectedException)
    }

    @Test
    fun aCashPaymentAnsweredWithAGatewayPageKeepsItsStatus() = runBlocking {
        val api = object : CashPaymentServiceApi {
            override suspend fun getCashPaymentReceipt(ownerId: String, paymentId: String, receiptType: String, reprint: Boolean) = throw IOException()
            override suspend fun createPayment(ownerId: String, body: CreatePaymentBody) = throw IOException()
            override suspend fun getPayment(ownerId: String, paymentId: String): GetPaymentResponse =
                throw HttpException(Response.error<String>(502, "<html>Bad gateway</html>".toResponseBody()))
        }
        // Both dispatchers are Unconfined, so the data source's work runs at once on the
        // runBlocking thread.
        val source = CashServiceRemoteDataSource(Gson(), logger, api, GetPaymentRemoteMapper(logger),
            CreatePaymentRemoteMapper(logger), ReceiptRemoteMapper(logger), DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined))
        val failure = runCatching { source.getCashPayment("owner", "payment") }.exceptionOrNull()
        // The 502 body is HTML rather than JSON, yet its status still reaches
        // GetCashPaymentException.
        assertEquals(502, (failure as GetCashPaymentException).code)
    }
}
