/*
 * Reports whether the session is active by asking the wrapped FeatureFlagStore.
 */
package app.buzzer

import settings.FeatureFlagStore

class SessionStatus(private val session: FeatureFlagStore) {

    fun isActive(): Boolean = session.isActive()
}
