/*
 * Checks that HelpViewModel.isFeatureEnabled follows the merchant-info flag that
 * LocalFeatureFlagRepository keeps in SharedPreferences: it is true with nothing stored and false
 * once false is written under the flag's key.
 */
package ik.emerge.velsario.settings.modules.help

import android.app.Application
import android.content.Context
import app.strings2.StringTable
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The help screen shows its merchant-details row while the stored merchant-info flag is on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpViewModelTest {

    /**
     * Builds a new repository and view model on each call, so the second check reads the stored
     * value afresh.
     */
    private fun helpScreen() = HelpViewModel(LocalFeatureFlagRepository(RuntimeEnvironment.getApplication()))

    @Test
    fun merchantDetailsRowHiddenWhenMerchantInfoIsStoredOff() {
        // Shown on a fresh install.
        assertTrue(helpScreen().isFeatureEnabled())

        // commit() writes at once, before the second view model is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(StringTable.get(19546), Context.MODE_PRIVATE)
            .edit().putBoolean(StringTable.get(19553), false).commit()

        assertFalse(helpScreen().isFeatureEnabled())
    }
}
