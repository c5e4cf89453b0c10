/*
 * Runs MerchantStatusRefresher against a fake MerchantStatusDatasource and reads the results back
 * through the text and label providers, each built over a new repository from
 * MerchantStatusFactory2. Every repository reads and writes the AppPreferences file installed in
 * @Before, so a status stored by one refresh is seen by later repositories and providers. The fake
 * service answers each backend separately, which lets one test fail the statement lookup while the
 * e-commerce lookup succeeds.
 */
package ik.emerge.velsario.merchantstatus

import android.app.Application
import android.content.Context
import app.connector.AppPreferences
import app.merchant.provider.MerchantStatusFactory2
import app.merchant.provider.MerchantStatusWithDatasourceFactory
import app.merchantstatus.MerchantStatusLabelProvider
import app.merchantstatus.MerchantStatusRefresher
import app.merchantstatus.MerchantStatusTextProvider
import app.strings2.StringTable
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import com.velsario.iksdk.core.merchantstatus.io.MerchantStatusException
import com.velsario.iksdk.core.merchantstatus.model.MerchantStatus
import ik.emerge.velsario.helper.persistentHelperProvider.ProvidePersistentHelperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Pay Me: refreshing the merchant status stores the e-commerce status where the Pay Me
 * e-commerce check reads it (status text) and the statement status where the invoice check reads it
 * (status name), both through the stored preferences the view models' providers read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantStatusRefreshTest {

    /** The merchant-status service: one status per backend, or a failure where none is given. */
    private class StatusService(private val ecommerce: String?, private val statement: String?) : MerchantStatusDatasource {
        override suspend fun getMerchantStatus(isEcommerce: Boolean): MerchantStatus {
            // isEcommerce chooses which configured status to return. A null status throws
            // MerchantStatusException, and the second test shows that refreshStatus does not pass
            // this exception on.
            val status = (if (isEcommerce) ecommerce else statement) ?: throw MerchantStatusException()
            // Only the first field carries the status. The remaining fields are fixed, and no test
            // checks them.
            return MerchantStatus(status, null, "0", "")
        }
    }

    /**
     * Unconfined starts the persistence helper's coroutines on the calling thread rather than on a
     * thread pool.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun storeInAppPreferences() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric gives each test a new application, so this named preference file starts
        // empty in every test.
        AppPreferences.setPrefs(app.getSharedPreferences("merchant-status-test", Context.MODE_PRIVATE))
    }

    private fun storedRepository() =
        MerchantStatusFactory2.provideMerchantStatus(ProvidePersistentHelperImpl(scope, Dispatchers.Unconfined))

    /**
     * runBlocking waits until refreshStatus finishes, so the stored values are in place before the
     * assertions read them.
     */
    private fun refresh(service: MerchantStatusDatasource) = runBlocking {
        MerchantStatusRefresher(MerchantStatusWithDatasourceFactory.provideMerchantStatus(service, storedRepository())).refreshStatus()
    }

    @Test
    fun refreshStoresEachBackendsStatusForItsPayMeCheck() {
        refresh(StatusService(ecommerce = "ENABLED", statement = "PENDING"))

        assertEquals("ENABLED", MerchantStatusTextProvider(storedRepository()).getStatusText())
        assertEquals("PENDING", MerchantStatusLabelProvider(storedRepository()).getStatusName())
    }

    @Test
    fun aFailedLookupStoresItsFallbackAndTheOtherStillUpdates() {
        refresh(StatusService(ecommerce = "ENABLED", statement = "ENABLED"))
        // The first refresh stores ENABLED for both backends. The second replaces the e-commerce
        // status with DISABLED, and its failed statement lookup leaves the StringTable entry
        // checked below rather than the earlier ENABLED.
        refresh(StatusService(ecommerce = "DISABLED", statement = null))

        assertEquals("DISABLED", MerchantStatusTextProvider(storedRepository()).getStatusText())
        assertEquals(StringTable.get(20166), MerchantStatusLabelProvider(storedRepository()).getStatusName())
    }
}
