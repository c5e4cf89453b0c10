/*
 * Builds the device-settings DataStore and repository through SettingsPreferenceModule, flips the
 * VAT and reference toggles through their use cases, and reads them back both through
 * GetProfileDevicePrefsAsyncUseCase and through GetAdditionalTempFieldsUseCase. Two opposite
 * rounds (true/false, then false/true) show that each toggle has its own stored value and that the
 * VAT value reaches vatIncl.
 */
package ik.emerge.velsario.settings.di

import android.app.Application
import ik.emerge.velsario.centraltransactions.usecases.GetAdditionalTempFieldsUseCase
import ik.emerge.velsario.settings.ProfileSettingsRepository
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsAsyncUseCase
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

/**
 * The settings screen's VAT and reference toggles are stored and read back independently, and the VAT
 * toggle reaches the payment's extra fields through the same settings as ProfileSettingsRepository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsPreferenceModuleTest {

    @Test
    fun vatAndReferenceTogglesAreStoredAndReadBack() = runBlocking {
        // The DataStore runs on this scope. SupervisorJob keeps a failing child from cancelling
        // it, and the finally block cancels it even when an assertion fails.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val store = SettingsPreferenceModule.providesDeviceSettingsDataStore(
                RuntimeEnvironment.getApplication(), scope
            )
            val settings = SettingsPreferenceModule.providesDeviceSettings(store)
            val observe = GetProfileDevicePrefsAsyncUseCase(settings)
            // The cast throws ClassCastException if the provided settings object is not a
            // ProfileSettingsRepository; the same object feeds both readers.
            val fields = GetAdditionalTempFieldsUseCase(settings as ProfileSettingsRepository)

            ToggleVatPrefUseCase(settings)(true)
            ToggleRefPrefUseCase(settings)(false)
            // first() takes the stored values current at this point and then stops collecting.
            observe().first().let {
                assertTrue(it.vat)
                assertFalse(it.reference)
            }
            // vatIncl must follow the VAT toggle just written, true here and false in the second
            // round.
            assertTrue(fields.fetchAdditionalTempFields().vatIncl)

            ToggleVatPrefUseCase(settings)(false)
            ToggleRefPrefUseCase(settings)(true)
            observe().first().let {
                assertFalse(it.vat)
                assertTrue(it.reference)
            }
            assertFalse(fields.fetchAdditionalTempFields().vatIncl)
        } finally {
            scope.cancel()
        }
    }
}
