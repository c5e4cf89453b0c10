/*
 * Reports whether cash is ready by reading the cash-enabled flag from FeatureFlagStore.
 */
package ik.emerge.velsario.centraltransactions.modules.cash.usecases

import settings.FeatureFlagStore

class CashStatusWrapper(private val source: FeatureFlagStore) {
    fun isReady(): Boolean {
        return source.isCashEnabled()
    }
}
