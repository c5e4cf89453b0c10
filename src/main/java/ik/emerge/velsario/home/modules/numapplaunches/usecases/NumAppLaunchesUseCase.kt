/*
 * Wraps a CashAdvanceRepository so callers can observe its offers, set a user flag by key, and
 * clear its cache asynchronously.
 */
package ik.emerge.velsario.home.modules.numapplaunches.usecases

import androidx.lifecycle.LiveData
import ik.emerge.velsario.home.CashAdvanceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.state8.BooleanValue

class NumAppLaunchesUseCase(val launchesRepository: CashAdvanceRepository) {

    fun getAppLaunches(): LiveData<BooleanValue> {
        return launchesRepository.observeOffers()
    }

    fun recordLaunch(key: String, flag: Boolean) {
        launchesRepository.setUserFlag(key, flag)
    }

    fun refreshLaunches(scope: CoroutineScope) {
        // Returns at once; the cache clear runs later in the given scope and is cancelled with it.
        scope.launch {
            launchesRepository.clearCache()
        }
    }

}
