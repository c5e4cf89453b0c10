/*
 * launchDailyBalanceIntent runs in a caller-supplied CoroutineScope and returns nothing; the
 * balance is read from a MutableLiveData, which also lets callers set values.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.lifecycle.MutableLiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness.DailyBalanceState
import kotlinx.coroutines.CoroutineScope

interface DailyBalanceRepository {

    fun launchDailyBalanceIntent(coroutineScope: CoroutineScope)

    fun getDailyBalance(): MutableLiveData<DailyBalanceState>

}
