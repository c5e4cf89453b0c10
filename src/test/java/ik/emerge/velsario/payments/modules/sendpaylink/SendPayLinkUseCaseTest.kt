/*
 * Drives SendPayLinkUseCase end to end against a loopback HTTP server. setUp starts the server,
 * points the configuration's securePayBaseUrl at its port, and installs a VelsaRioSDK built from
 * in-memory parts as the process-wide instance that the repository reads. The server's handler
 * appends each request's path and body to received, which the tests use both to check what was
 * sent and to count requests. The profiles object is read by the signIn handler too, so clearing
 * it leaves both without a user. tearDown undoes the instance, the scope and the server.
 */
package ik.emerge.velsario.payments.modules.sendpaylink

import android.app.Application
import com.sun.net.httpserver.HttpServer
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.AuthenticationHandler
import com.velsario.iksdk.core.auth.AuthenticationPresenter
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.auth.TokenResultListener
import com.velsario.iksdk.core.auth.models.TokenDetails
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.ResultCallback
import com.velsario.iksdk.core.auth2.data.AuthCredentials
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.config.data.Configuration
import com.velsario.iksdk.core.io.ecommservice.paymentservice.impl.DefaultPaymentDatasource
import com.velsario.iksdk.core.log.ConsoleLogger
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import com.velsario.iksdk.core.merchantstatus.model.MerchantStatus
import com.velsario.iksdk.core.storage.InMemorySecureStorage
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.payments.modules.sendpaylink.usecases.SendPayLinkUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import app.ui.navigation.Screen
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI

