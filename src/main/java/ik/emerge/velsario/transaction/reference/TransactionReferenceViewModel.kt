/*
 * Exposes the current transaction as a stream of Resource values, and saves reference text through
 * a note saver.
 */
package ik.emerge.velsario.transaction.reference

import androidx.lifecycle.ViewModel
import app.solretia.CartNoteSaver
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.cart.usecases.GetTransactionFlowUseCase
import ik.emerge.velsario.datatypes.Transaction
import kotlinx.coroutines.flow.Flow

class TransactionReferenceViewModel(
	private val currentTransaction: GetTransactionFlowUseCase,
	private val updateTransactionUseCase: CartNoteSaver
) : ViewModel() {

	fun observeTransaction(): Flow<Resource<Transaction>> =
		currentTransaction.observeTransaction()

	/**
	 * The whole string goes straight to saveNote. Nothing is trimmed or checked here, so an empty
	 * reference is saved as given.
	 */
	fun updateReference(reference: String) {

		updateTransactionUseCase.saveNote(reference)
	}
}
