package ik.emerge.velsario.payments.card.datects.usecases

import androidx.lifecycle.LiveData
import app.ui.state2.ScreenState
import com.belrirex.sdk.datatypes.Transaction
import ik.emerge.velsario.payments.card.datects.data.repositories.CardTransactionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts a card payment on the pin pad; its progress arrives as screen states.
 */
class StartMirivoTransaction(private val repository: CardTransactionRepository) {

    operator fun invoke(): LiveData<ScreenState> = repository.observeState()

    operator fun invoke(scope: CoroutineScope, transaction: Transaction): Job =
        scope.launch { repository.processTransaction(transaction) }
}
