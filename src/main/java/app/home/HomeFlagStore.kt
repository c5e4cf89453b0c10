package app.home

import ik.emerge.velsario.home.CashAdvanceRepository

/**
 * Gives access to a boolean flag kept by a [CashAdvanceRepository].
 *
 * @property home The [CashAdvanceRepository] that holds the flag
 *
 * @see CashAdvanceRepository
 */
class HomeFlagStore(private val home: CashAdvanceRepository) {
    /**
     * Reads the flag.
     *
     * This suspending function delegates to
     * [CashAdvanceRepository.checkPendingAdvance].
     *
     * @return the value returned by the repository
     */
    suspend fun readFlag(): Boolean {
        // Nothing is cached in this class, so every read goes to the repository again and returns
        // its answer unchanged.
        return home.checkPendingAdvance()
    }

    /**
     * Writes the flag.
     *
     * This suspending function delegates to
     * [CashAdvanceRepository.updatePreference].
     *
     * @param enabled The new value
     */
    suspend fun writeFlag(enabled: Boolean) {
        home.updatePreference(enabled)
    }
}
