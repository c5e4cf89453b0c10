package ik.emerge.velsario.login.modules.merchantprofile.data.repositories

import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.merchantprofile.MerchantProfileDataSource
import com.velsario.iksdk.core.merchantprofile.model.MerchantProfile

/**
 * Implementation of [MerchantProfileRepository] which saves merchant profile related data through [PersistentHelper2].
 *
 * @property helper [PersistentHelper2] that is used to persist profile information.
 * @property dataSource source of the merchant profile.
 */
class DefaultMerchantProfileRepository(
    private val helper: PersistentHelper2,
    private val dataSource: MerchantProfileDataSource
) : MerchantProfileRepository {

    override fun isProfileLoaded(): Boolean = helper.isEnabled()

    override suspend fun refreshProfile() {
        // Nothing is stored when the fetch yields no data, so the label and the loaded flag keep
        // their previous values.
        getMerchantProfile().data?.let { merchantProfile ->
            helper.setLabel(merchantProfile.status ?: StringTable.get(69180))
            // A null onboard value counts as not loaded.
            setProfileLoaded(merchantProfile.onboard == true)
        }
    }

    override fun setProfileLoaded(loaded: Boolean) {
        helper.setEnabled(loaded)
    }

    override suspend fun getMerchantId(): String {
        // Fetch the status from the server only when none is stored yet
        if (helper.getLabel().isBlank()) refreshProfile()
        // The label can still be blank here if the fetch failed or returned no data.
        return helper.getLabel()
    }

    /**
     * Any throwable from the data source is returned as an error resource instead of being thrown.
     */
    override suspend fun getMerchantProfile(): Resource<MerchantProfile> = try {
        Resource.success(dataSource.getMerchantProfile())
    } catch (e: Throwable) {
        Resource.error<MerchantProfile>(e)
    }
}
