/*
 * Checks which rows BusinessItemsUseCase gives a staff sub-user and an owner, with the session's
 * isSubUser flag as the only input that changes. rowsFor builds the use case over a proxy
 * AuthRepository that answers getSession and throws UnsupportedOperationException on any other
 * call. A row build that made any other sign-in call would therefore fail the test.
 */
package ik.emerge.velsario.manage.usecases

import android.app.Application
import app.home.ConnectivityChecker
import app.resources2.AndroidResourceProvider
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.manage.data.models.BusinessItemAction
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** More tab: the business rows a staff (sub) user gets, against the owner's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusinessItemsUseCaseTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun rowsFor(subUser: Boolean): BusinessItemsUseCase {
        // The sign-in service's side: only the stored session is asked for.
        val signIn = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
            if (method.name == "getSession") UserDetails(isSubUser = subUser) else throw UnsupportedOperationException(method.name)
        } as AuthRepository
        return BusinessItemsUseCase(signIn, ConnectivityChecker(LocalFeatureFlagRepository(context)), AndroidResourceProvider(context))
    }

    @Test
    fun aStaffUserGetsCashUpAndRefundsOnly() {
        val rows = rowsFor(subUser = true)

        // The list comparison is ordered, so the same two actions returned in another order would
        // fail.
        assertEquals(listOf(BusinessItemAction.CASH_UP, BusinessItemAction.REFUNDS), rows.getBusinessItems().map { it.action })
        // A sub-user gets null, not an empty list, for both the cash-advance and the invoice
        // groups.
        assertNull(rows.getCashAdvanceItems())
        assertNull(rows.getInvoiceItems())
    }

    @Test
    fun theOwnerAlsoManagesProductsStaffAndCashAdvance() {
        val rows = rowsFor(subUser = false)

        assertEquals(
            listOf(BusinessItemAction.CASH_UP, BusinessItemAction.REFUNDS, BusinessItemAction.PRODUCTS, BusinessItemAction.STAFF),
            rows.getBusinessItems().map { it.action }
        )
        // getCashAdvanceItems is force-unwrapped, so a null group for the owner fails before the
        // comparison runs.
        assertEquals(
            listOf(BusinessItemAction.CASH_ADVANCE, BusinessItemAction.CASH_ADVANCE_STATS),
            rows.getCashAdvanceItems()!!.map { it.action }
        )
    }
}
