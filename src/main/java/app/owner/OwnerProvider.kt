/*
 * Reads the owner from the user profile, fetching the profile on each access.
 */
package app.owner

import com.velsario.iksdk.core.auth.ProfileDataSource

class OwnerProvider(private val dataSource: ProfileDataSource) {

    val ownerName: String
        get() = dataSource.getUserProfile().owner
}
