/*
 * Checks that AddEditStaffViewModel.isAutoLowercaseEnabled follows the stored boolean flag on
 * every call. The same view model returns false before the preference is written and true after
 * it, so the value is read again on each call rather than kept from construction.
 */
package ik.emerge.velsario.manage.staff

import android.app.Application
import android.content.Context
import app.session.SessionStatus
import app.strings2.StringTable
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The add/edit staff screen lower-cases logins when the stored auth flag is on, read afresh each time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddEditStaffViewModelTest {

    @Test
    fun autoLowercaseFollowsTheStoredFlag() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = AddEditStaffViewModel(SessionStatus(LocalFeatureFlagRepository(context)))
        assertFalse(viewModel.isAutoLowercaseEnabled())

        // commit() writes synchronously, so the very next call sees true without any looper
        // idling.
        context.getSharedPreferences(StringTable.get(19546), Context.MODE_PRIVATE)
            .edit().putBoolean(StringTable.get(19548), true).commit()

        assertTrue(viewModel.isAutoLowercaseEnabled())
    }
}
