package ik.emerge.velsario.login.data.repositories

import android.app.Activity
import android.app.Application
import android.os.Looper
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

/**
 * Jobs 2 and 3: the sign-in screen's login use case and the change-password screen's view model,
 * over the login repository as the component builds it. Blank input is refused before any server
 * call, each case with its own message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInCredentialsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private val crashLogger = object : CrashlyticsLogger {
        override fun identify() {}
        override fun logErrorMessage(message: String) {}
        override fun logMessageAndException(message: String, throwable: Throwable) {}
        override fun logException(throwable: Throwable) {}
    }

    @Before
    fun sdk() {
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
        login.login(scope, Robolectric.buildActivity(Activity::class.java).get(), false, user, password)
        return settle { login.observeLoginState().value }
    }

    @Test
    fun blankPasswordIsRefusedWithThePasswordMessage() {
        assertEquals(PaymentEvent.Failure(StringTable.a(18562)), signIn("merchant@shop", ""))
    }

    @Test
    fun blankUserAndPasswordGetTheirOwnMessage() {
        assertEquals(PaymentEvent.Failure(StringTable.a(18560)), signIn("", ""))
        assertEquals(PaymentEvent.Failure(StringTable.a(18561)), signIn("", "secret"))
    }

    @Test
    fun theSignedInUserIsTheLastLoginTheScreensUse() {
        AppPreferences.setPrefs(app.getSharedPreferences("app", 0))
        val lastLogin = AuthTokenUseCase(repository())
        assertEquals(StringTable.a(18581), lastLogin.getToken())

        // The login stores the signed-in user (persistLoginResponse); the sign-in form, the
        // forgot-password link and the current-password check then read the saved login back.
        AppPreferences.setUserName("merchant@shop")
        assertEquals(UserHelper.getEmail(app), lastLogin.getToken())
    }

    @Test
    fun aBlankNewPasswordEndsTheChangeAsAStrongPasswordFailure() {
        val viewModel = ConfirmPasswordViewModel(ChangeToStrongPasswordUseCase(repository()))
        viewModel.changePassword(Robolectric.buildActivity(Activity::class.java).get(), "")
        assertEquals(PaymentEvent.Failure(StringTable.get(9770)), settle { viewModel.state.value })
    }
}
