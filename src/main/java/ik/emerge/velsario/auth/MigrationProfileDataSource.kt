/*
 * Reads and clears the user profile only through a secured store. Saving a profile also copies it
 * into the older places the app reads: refresh timestamps in the settings, the email in a private
 * SharedPreferences file, and the UserHelper fields.
 */
package ik.emerge.velsario.auth

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.belrirex.sdk.config.EmergeSettings
import com.belrirex.sdk.helper.UserHelper
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.auth.SecuredProfileDataSource
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.storage.SecureStorage
import app.strings2.StringTable
import ik.emerge.velsario.helper.utils.GeneralUtils

class MigrationProfileDataSource(
    val secureStorage: SecureStorage,
    val settings: EmergeSettings,
    val context: Context
) : ProfileDataSource {

    /**
     * Built on first use, so the secured store is not created until a profile call needs it.
     */
    private val wrappedStorage by lazy { SecuredProfileDataSource(secureStorage) }

    private val preferences: SharedPreferences = context.getSharedPreferences(StringTable.get(21637), Context.MODE_PRIVATE)


    override fun clear() = wrappedStorage.clear()

    override fun getUserProfile() = wrappedStorage.getUserProfile()

    override fun saveUserProfile(profile: UserProfile?) {
        // A null profile is ignored: nothing is stored and no settings change.
        if (profile != null) {
            wrappedStorage.saveUserProfile(profile)
            settings.binLastRefreshDate =  GeneralUtils.getCurrentDateTime()

            // These are two separate clock reads, so the two values can differ slightly.
            settings.binLastRefresh = System.currentTimeMillis()
            settings.testBinTime    = System.currentTimeMillis()
            preferences.edit {
                this.putString(StringTable.get(21639), profile.email)
            }
            UserHelper.setMobile(profile.phoneNumber, context)
            UserHelper.setEmail(profile.email, context)
            UserHelper.setFirstName(profile.firstName, context)
            UserHelper.setSurname(profile.lastName, context)
        }
    }
}
