package ik.emerge.velsario.centraltransactions.usecases

import com.velsario.iksdk.android.common.utils.getPhoneOS
import com.velsario.iksdk.core.cash.data.AdditionalTemporaryFields
import ik.emerge.velsario.settings.ProfileSettingsRepository
import kotlinx.coroutines.flow.first
import app.strings2.StringTable

/**
 * Returns additional temporary fields as part of a transaction.
 * Parameters can be passed down to populate the fields.
 */
class GetAdditionalTempFieldsUseCase(
    private val settingsRepository: ProfileSettingsRepository,
) {

    /**
     * Suspends until the settings flow emits once. Amount and tip default to 0 when the caller
     * leaves them out.
     */
    suspend fun fetchAdditionalTempFields(
        tid: String = StringTable.a(31377),
        amount: Long = 0L,
        tip: Long = 0L,
    ): AdditionalTemporaryFields {
        // first() takes only one emission and then stops collecting, so later settings changes
        // never alter fields already returned.
        val settings = settingsRepository.observeSettings().first() // latest settings from the flow
        return AdditionalTemporaryFields(
            StringTable.a(31379),
            tid,
            amount,
            tip,
            settings.enabled,
            getPhoneOS(),
        )
    }
}
