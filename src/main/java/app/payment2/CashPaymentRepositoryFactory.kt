/*
 * Each call builds a new CashPaymentRepository from the given profile source and dispatcher. The
 * factory holds no state, so repositories are not shared between calls.
 */
package app.payment2

import com.velsario.iksdk.core.auth.ProfileDataSource
import ik.emerge.velsario.centraltransactions.modules.cash.data.CashPaymentRepository
import kotlinx.coroutines.CoroutineDispatcher

class CashPaymentRepositoryFactory {

    fun create(
        profileDataSource: ProfileDataSource,
        ioDispatcher: CoroutineDispatcher
    ): CashPaymentRepository {

        return CashPaymentRepository(
            profileDataSource = profileDataSource,
            ioDispatcher = ioDispatcher
        )
    }
}
