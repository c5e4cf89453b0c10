/*
 * Runs the agreements view model end to end against a local HTTP server: checkAgreement fetches
 * the outstanding list, acceptAgreement posts the chosen ids and leads home, and a second check
 * shows the list again. The server records every request path and body in order, so the test can
 * check both the call order and the posted JSON. Retrofit delivers its callbacks on the main
 * looper, which Robolectric keeps paused, so settle idles that looper while it polls the view
 * model's state.
 */
package ik.emerge.velsario.agreements.ui

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.agreement.di.AgreementRepositoryFactory
import app.connector.AppPreferences
import app.di2.CoroutineScopeFactory
import app.navigation2.Checkout
import app.navigation2.Route
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.data.Environment
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.MerchantServerApi
import com.sun.net.httpserver.HttpServer
import ik.emerge.velsario.R
import ik.emerge.velsario.agreements.models.Agreement
import ik.emerge.velsario.agreements.usecases.AcceptUserAgreementUseCase
import ik.emerge.velsario.agreements.usecases.CheckUserAgreementUseCase
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The terms dialog asks the merchant server for the outstanding agreements
 * (AppWS/listOutstandingAgreements, a local server here) and, once the merchant accepts, posts
 * their ids (AppWS/acceptAgreements), through the repository the component builds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAgreementsViewModelTest {

    /**
     * Polls read until done accepts the value or ten seconds pass, idling the main looper between
     * reads so posted callbacks can update the state. It returns the last read even on timeout, so
     * the caller's assertEquals shows the value actually reached.
     */
    private fun <T> settle(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (!done(read()) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return read()
    }

    @Test
    fun outstandingTermsAreShownAndAcceptingThemPostsTheirIdsAndLeadsHome() {
        val app = RuntimeEnvironment.getApplication()
        // The preferences are set before the repository is built, on a private file named for this
        // test.
        AppPreferences.setPrefs(app.getSharedPreferences("agreements-test", Context.MODE_PRIVATE))
        val sent = mutableListOf<Pair<String, String>>()
        // Port 0 lets the system pick a free port, which is read back below from server.address.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // One handler serves every path under /AppWS/ with the same one-agreement reply, so both
        // the list call and the accept call succeed.
        server.createContext("/AppWS/") { exchange ->
            sent += exchange.requestURI.path to exchange.requestBody.readBytes().decodeToString()
            val reply = """{"response":{"responseDesc":"${app.getString(R.string.success_verdict)}",
                "agreements":[{"id":12,"url":"https://terms.example/12","name":"Card terms"}]}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            val url = "http://localhost:${server.address.port}/"
            val configuration = object : EmergeConfigurationDataSource {
                override fun sessionDetails() = UserSessionDetails("session-1", 7)
                override val credentials = Credentials("app", "secret")
                override val environment = Environment(url, url, appId = "app", sha1Password = "secret",
                    statementDomain = "localhost", statementUrl = url)
            }
            // The callback executor posts to the main looper, which is why settle must idle it.
            val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build().create(MerchantServerApi::class.java)
            EmergeSDK.setInstance(EmergeSDK(configuration, api, app, 0))
            // As the component's view-model case 73 builds it, over its agreements repository (case 74).
            val repository = AgreementRepositoryFactory.provideAgreementRepository(app, CoroutineScopeFactory.provideCoroutineScope())
            val viewModel = UserAgreementsViewModel(AcceptUserAgreementUseCase(repository), CheckUserAgreementUseCase(repository))

            viewModel.checkAgreement()
            val terms = Agreement(id = 12, link = "https://terms.example/12", name = "Card terms")
            // The reply's url field arrives as the agreement's link, and equality needs the list
            // to hold exactly this one agreement.
            assertEquals(Checkout.AgreementsCheckout(arrayListOf(terms)),
                settle({ viewModel.getCheckState().value }) { it is Checkout.AgreementsCheckout })

            viewModel.acceptAgreement()
            assertEquals(Route.HomeRoute, settle({ viewModel.getAcceptState().value }) { it == Route.HomeRoute })
            // Exactly two requests are expected, list first and accept second, so accepting must
            // not fetch the list again.
            assertEquals(listOf("/AppWS/listOutstandingAgreements", "/AppWS/acceptAgreements"), sent.map { it.first })
            // The first argument is the failure message, so a failed check prints the whole accept
            // body.
            assertTrue(sent[1].second, sent[1].second.contains("\"agreementIds\":[12]"))

            // Asked again (the dialog reopened), the list still holds each agreement once.
            val before = viewModel.getCheckState().value
            viewModel.checkAgreement()
            assertEquals(Checkout.AgreementsCheckout(arrayListOf(terms)),
                settle({ viewModel.getCheckState().value }) { it is Checkout.AgreementsCheckout && it !== before })
        } finally {
            // Cleared in finally so the singleton does not carry into other tests, even when an
            // assertion fails.
            EmergeSDK.setInstance(null)
            server.stop(0)
        }
    }
}