/**
 * Pay link: the use case asks the SDK's payment data source for a link; the request goes
 * over HTTP to the ecomm server (here a local server) and the link it answers comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendPayLinkUseCaseTest {

    /**
     * Created fresh in setUp for every test; lateinit, so it is only valid after setUp has run.
     */
    private lateinit var server: HttpServer
    /**
     * JUnit 4 builds a new test instance per test method, so this list starts empty in each test;
     * the server thread appends to it and the tests read it after the awaited result.
     */
    private val received = mutableListOf<Pair<String, String>>()
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; the scope is handed to the
     * repository and to launchSendPayLink, and is cancelled in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The signed-in merchant's profile and token (the sign-in service's side). */
    private val profiles = object : ProfileDataSource {
        // Starts signed in as owner-42, which the request path must carry:
        // /v1/owners/owner-42/send-paymentlinks.
        var profile: UserProfile? = UserProfile(owner = "owner-42")
        override fun clear() { profile = null }
        override fun getUserProfile(): UserProfile? = profile
        override fun saveUserProfile(userProfile: UserProfile) { profile = userProfile }
    }

    /**
     * Only getToken, refreshToken, getCurrentUser and isLoggedIn answer; the login and logout
     * calls do nothing. getToken calls the listener at once, on the caller's thread, with a fixed
     * TokenDetails.
     */
    private val signIn = object : AuthenticationHandler {
        override fun startWebLogin(presenter: AuthenticationPresenter) = Unit
        override fun handleRedirect(uri: URI, listener: TokenResultListener) = Unit
        override fun loginWithCredentials(presenter: AuthenticationPresenter, username: String, password: String, listener: TokenResultListener) = Unit
        override fun logoutUser(presenter: AuthenticationPresenter) = Unit
        override fun getUser(callback: ResultCallback<UserProfile>) = Unit
        override fun refreshToken(listener: TokenResultListener) = getToken(listener)
        override fun getToken(listener: TokenResultListener) = listener.onTokenAcquired(TokenDetails("r", "id", "a", null))
        override fun saveCredentials(credentials: AuthCredentials, callback: ResultCallback<AuthCredentials>) = Unit
        // Reads the same field as profiles, so setting profiles.profile to null also leaves
        // getCurrentUser returning null.
        override fun getCurrentUser(): UserProfile? = profiles.profile
        override fun isLoggedIn(): Boolean = true
    }

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free loopback port, read back later through
        // server.address.port; a backlog of 0 means the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            received += exchange.requestURI.path to exchange.requestBody.readBytes().decodeToString()
            // Every request gets the same reply; the content length is this body's byte count,
            // sent with status 200 before the body, and use closes the stream, which ends the
            // exchange.
            val body = """{"paymentUrl":"https://pay.localhost/l/7"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // securePayBaseUrl carries the port the server was bound to above, so this object can only
        // be built after HttpServer.create.
        val config = object : ConfigurationDataSource {
            override val configuration = Configuration(
                securePayBaseUrl = "http://localhost:${server.address.port}/",
                successUrl = "ok", failUrl = "fail"
            )
        }
        // Any call to getMerchantStatus throws, so the pay-link path must not ask for the merchant
        // status.
        val merchantStatus = object : MerchantStatusDatasource {
            override suspend fun getMerchantStatus(isEcommerce: Boolean): MerchantStatus = error("not used")
        }
        // DefaultPaymentDatasource gets the same config, so its requests go to the loopback
        // server.
        val sdk = VelsaRioSDK(
            InMemorySecureStorage(), config, profiles, DefaultPaymentDatasource(config, ConsoleLogger()),
            merchantStatus, signIn, ConsoleLogger(), null
        )
        // configureSDK().apply() builds its sign-in client from the issuer with hidden text, so the
        // instance the repository reads through getInstance() is set here.
        VelsaRioSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, sdk)
    }

    @After
    fun tearDown() {
        // Clearing the static field keeps this test's SDK, with its port and profile, from
        // reaching a later test.
        VelsaRioSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        scope.cancel()
        server.stop(0)
    }

    /**
     * Builds a new use case and repository on each call, both on the shared scope and
     * Dispatchers.IO.
     */
    private fun useCase() = SendPayLinkUseCase(
        SendPayLinkRepositoryImpl(RuntimeEnvironment.getApplication(), scope, Dispatchers.IO)
    )

    /**
     * runBlocking waits for the whole flow; withTimeout(20_000) ends a stuck request with a
     * TimeoutCancellationException instead of hanging the run.
     */
    private fun results(reference: String) = runBlocking {
        withTimeout(20_000) {
            // 12_50L is 1250, which the body check expects as "amount":1250. transformWhile emits
            // every item but continues only while it is LOADING, so LOADING then SUCCESS gives a
            // two-item list and collection stops at the first non-LOADING item.
            useCase().sendPayLink(12_50L, reference)
                .transformWhile { emit(it); it.status == Resource.Status.LOADING }.toList()
        }
    }

    @Test
    fun sendsAmountAndReferenceForTheOwnerAndGivesBackTheLink() {
        val states = results("INV-9")

        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.SUCCESS), states.map { it.status })
        assertEquals("https://pay.localhost/l/7", states.last().data)
        // single() also fails when no request, or more than one, reached the server.
        val (path, body) = received.single()
        assertEquals("/v1/owners/owner-42/send-paymentlinks", path)
        assertTrue(body, body.contains("\"amount\":1250") && body.contains("\"customReference\":\"INV-9\""))
    }

    @Test
    fun noSignedInProfileIsAnErrorAndNothingIsSent() {
        // With no profile there is no owner for the path; the test expects an ERROR and an empty
        // received list.
        profiles.profile = null

        val states = results("INV-9")

        assertEquals(Resource.Status.ERROR, states.last().status)
        assertTrue(received.isEmpty())
    }
    /** The pay-link screen's path: the link is sent in the background and arrives as the screen state. */
    private fun awaitScreen(useCase: SendPayLinkUseCase, requests: Int): Screen {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val screen = useCase.lastTransaction.value
            // The request count tells the two sends apart, since lastTransaction can still hold
            // the state from the previous send; the main looper is idled each 20 ms pass so work
            // posted to it runs.
            if (received.size == requests && screen is Screen.ErrorMessage) return screen
            Thread.sleep(20)
        }
        // Reached only after 20 s without both conditions; the message carries the last screen
        // state seen.
        error("no link for request $requests: ${useCase.lastTransaction.value}")
    }

    @Test
    fun screenResendWithoutReferenceKeepsTheLastReference() {
        val useCase = useCase()

        // Launched in the test scope; the outcome shows up only in lastTransaction, which
        // awaitScreen polls.
        useCase.launchSendPayLink(scope, 12_50L, "INV-9")
        assertEquals("https://pay.localhost/l/7", (awaitScreen(useCase, 1) as Screen.ErrorMessage).message)

        // The screen's send button passes no reference.
        useCase.launchSendPayLink(scope, 12_50L, null)
        awaitScreen(useCase, 2)
        // received[1] is the second request; its body must still carry INV-9 although null was
        // passed.
        assertTrue(received[1].second, received[1].second.contains("\"customReference\":\"INV-9\""))
    }
}
