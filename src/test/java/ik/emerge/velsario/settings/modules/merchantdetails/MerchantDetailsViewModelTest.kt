/*
 * Checks that MerchantDetailsViewModel.getUserDetails returns exactly what the sign-in
 * repository's getSession gives, passed through UserDetailsStateProvider with a local feature-flag
 * repository.
 */
package ik.emerge.velsario.settings.modules.merchantdetails

import android.app.Application
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The merchant-details screen shows the signed-in merchant's stored session details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantDetailsViewModelTest {

    @Test
    fun merchantDetailsAreTheSignedInMerchantsSession() {
        val merchant = UserDetails(sessionKey = "S7", userId = "U7", merchantId = 7L, email = "till@example.org")
        // The proxy answers only getSession, with merchant; any other AuthRepository call throws,
        // so the view model's path may use getSession alone.
        val signIn = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
            if (method.name == "getSession") merchant else throw UnsupportedOperationException(method.name)
        } as AuthRepository
        val flags = LocalFeatureFlagRepository(RuntimeEnvironment.getApplication())

        // assertEquals compares with UserDetails.equals, so returning the very same object passes.
        assertEquals(merchant, MerchantDetailsViewModel(UserDetailsStateProvider(signIn, flags)).getUserDetails())
    }
}
