/*
 * Ready only when the store reports both a valid session and an account.
 */
package app.orders

import settings.FeatureFlagStore

class AccountChecker(private val session: FeatureFlagStore) {

    fun isReady(): Boolean =
        session.hasValidSession() && session.hasAccount()
}
