/*
 * Builds the environment-configuration objects by hand, each provide method constructing one type
 * from arguments the caller already holds. The SharedPreferencesConfigStore from
 * provideEnvironmentStore is an input to both the assets data source and
 * MutableConfigurationDatasource. That datasource is then exposed as an EnvironmentStore through
 * bindConfigurationSource. EnvironmentRepository joins an EnvironmentRepository2 with that store,
 * and the three environment use cases wrap the repository.
 */
package app.di.environment

import android.content.Context
import com.belrirex.sdk.config.EmergeSettings
import app.di.notification.emerge.velsario.environment.AssetsEnvironmentDataSource
import app.di.notification.emerge.velsario.environment.EnvironmentPreferences
import app.di.notification.emerge.velsario.environment.EnvironmentRepository
import app.di.notification.emerge.velsario.environment.EnvironmentRepository2
import app.di.notification.emerge.velsario.environment.EnvironmentStore
import app.di.notification.emerge.velsario.environment.MutableConfigurationDatasource
import app.di.notification.emerge.velsario.environment.SharedPreferencesConfigStore
import ik.emerge.velsario.environment.usecases.GetAllEnvironmentsUseCase
import ik.emerge.velsario.environment.usecases.GetEnvironmentUseCase
import ik.emerge.velsario.environment.usecases.SetEnvironmentUseCase
import ik.emerge.velsario.environment.usecases.StatusCheckUseCase
import app.connector.ContextPair
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import app.storage4.FileStore

class EnvironmentModule {

    /**
     * The result is typed as EnvironmentRepository2, the same type that
     * provideMutableConfigurationDatasource and provideEnvironmentRepository take as an argument.
     */
    fun provideAssetsDataSource(
        context: Context,
        environmentStore: EnvironmentPreferences,
        contextPair: ContextPair
    ): EnvironmentRepository2 {
        return AssetsEnvironmentDataSource(context, environmentStore,contextPair)
    }

    fun provideEnvironmentStore(context: Context): EnvironmentPreferences {
        return SharedPreferencesConfigStore(context)
    }

    fun provideMutableConfigurationDatasource(
        loader: FileStore,
        store: EnvironmentPreferences,
        settings: EmergeSettings,
        assetsDataSource: EnvironmentRepository2
    ): MutableConfigurationDatasource {
        return MutableConfigurationDatasource(loader, store, settings, assetsDataSource)
    }

    /**
     * No new object is built; the argument itself is returned, upcast, so the EnvironmentStore and
     * the MutableConfigurationDatasource are one instance.
     */
    fun bindConfigurationSource(
        configurationDatasource: MutableConfigurationDatasource
    ): EnvironmentStore {
        return configurationDatasource
    }

    fun provideEnvironmentRepository(
        configurationDatasource: EnvironmentRepository2,
        environmentSource: EnvironmentStore
    ): EnvironmentRepository {
        return EnvironmentRepository(configurationDatasource,environmentSource)
    }

    fun provideGetEnvironmentUseCase(environmentRepository: EnvironmentRepository): GetEnvironmentUseCase {
        return GetEnvironmentUseCase(environmentRepository)
    }

    fun provideGetAllEnvironmentsUseCase(
        environmentRepository: EnvironmentRepository
    ): GetAllEnvironmentsUseCase {
        return GetAllEnvironmentsUseCase(environmentRepository)
    }

    /**
     * Of the use cases built here, this is the only one that also needs EmergeSettings.
     */
    fun provideSetEnvironmentUseCase(
        environmentRepository: EnvironmentRepository,
        settings: EmergeSettings
    ): SetEnvironmentUseCase {
        return SetEnvironmentUseCase(environmentRepository, settings)
    }

    /**
     * Built from FeatureFlagRepository, not from EnvironmentRepository.
     */
    fun provideCurrentEnvironmentUseCase(featureFlagRepository: FeatureFlagRepository): StatusCheckUseCase {
        return StatusCheckUseCase(featureFlagRepository)
    }

}
