package app.versioning

import android.app.Application
import android.content.Context
import app.config4.EnvironmentConfig
import app.config4.SettingsAdapter
import app.connector.AppPreferences
import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import settings.SharedPreferencesStore

/**
 * Job 34 (app update): the version-code check the update screens run compares the version code stored in the
 * app's preferences with the installed build's and keeps the newer one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionCodeCheckerTest {

    private val installed = EnvironmentConfig()
    private val stored = SettingsAdapter()

    /** Only the version-code rule is under test; the store's update flow is the Play part. */
    private val checker = object : VersionCodeChecker(installed, stored, SharedPreferencesStore(RuntimeEnvironment.getApplication())) {
        override fun init() {}
        override fun startGoogleAppUpdateCheck(context: Context, callback: (Int) -> Unit) {}
        override fun onResume() {}
        override fun onPause() {}
    }

    @Before
    fun setUp() {
        AppPreferences.setPrefs(RuntimeEnvironment.getApplication().getSharedPreferences("version-check-test", 0))
    }

    private fun check(): List<VersionCodeStatus> = mutableListOf<VersionCodeStatus>().also { seen -> checker.checkVersionCode { seen += it } }

    @Test
    fun firstRunStoresTheInstalledCodeThenReportsUpToDate() {
        assertEquals(listOf(VersionCodeStatus.VersionCodeNeeded), check())
        assertEquals(installed.count, stored.count)
        assertEquals(listOf(VersionCodeStatus.VersionCodeUpToDate), check())
    }

    @Test
    fun anOlderStoredCodeIsReportedUpdatedAndReplaced() {
        stored.count = installed.count - 1

        assertEquals(listOf(VersionCodeStatus.VersionCodeUpdated), check())
        assertEquals(installed.count, stored.count)
    }

    @Test
    fun aNewerStoredCodeIsLeftAloneWithNoStatus() {
        stored.count = installed.count + 1

        assertEquals(emptyList<VersionCodeStatus>(), check())
        assertEquals(installed.count + 1, stored.count)
    }
}
