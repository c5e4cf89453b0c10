/*
 * Tests the select-payment view model and screen under Robolectric by wiring the real view model
 * to use cases built over reflective proxies that answer only the members they are given.
 * viewModel() shares one merchant-profile proxy and one flag-store proxy among the loaders,
 * refresher, checkers and flag readers. A single answer, such as the merchant status or a flag,
 * therefore reaches every use case that reads it. The status tests call loadMerchantProfileStatus
 * and read the profile flow at once. The banner test swaps the SDK singleton, loads the
 * notification, idles the main looper, then injects the model into a bare fragment and calls its
 * private banner-view method, restoring the singleton at the end.
 */
package ik.emerge.velsario.home.modules.selectpaymentmethod.ui.viewmodels

import android.app.Application
import android.content.ContextWrapper
import android.os.Looper
import app.analytics.AlertsService
import app.data.session.ConnectivityChecker
import app.di.notification.emerge.velsario.environment.EnvironmentRepository
import app.strings2.StringTable
import ik.emerge.velsario.R
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.home.usecases.FeatureAvailabilityUseCase
import ik.emerge.velsario.home.usecases.GetOnboardingNotificationUseCase
import ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments.SelectPaymentMethodFragment
import ik.emerge.velsario.home.usecases.PaymentsEnabledUseCase
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import ik.emerge.velsario.merchantstatus.data.models.MerchantStatusType
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.binlist.BinListRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import merchant.MerchantNameLoader
import merchant.MerchantProfileChecker
import merchant.MerchantProfileRefresher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.log.ConsoleLogger
import payment.binlist.BinListFetcher
import status.EnabledStatus
import status.VisibilityStatus

