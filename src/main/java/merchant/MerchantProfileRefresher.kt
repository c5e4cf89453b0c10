/*
 * Refreshes the merchant profile only when the current user details report themselves invalid.
 * Valid details leave the repository untouched.
 */
package merchant

import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.login.modules.merchantprofile.data.repositories.MerchantProfileRepository

class MerchantProfileRefresher(
    private val repository: MerchantProfileRepository,
    private val userDetails: UserDetailsStateProvider
) {

    suspend fun refreshMerchantProfile(){

        if(!userDetails.getUserDetails().isValid()) {
            repository.refreshProfile()
        }
    }
}
