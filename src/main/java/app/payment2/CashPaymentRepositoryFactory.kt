package app.payment2

import com.velsario.iksdk.core.auth.ProfileDataSource
import ik.emerge.velsario.centraltransactions.modules.cash.data.CashPaymentRepository
import kotlinx.coroutines.i0_2

class CashPaymentRepositoryFactory {

    /**
     * Builds a new repository on every call; nothing is cached or shared between calls.
     */
    fun create(
        profileDataSource: ProfileDataSource,
        ioDispatcher: i0_2
    ): CashPaymentRepository {

        return CashPaymentRepository(
            profileDataSource = profileDataSource,
            ioDispatcher = ioDispatcher
        )
    }
}
