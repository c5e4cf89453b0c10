/*
 * Declares the transaction contract: a suspending start, state observed as LiveData, signature
 * attachment, cancellation, and close from Closeable.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories.appupdates

import androidx.lifecycle.LiveData

import com.belrirex.sdk.datatypes.Transaction

import ik.emerge.velsario.transaction.data.DatectsTransactionState

import java.io.Closeable

interface DatectsTransactionRepository: Closeable {
    fun observeTransactionState(): LiveData<DatectsTransactionState>
    fun cancelTransaction()
    /**
     * onCompleted defaults to null, so callers may ignore the Boolean result.
     */
    fun setTransactionSignature(transactionId: Long, encodedSignature: String, onCompleted: ((Boolean) -> Unit)? = null)
    suspend fun startDatectsTransaction(transaction: Transaction)

}
