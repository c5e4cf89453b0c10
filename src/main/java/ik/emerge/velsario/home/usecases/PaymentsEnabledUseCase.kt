/*
 * Passes the payments-enabled check straight to the flag store, adding nothing.
 */
package ik.emerge.velsario.home.usecases

import settings.FeatureFlagStore

class PaymentsEnabledUseCase(
    private val flags: FeatureFlagStore
) {

    fun isPaymentsEnabled() = flags.isPaymentsEnabled()
}
