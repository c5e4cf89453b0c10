package app.home

import ik.emerge.velsario.home.CashAdvanceRepository

/**
 * Gives access to status values kept by a [CashAdvanceRepository].
 *
 * @property home The [CashAdvanceRepository] that holds the status
 *
 * @see CashAdvanceRepository
 */
class HomeStatusStore(private val home: CashAdvanceRepository) {
    /**
     * Reads the status pair.
     *
     * This suspending function delegates to
     * [CashAdvanceRepository.checkPermissions].
     *
     * @return the pair of booleans returned by the repository
     */
    suspend fun fetchPairStatus(): Pair<Boolean, Boolean> {
        // The pair comes back unchanged and uncached. What each element means and their order are
        // set by the repository, not here.
        return home.checkPermissions()
    }

    /**
     * Updates the status.
     *
     * This suspending function delegates to
     * [CashAdvanceRepository.setSunmiEnabled].
     *
     * @param enabled The new value
     */
    suspend fun updateStatus(enabled: Boolean) {
        home.setSunmiEnabled(enabled)
    }
}
