package app.data.session

import settings.FeatureFlagStore
import settings.SettingsMapper

class SessionMapper(private val session: FeatureFlagStore) {
    fun toMap(): Map<String, @JvmSuppressWildcards Any> {
        return SettingsMapper.toMap(session)
    }
}
