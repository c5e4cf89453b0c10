/*
 * Supplies the single LocalFeatureFlagRepository, built from the application context, that
 * PlatformServicesModule wraps in its remote FeatureFlagRepository.
 */
package ik.emerge.velsario.servicescommon.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import javax.inject.Singleton

@Module
class ServicesModule {

    @Provides
    @Singleton
    fun providesLocalFeatureFlagRepository(@ApplicationContext context: Context): LocalFeatureFlagRepository {
        return LocalFeatureFlagRepository(
            context = context
        )
    }
}
