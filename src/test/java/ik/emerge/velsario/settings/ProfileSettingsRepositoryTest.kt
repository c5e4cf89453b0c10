package ik.emerge.velsario.settings

import android.app.Application
import ik.emerge.velsario.centraltransactions.usecases.GetAdditionalTempFieldsUseCase
import ik.emerge.velsario.settings.di.SettingsPreferenceModule
import ik.emerge.velsario.settings.usecase.ToggleRefPrefUseCase
import ik.emerge.velsario.settings.usecase.ToggleVatPrefUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The VAT toggle of the settings screen reaches the payment's extra fields through ProfileSettingsRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSettingsRepositoryTest {

    @Test
    fun paymentFieldsCarryTheStoredVatToggle() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val store = SettingsPreferenceModule.providesDeviceSettingsDataStore(
                RuntimeEnvironment.getApplication(), scope
            )
            val settings = SettingsPreferenceModule.providesDeviceSettings(store)
            val repository = settings as ProfileSettingsRepository
            val fields = GetAdditionalTempFieldsUseCase(repository)

            ToggleVatPrefUseCase(settings)(true)
            ToggleRefPrefUseCase(settings)(false)
            assertTrue(fields.fetchAdditionalTempFields().vatIncl)
            assertFalse(repository.observeSettings().first().visible)

            ToggleVatPrefUseCase(settings)(false)
            ToggleRefPrefUseCase(settings)(true)
            assertFalse(fields.fetchAdditionalTempFields().vatIncl)
            assertTrue(repository.observeSettings().first().visible)
        } finally {
            scope.cancel()
        }
    }
}