/**
 * Sell -> checkout: before the select-payment screen hands a tap-on-phone sale on to the
 * transaction screen, its view model checks the merchant's status. Only an enabled merchant gives
 * the successful MERCHANT_PROFILE state the screen goes on from; any other status gives an error
 * carrying the message the screen's error component shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectPaymentViewModelTest {

    /** A service of which only the named members are asked for; flags answer false. */
    private inline fun <reified T> service(vararg answers: Pair<String, Any?>): T {
        // Built with mapOf, so when a name appears twice the last pair wins: an entry in `more`
        // named getMerchantId would override the status given to viewModel().
        val given = mapOf(*answers)
        // Arguments are ignored, so a named method returns the same answer whatever it is passed.
        // An unnamed method that returns boolean yields false. Any other unnamed call throws
        // UnsupportedOperationException carrying the method name, so an unexpected dependency call
        // fails the test with that name.
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when {
                method.name in given -> given[method.name]
                // Only the primitive boolean return type is matched here; a method returning a
                // nullable Boolean is boxed and falls through to the exception.
                method.returnType == Boolean::class.javaPrimitiveType -> false
                else -> throw UnsupportedOperationException(method.name)
            }
        } as T
    }

    /**
     * The status string becomes the profile repository's answer to getMerchantId. The extra
     * answers go to both the profile proxy and the flag store, so a flag such as
     * isFeatureAvailable is seen by ConnectivityChecker, PaymentsEnabledUseCase,
     * FeatureAvailabilityUseCase and EnabledStatus alike.
     */
    private fun viewModel(merchantStatus: String, vararg more: Pair<String, Any?>): SelectPaymentViewModel {
        val profiles = service<ik.emerge.velsario.login.modules.merchantprofile.data.repositories.MerchantProfileRepository>(
            "getMerchantId" to merchantStatus, *more
        )
        // One UserDetailsStateProvider is passed to the view model, the refresher and the
        // notification use case, so they all read and write the same user state.
        val userDetails = UserDetailsStateProvider(service(), service())
        val flags = service<settings.FeatureFlagStore>(*more)
        return SelectPaymentViewModel(
            SessionCheckUseCase(service()),
            userDetails,
            MerchantNameLoader(profiles),
            BinListFetcher(BinListRepository(service(), service(), service())),
            service(),
            VisibilityStatus(service()),
            ConnectivityChecker(flags),
            ObserveEnvironmentsUseCase(EnvironmentRepository(service(), service())),
            PaymentsEnabledUseCase(flags),
            GetOnboardingNotificationUseCase(
                MerchantNameLoader(profiles), MerchantProfileRefresher(profiles, userDetails), userDetails,
                Dispatchers.Unconfined, MerchantProfileChecker(profiles), FeatureAvailabilityUseCase(flags)
            ),
            EnabledStatus(flags)
        )
    }

    /**
     * No looper is idled between the call and the read, so the assertions pass only if the status
     * is already in the flow when loadMerchantProfileStatus returns.
     */
    private fun checkedStatus(merchantStatus: String) =
        viewModel(merchantStatus).apply { loadMerchantProfileStatus() }.getMerchantProfileFlow().value

    @Test
    fun anEnabledMerchantGoesOnToTheSale() {
        // The status comes from the string table, and that value alone picks the enabled branch.
        val state = checkedStatus(StringTable.decode(25611))

        // Success plus a null actionable message is what lets the screen go on to the sale.
        assertEquals(Resource.Status.SUCCESS, state.status)
        assertEquals(MerchantStatusType.MERCHANT_PROFILE, state.data?.statusType)
        assertNull(state.data?.actionableMessage)
    }

    @Test
    fun aDisabledMerchantIsStoppedWithTheCompleteProfileMessage() {
        // A different table entry takes the error branch. The status type stays MERCHANT_PROFILE,
        // and only the message title is checked, against the disabled-title resource.
        val state = checkedStatus(StringTable.decode(25609))

        assertEquals(Resource.Status.ERROR, state.status)
        assertEquals(MerchantStatusType.MERCHANT_PROFILE, state.data?.statusType)
        assertEquals(R.string.txt_disabled_title, state.data?.actionableMessage?.title)
    }

    /**
     * The onboarding banner's view event names the banner by its title (the text it shows as its
     * title); the banner for a profile awaiting approval has no description.
     */
    @Test
    fun aShownBannerIsLoggedByItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        // The SDK keeps its singleton in a private static field named instance; the old value is
        // read first so the finally block can put it back.
        val sdk = VelsaRioSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }
        val previousSdk = sdk.get(null)
        // All six services are proxies that answer nothing, so any SDK call needing one of them
        // during this test throws.
        sdk.set(null, VelsaRioSDK(service(), service(), service(), service(), service(), service(), ConsoleLogger(), null))
        try {
            // These answers make the feature available, report the profile as loaded and let
            // refreshProfile return Unit, which lets the notification use case produce a banner.
            val model = viewModel(StringTable.decode(25610),
                "isFeatureAvailable" to true, "isProfileLoaded" to true, "refreshProfile" to Unit)
            model.loadOnboardingNotification()
            // Runs whatever the notification load posted to the main looper, so the model holds
            // the banner before the fragment reads it.
            shadowOf(Looper.getMainLooper()).idle()
            // Receives the properties map that trackEvent gets as its second argument.
            val logged = mutableMapOf<String, String>()
            val screen = SelectPaymentMethodFragment().apply {
                // Every call on this analytics proxy returns null; only trackEvent is recorded.
                terminal = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AlertsService::class.java)) { _, m, args ->
                    @Suppress("UNCHECKED_CAST")
                    if (m.name == "trackEvent") logged.putAll(args[1] as Map<String, String>)
                    null
                } as AlertsService
                // The fragment is never attached to an activity, so its context fields are filled
                // in directly from the application.
                contextWrapper = ContextWrapper(app)
                hasBaseContext = true
            }
            // A by-lazy property keeps its delegate in a field named with the $delegate suffix;
            // replacing it with lazyOf(model) makes the fragment use this model instead of
            // building its own.
            SelectPaymentMethodFragment::class.java.getDeclaredField("selectPaymentViewModel\$delegate")
                .apply { isAccessible = true }.set(screen, lazyOf(model))

            // What the banner's displayed callback runs.
            SelectPaymentMethodFragment::class.java.getDeclaredMethod("sendBannerViewEvent")
                .apply { isAccessible = true }.invoke(screen)

            // The logged map must equal this one entry exactly, so any extra property, such as a
            // description, fails the test.
            assertEquals(
                mapOf(app.getString(R.string.analytics_screen_banner_view_event_title_key) to
                    app.getString(R.string.txt_onboarding_info_complete_profile)),
                logged
            )
        } finally {
            // Runs even when an assertion fails, so later tests in the same JVM get the earlier
            // SDK instance back.
            sdk.set(null, previousSdk)
        }
    }
}
