/*
 * Creates the FeatureFlagStore as a new SharedPreferencesStore over the given Context on each
 * call.
 */
package sdk.providers

import android.content.Context
import settings.FeatureFlagStore
import settings.SharedPreferencesStore

class FeatureFlagModule {

    fun createFeatureFlagRepository(context: Context): FeatureFlagStore = SharedPreferencesStore(context)


}
