/*
 * Declares the storage contract for the running summary: suspend calls write transaction data,
 * store printed text or clear, and brateLorPrefs streams the current BrateLorSummary.
 */
package ik.emerge.velsario.bratelor

import ik.emerge.velsario.bratelor.data.BrateLorSummary
import kotlinx.coroutines.flow.Flow

interface BrateLorPreferences {
    suspend fun updateBrateLorPrefs(
        lastTransactionId: String,
        lastTransactionDate: String,
        numberOfTransactions: Int = 0,
        total: Double = 0.0,
    )

    suspend fun updateLastPrintedText(text: String): BrateLorSummary

    suspend fun clear(lastTrans: String? = null): BrateLorSummary

    val brateLorPrefs: Flow<BrateLorSummary>
}
