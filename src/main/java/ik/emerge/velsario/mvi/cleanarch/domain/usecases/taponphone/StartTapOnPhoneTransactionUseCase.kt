/*
 * Starts a tap-on-phone transaction by reading the VAT setting, building AdditionalTempFields with
 * it and the phone OS, and passing those fields, the amount and a state callback to the
 * repository.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone

import androidx.appcompat.app.AppCompatActivity
import com.velsario.iksdk.android.common.utils.getPhoneOS
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.settings.ProfileDeviceSettings
import ik.emerge.velsario.transaction.data.TransactionState
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import app.strings2.StringTable

class StartTapOnPhoneTransactionUseCase @Inject constructor(
    private val repository: TapOnPhoneRepository,
    private val deviceSettings: ProfileDeviceSettings
) {

    suspend fun startTransaction(
        activity: AppCompatActivity,
        amount: Long,
        onViewState: (Resource<out TransactionState?>) -> Unit
    ) {
        val additionalFields = getAdditionalTempFields()
        // toInt() keeps only the low 32 bits of the Long amount, so a value outside Int range
        // wraps instead of failing.
        repository.startTransaction(activity, amount.toInt(), additionalFields, onViewState)
    }

    private suspend fun getAdditionalTempFields(): AdditionalTempFields {
        // first() suspends until the settings flow emits, takes only that value and then stops
        // collecting.
        val vat = deviceSettings.deviceSettingsAsync.first().vat
        return AdditionalTempFields(StringTable.a(66949), getPhoneOS(), vatIncl = vat)
    }
}
