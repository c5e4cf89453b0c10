/*
 * Returns the repository's merchant id as the fetched merchant name.
 */
package merchant

import ik.emerge.velsario.login.modules.merchantprofile.data.repositories.MerchantProfileRepository

class MerchantNameLoader(private val repository: MerchantProfileRepository) {

    suspend fun fetchMerchantName(): String{
        return repository.getMerchantId()
    }
}
