/*
 * Local wallet source backed by an ItemDao that converts between stored entities and Wallet.
 * updateWallet clears the table before inserting, so getWallet and the observable flow both read
 * the first row as the current wallet. The observable flow runs upstream on
 * dispatcher.primaryContext. walletPurchase is not served locally and only emits an error.
 */
package ik.emerge.velsario.vend.modules.wallet.data.repositories

import com.belrirex.sdk.ext.EmergeResource
import com.belrirex.sdk.vend.wallet.WalletDataSource
import com.belrirex.sdk.vend.wallet.data.Wallet
import com.belrirex.sdk.vend.wallet.data.WalletPurchase
import com.belrirex.sdk.vend.wallet.io.WalletFetchError
import app.connector.ContextPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.strings2.StringTable
import wallet.toWallet
import wallet.toWalletEntity
import app.payment.ItemDao

class LocalWalletDataSource(
    private val walletDao: ItemDao,
    private val dispatcher: ContextPair,
) : WalletDataSource {

    override fun getObservableWallet(): Flow<EmergeResource<Wallet>> {
        // The catch covers only exceptions thrown while the flow is being built, not those raised
        // later while it is collected.
        return try {
            walletDao.observeAll().map {
                // An empty table yields loading rather than error; when rows exist, only the first
                // one is turned into the wallet.
                if (it.isEmpty()) EmergeResource.loading()
                else EmergeResource.success(it.first().toWallet())
            }
        } catch (e: Exception) {
            flow { emit(EmergeResource.error(WalletFetchError())) }
        }.flowOn(dispatcher.primaryContext)
    }

    override suspend fun getWallet(): Wallet? {
        // This returns null when no wallet has been stored yet.
        return walletDao.getAll().firstOrNull()?.toWallet()
    }

    // Only a single wallet is stored locally, so the old one is removed first.
    override suspend fun updateWallet(wallet: Wallet) {
        walletDao.deleteAll()
        walletDao.insert(wallet.toWalletEntity())
    }

    override fun walletPurchase(): Flow<EmergeResource<WalletPurchase>> {
        // Each collection emits a single error carrying the table message and then completes.
        return flow { emit(EmergeResource.error(Exception(StringTable.get(57779)))) }
    }
}
