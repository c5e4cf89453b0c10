package app.transaction4

import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.storage.EMVConfigDataSource
import ik.emerge.velsario.transaction.mirivo.microservices.data.MirivoTransactionRepository
import kotlinx.coroutines.CoroutineScope

class TransactionRepositoryFactory {
    /**
     * Each call builds a new MirivoTransactionRepository with nothing cached, passing all four
     * arguments through unchanged in constructor order.
     */
    fun create(
        binListRepository: BinListSdkRepository,
        emv: EMVConfigDataSource,
        scope: CoroutineScope,
        sdk: VelsaRioSDK,
    ): MirivoTransactionRepository = MirivoTransactionRepository(
        binListRepository,
        emv,
        scope,
        sdk,
    )
}
