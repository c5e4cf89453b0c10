package ik.emerge.velsario.helper.permissions

import android.app.Application
import android.content.Context
import app.connector.AppPreferences
import ik.emerge.velsario.helper.persistentHelperProvider.ProvidePersistentHelperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A merchant who has not yet agreed to data collection is asked for it once 50 transactions are
 * counted, read from the stored preferences as the app's PermissionChecker reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataCollectionPromptTest {

    @Test
    fun aMerchantWhoHasNotAgreedIsAskedAfterFiftyTransactions() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences.setPrefs(app.getSharedPreferences("data-collection-test", Context.MODE_PRIVATE))
        AppPreferences.setUserAgreedToDataCollection(false)
        AppPreferences.setTransactionCount(50)
        val stored = ProvidePersistentHelperImpl(CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined)

        assertTrue(runBlocking { DefaultPersistenceHelper(app, stored, Dispatchers.Unconfined).shouldAskUserForDataCollection() })
    }
}
