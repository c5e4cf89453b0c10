/*
 * Builds merchant-status repositories: a local one backed by a PersistentHelper2, and a remote one
 * built from a MerchantStatusDatasource plus another repository, so a local repository can be
 * created first and passed in.
 */
package app.merchant.provider

import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2
import ik.emerge.velsario.merchantstatus.LocalMerchantStatusRepository
import ik.emerge.velsario.merchantstatus.MerchantStatusRepository
import ik.emerge.velsario.merchantstatus.RemoteMerchantStatusRepository

object MerchantStatusFactory {

    fun createLocalRepository(persistentHelper: PersistentHelper2): MerchantStatusRepository {
        return LocalMerchantStatusRepository(persistentHelper)
    }

    /**
     * The localRepository argument may be any MerchantStatusRepository, not only one from
     * createLocalRepository.
     */
    fun createRemoteRepository(
        merchantStatusDatasource: MerchantStatusDatasource,
        localRepository: MerchantStatusRepository
    ): MerchantStatusRepository {
        return RemoteMerchantStatusRepository(merchantStatusDatasource, localRepository)
    }
}
