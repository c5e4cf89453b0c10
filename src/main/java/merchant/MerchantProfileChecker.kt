/*
 * Reports profile completeness by asking the repository whether its profile is loaded.
 */
package merchant

import ik.emerge.velsario.login.modules.merchantprofile.data.repositories.MerchantProfileRepository

class MerchantProfileChecker(private val repository: MerchantProfileRepository) {

    fun isProfileComplete(): Boolean{
        return repository.isProfileLoaded()
    }
}
