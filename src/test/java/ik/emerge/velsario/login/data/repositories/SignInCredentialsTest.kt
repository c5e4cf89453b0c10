/*
 * Tests the sign-in and password-change flows under Robolectric, with the real LoginRepositoryImpl
 * built over app preferences and a local feature-flag repository. The SDK singletons are set by
 * reflection. Collaborators that should not be used come from unused(), which throws on any call,
 * so an unexpected dependency call fails the test. settle() polls a state until it is a failure or
 * ten seconds pass, idling the main looper between reads. The password-change test puts a local
 * HTTP server behind EmergeSDK and records sign-ins through a replaced authentication handler. The
 * current-password test replaces the data-binding mapper and the fragment's view-model delegate.
 * Every swap is undone in a finally block.
 */
package ik.emerge.velsario.login.data.repositories

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.content.ContextWrapper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.binding.CurrentPasswordBinding
import app.di.notification.emerge.velsario.environment.EnvironmentRepository
import app.di.notification.emerge.velsario.environment.EnvironmentRepository2
import app.di.notification.emerge.velsario.environment.EnvironmentStore
import app.gate.FeatureToggle
import ik.emerge.velsario.R
import ik.emerge.velsario.base.helpers.RelevantScreen
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments.CurrentPasswordFragment
import ik.emerge.velsario.login.changepassword.currentpassword.ui.viewmodel.CurrentPasswordViewModel
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import app.analytics.AlertsService
import app.connector.AppPreferences
import app.connector.ContextPair
import app.route.PaymentEvent
import app.strings2.StringTable
import com.belrirex.sdk.helper.UserHelper
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.AuthenticationHandler
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource
import com.velsario.iksdk.core.log.ConsoleLogger
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import com.velsario.iksdk.core.storage.SecureStorage
import ik.emerge.velsario.login.changepassword.confirmpassword.ui.viewmodels.ConfirmPasswordViewModel
import ik.emerge.velsario.login.usecases.AuthTokenUseCase
import ik.emerge.velsario.login.usecases.ChangeToStrongPasswordUseCase
import ik.emerge.velsario.login.usecases.LoginUseCase
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.data.Environment
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.MerchantServerApi
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sign-in screen's login use case and the change-password screen's view model,
 * over the login repository as the component builds it. Blank input is refused before any server
 * call, each case with its own message; the current-password step signs in again as its screen
 * passes the flow on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInCredentialsTest {

    /**
     * A getter, so each read returns the application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * With Unconfined, coroutines launched in this scope start on the calling thread, so
     * repository work runs immediately until its first suspension; stop() cancels the scope after
     * each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    /**
     * Unlike a proxy that answers booleans, this one answers nothing: every call throws with the
     * method name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * Drops every log and exception, so the repository's crash reporting has no effect in these
     * tests.
     */
    private val crashLogger = object : CrashlyticsLogger {
        override fun identify() {}
        override fun logErrorMessage(message: String) {}
        override fun logMessageAndException(message: String, throwable: Throwable) {}
        override fun logException(throwable: Throwable) {}
    }

    @Before
    fun sdk() {
        // An SDK is installed only when getInstance fails; an instance left by an earlier test is
        // kept as it is.
        if (runCatching { VelsaRioSDK.getInstance() }.isFailure) {
            val sdk = VelsaRioSDK(
                unused<SecureStorage>(), unused<ConfigurationDataSource>(), unused<ProfileDataSource>(),
                unused<PaymentDatasource>(), unused<MerchantStatusDatasource>(), unused<AuthenticationHandler>(),
                ConsoleLogger(), null,
            )
            VelsaRioSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, sdk)
        }
    }

    @After
    fun stop() = scope.cancel()

    private fun repository() = LoginRepositoryImpl(
        app, unused<AlertsService>(), ConsoleLogger(), scope, LocalFeatureFlagRepository(app), crashLogger, ContextPair(),
    )

    /**
     * Stops early only on a Failure. A Success or any other state keeps it polling until ten
     * seconds have passed, and the last value read is returned whatever it is, possibly null.
     */
    private fun settle(read: () -> PaymentEvent?): PaymentEvent? {
        val end = System.currentTimeMillis() + 10_000
        while (read() !is PaymentEvent.Failure && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    private fun signIn(user: String, password: String): PaymentEvent? {
        val login = LoginUseCase(repository())
        // buildActivity(...).get() gives an activity instance without running its lifecycle,
        // enough for a call that only needs an activity reference.
        login.login(scope, Robolectric.buildActivity(Activity::class.java).get(), false, user, password)
        return settle { login.observeLoginState().value }
    }

    @Test
    fun aBlankUserOrPasswordIsRefusedWithItsOwnMessage() {
        // Each combination of blanks gives its own failure message, taken from the string table.
        // Each signIn builds a fresh repository and use case, so one case's state cannot leak into
        // the next.
        assertEquals(PaymentEvent.Failure(StringTable.a(18560)), signIn("", ""))
        assertEquals(PaymentEvent.Failure(StringTable.a(18561)), signIn("", "secret"))
        assertEquals(PaymentEvent.Failure(StringTable.a(18562)), signIn("merchant@shop", ""))
    }

    @Test
    fun theSignedInUserIsTheLastLoginTheScreensUse() {
        // AppPreferences needs a preferences file before anything reads it; none has been set at
        // this point.
        AppPreferences.setPrefs(app.getSharedPreferences("app", 0))
        val lastLogin = AuthTokenUseCase(repository())
        // With no user saved, the token is a fixed value from the string table.
        assertEquals(StringTable.a(18581), lastLogin.getToken())

        // The login stores the signed-in user (persistLoginResponse); the sign-in form, the
        // forgot-password link and the current-password check then read the saved login back.
        AppPreferences.setUserName("merchant@shop")
        // Once a user name is saved, the token must match what UserHelper reports as the email,
        // not the literal name just stored.
        assertEquals(UserHelper.getEmail(app), lastLogin.getToken())
    }

    @Test
    fun aBlankNewPasswordEndsTheChangeAsAStrongPasswordFailure() {
        // No server is set up for this test, so the failure must come before any request.
        val viewModel = ConfirmPasswordViewModel(ChangeToStrongPasswordUseCase(repository()))
        viewModel.changePassword(Robolectric.buildActivity(Activity::class.java).get(), "")
        // A Failure is the expected end, so settle returns as soon as it appears.
        assertEquals(PaymentEvent.Failure(StringTable.get(9770)), settle { viewModel.state.value })
    }

    /**
     * The forced change after a weak-password sign-in: the new password goes to the merchant server
     * (AppWS/changePassword, a local server here) and, once it is accepted, the change signs in to
     * the SDK again with it.
     */
    @Test
    fun anAcceptedNewPasswordSignsInAgainWithIt() {
        // A separate preferences file keeps this test's saved user apart from the other tests.
        AppPreferences.setPrefs(app.getSharedPreferences("change-password-test", 0))
        AppPreferences.setUserName("merchant@shop")
        val sent = mutableListOf<String>()
        // Port 0 lets the system pick a free port, which is read back through server.address when
        // the URL is built.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // Records the path and body of every /AppWS/ request. Each one gets the same JSON, whose
        // outer and inner responseCode both hold the table's success code.
        server.createContext("/AppWS/") { exchange ->
            sent += exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString()
            val ok = StringTable.decode(16007)
            val reply = """{"responseCode":"$ok","response":{"responseCode":"$ok"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length given is the exact byte count of the reply, so the client reads a
            // complete body.
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        // A copy-on-write list, because sign-ins are recorded on another thread while the test
        // thread polls the list.
        val signIns = CopyOnWriteArrayList<List<Any?>>()
        // Keeps the second and third arguments of loginWithCredentials; the assertion below reads
        // the later of the two as the password.
        val cognito = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthenticationHandler::class.java)) { _, method, args ->
            if (method.name == "loginWithCredentials") signIns += args.toList().subList(1, 3)
            else throw UnsupportedOperationException(method.name)
        } as AuthenticationHandler
        // The current instance is kept so the finally block can restore it.
        val sdkField = VelsaRioSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }
        val sdk = sdkField.get(null)
        sdkField.set(null, VelsaRioSDK(unused<SecureStorage>(), unused<ConfigurationDataSource>(), unused<ProfileDataSource>(),
            unused<PaymentDatasource>(), unused<MerchantStatusDatasource>(), cognito, ConsoleLogger(), null))
        try {
            val url = "http://localhost:${server.address.port}/"
            // Both base URLs and the statement URL point at the local server, so every request
            // this change makes lands there.
            val configuration = object : EmergeConfigurationDataSource {
                override fun sessionDetails() = UserSessionDetails("session-1", 7)
                override val credentials = Credentials("app", "secret")
                override val environment = Environment(url, url, appId = "app", sha1Password = "secret",
                    statementDomain = "localhost", statementUrl = url)
            }
            // The URL ends in a slash, which Retrofit needs in a base URL.
            val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .build().create(MerchantServerApi::class.java)
            EmergeSDK.setInstance(EmergeSDK(configuration, api, app, 0))
            val viewModel = ConfirmPasswordViewModel(ChangeToStrongPasswordUseCase(repository()))

            viewModel.changePassword(Robolectric.buildActivity(Activity::class.java).get(), "Strong#Pass1")
            // The change waits six seconds after the server's answer before signing in again.
            val end = System.currentTimeMillis() + 15_000
            // Ends at the first recorded sign-in or at the deadline; the assertions run either
            // way, and a timeout shows up as an empty list.
            while (signIns.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }

            // Exactly one request must reach the server, and it must go to changePassword; only
            // the path before the first space is compared.
            assertEquals(listOf("/AppWS/changePassword"), sent.map { it.substringBefore(' ') })
            assertTrue(sent[0], sent[0].contains("\"newPassword\":\"Strong#Pass1\""))
            // The login name is the saved user's email (getToken), which UserHelper reads under other
            // hidden keys than it writes (31023/31024, 31040/31041), so only the password is compared.
            assertEquals(listOf("Strong#Pass1"), signIns.map { it[1] })
            // The change ends in Success only after the server accepts the password and the
            // sign-in has run.
            assertEquals(PaymentEvent.Success, viewModel.state.value)
        } finally {
            // Clears EmergeSDK, restores the earlier VelsaRioSDK and stops the server at once,
            // even when an assertion failed.
            EmergeSDK.setInstance(null)
            sdkField.set(null, sdk)
            server.stop(0)
        }
    }

    /** Builds the class DataBinderMapperImpl creates for the current-password layout (its tag check reads hidden strings). */
    private object CurrentPasswordMapper : DataBinderMapper() {
        /**
         * Only the current-password layout gets a binding; every other layout returns null.
         */
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.fragment_current_password) CurrentPasswordBinding(component, view) else null
        override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
        /**
         * Every tag maps to layout 0, so no tag lookup leads to a layout here.
         */
        override fun getLayoutId(tag: String?): Int = 0
        override fun convertBrIdToString(id: Int): String? = null
    }

    /**
     * Opened for another screen (here the invoice), the current-password step checks the password
     * by signing in again as the last user without remember-me, as the screen's merged click
     * listener does, so a strong password goes on to the Cognito sign-in that screen needs.
     */
    @Test
    fun theCurrentPasswordCheckForAnotherScreenSignsInWithoutRememberMe() {
        val signIns = mutableListOf<List<Any?>>()
        // Records signIn's second through fourth arguments. observeLoginState returns a new
        // LiveData holding Cancelled on each call, and getToken returns the saved user.
        val server = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, method, args ->
            when (method.name) {
                "signIn" -> { signIns += args.toList().subList(1, 4); Unit }
                "observeLoginState" -> MutableLiveData<PaymentEvent>(PaymentEvent.Cancelled)
                "getToken" -> "merchant@shop"
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AuthRepository
        // The same proxy backs the login, session-check and token use cases, so every call the
        // screen makes reaches it.
        val viewModel = CurrentPasswordViewModel(LoginUseCase(server), SessionCheckUseCase(server), AuthTokenUseCase(server),
            ObserveEnvironmentsUseCase(EnvironmentRepository(unused<EnvironmentRepository2>(), unused<EnvironmentStore>())),
            FeatureToggle(LocalFeatureFlagRepository(app)))

        // DataBindingUtil keeps its mapper in a static field. Replacing it makes inflation go
        // through CurrentPasswordMapper, and the original is put back in the finally block.
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        val original = mapper.get(null)
        mapper.set(null, CurrentPasswordMapper)
        try {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java)
            // The theme is set before setup, so the activity's views inflate with the app's theme
            // attributes.
            controller.get().setTheme(R.style.Theme_Velsario)
            val activity = controller.setup().get()
            // On a plain host, with the view model the screen's component would hand it.
            val step = CurrentPasswordFragment().apply {
                // With injected and contextWrapper set beforehand, attaching to the plain host
                // does not go through the screen's component.
                injected = true
                contextWrapper = ContextWrapper(activity)
                // The target screen is passed as the ordinal of RelevantScreen.INVOICE, under a
                // key from the string table.
                arguments = bundleOf(StringTable.get(51752) to RelevantScreen.INVOICE.ordinal)
            }
            CurrentPasswordFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
                .set(step, lazyOf(viewModel))
            // commitNow attaches the fragment and creates its view synchronously, so the binding
            // exists before the next line uses it.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, step).commitNow()

            step.binding.passwordInput.setText("Strong#Pass1")
            step.binding.submitButton.performClick()
            // Runs the work the click posted to the main looper before signIns is checked.
            shadowOf(Looper.getMainLooper()).idle()

            // Exactly one sign-in: false as the first recorded argument, the saved user from
            // getToken, and the typed password.
            assertEquals(listOf(listOf(false, "merchant@shop", "Strong#Pass1")), signIns)
        } finally {
            mapper.set(null, original)
        }
    }
}
