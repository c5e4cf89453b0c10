package ik.emerge.velsario.home.modules.selectpaymentmethod.ui.viewmodels

import android.app.Application
import app.data.session.ConnectivityChecker
import app.di.notification.emerge.velsario.environment.EnvironmentRepository
import app.strings2.StringTable
import ik.emerge.velsario.R
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.home.usecases.FeatureAvailabilityUseCase
import ik.emerge.velsario.home.usecases.GetOnboardingNotificationUseCase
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
import org.robolectric.annotation.Config
import payment.binlist.BinListFetcher
import status.EnabledStatus
import status.VisibilityStatus

/**
 * Job 6 (sell -> checkout): before the select-payment screen hands a tap-on-phone sale on to the
 * transaction screen, its view model checks the merchant's status. Only an enabled merchant gives
 * the successful MERCHANT_PROFILE state the screen goes on from; any other status gives an error
 * carrying the message the screen's error component shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectPaymentViewModelTest {

    /** A service of which only the named members are asked for; flags answer false. */
    private inline fun <reified T> service(vararg answers: Pair<String, Any?>): T {
        val given = mapOf(*answers)
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when {
                method.name in given -> given[method.name]
                method.returnType == Boolean::class.javaPrimitiveType -> false
                else -> throw UnsupportedOperationException(method.name)
            }
        } as T
    }

    private fun viewModel(merchantStatus: String): SelectPaymentViewModel {
        val profiles = service<ik.emerge.velsario.login.modules.merchantprofile.data.repositories.MerchantProfileRepository>(
            "getMerchantId" to merchantStatus
        )
        val userDetails = UserDetailsStateProvider(service(), service())
        val flags = service<settings.FeatureFlagStore>()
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

    private fun checkedStatus(merchantStatus: String) =
        viewModel(merchantStatus).apply { loadMerchantProfileStatus() }.getMerchantProfileFlow().value

    @Test
    fun anEnabledMerchantGoesOnToTheSale() {
        val state = checkedStatus(StringTable.decode(25611))

        assertEquals(Resource.Status.SUCCESS, state.status)
        assertEquals(MerchantStatusType.MERCHANT_PROFILE, state.data?.statusType)
        assertNull(state.data?.actionableMessage)
    }

    @Test
    fun aDisabledMerchantIsStoppedWithTheCompleteProfileMessage() {
        val state = checkedStatus(StringTable.decode(25609))

        assertEquals(Resource.Status.ERROR, state.status)
        assertEquals(MerchantStatusType.MERCHANT_PROFILE, state.data?.statusType)
        assertEquals(R.string.txt_disabled_title, state.data?.actionableMessage?.title)
    }
}
