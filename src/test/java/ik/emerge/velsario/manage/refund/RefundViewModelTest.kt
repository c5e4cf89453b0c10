/*
 * Checks that RefundViewModel's details are the session UserDetails that UserDetailsStateProvider
 * gets from the sign-in repository, and that a false flag stored in the application's shared
 * preferences turns them into a default UserDetails. refundDetails builds a new provider, flag
 * repository and view model on every call, and the second test writes the preference before it
 * calls refundDetails.
 */
package ik.emerge.velsario.manage.refund

import android.app.Application
import android.content.Context
import app.strings2.StringTable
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

/** The refund screen carries the signed-in merchant's details, unless merchant info is switched off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefundViewModelTest {

    /**
     * Every field holds a non-default value, so comparing against UserDetails() can tell the
     * signed-in merchant apart from the empty result.
     */
    private val merchant = UserDetails(sessionKey = "S1", userId = "U1", merchantId = 42L, email = "shop@example.org")

    /** The sign-in service's side: only the stored session is asked for. */
    private val signIn = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
        if (method.name == "getSession") merchant else throw UnsupportedOperationException(method.name)
    } as AuthRepository

    /**
     * A new LocalFeatureFlagRepository over the Robolectric application is built on each call, so
     * it sees the preferences as they stand at that moment.
     */
    private fun refundDetails(): UserDetails {
        val flags = LocalFeatureFlagRepository(RuntimeEnvironment.getApplication())
        return RefundViewModel(UserDetailsStateProvider(signIn, flags)).details
    }

    @Test
    fun refundCarriesTheSignedInMerchant() {
        assertEquals(merchant, refundDetails())
    }

    @Test
    fun merchantInfoSwitchedOffGivesEmptyDetails() {
        // commit() writes synchronously, so the false value is already stored when refundDetails()
        // builds the view model.
        RuntimeEnvironment.getApplication().getSharedPreferences(StringTable.get(19546), Context.MODE_PRIVATE)
            .edit().putBoolean(StringTable.get(19553), false).commit()

        assertEquals(UserDetails(), refundDetails())
    }
}
