/*
 * Supplies the manage-business item list for an activity and starts a refund as a suspend call
 * that returns nothing; the refund outcome is read from the RefundDetailsState LiveData.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import android.app.Activity
import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness.ManageBusinessItem
import ik.emerge.velsario.mvi.cleanarch.domain.models.refund.RefundDetailsState
import app.strings2.StringTable

interface ManageBusinessRepository {

    fun getItemsList(activity: Activity): List<ManageBusinessItem>

    /**
     * Both parameters have defaults, transactionId 0L and a transactionType taken from the string
     * table, so a call with no arguments is valid.
     */
    suspend fun launchRefundIntent(
        transactionId: Long = 0L,
        transactionType: String = StringTable.get(10822)
    )

    fun getRefundDetailsEvent(): LiveData<RefundDetailsState>
}
