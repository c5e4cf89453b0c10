/*
 * Wires the BrateLor use cases, data source and repository for Dagger. The DAO and preferences
 * come from other bindings. The data source wraps the DAO with a dispatcher provider, and the
 * repository wraps a LocalBrateLorDataSource on a CoroutineScope. Each use case takes the
 * repository, the preferences, or the receipt and feature-flag repositories. None of these
 * providers is scoped, so every request builds new objects.
 */
package ik.emerge.velsario.bratelor.di

import dagger.Module
import dagger.Provides

import ik.emerge.velsario.bratelor.BrateLorPreferences
import ik.emerge.velsario.bratelor.BrateLorRepository
import ik.emerge.velsario.bratelor.DefaultBrateLorRepository
import ik.emerge.velsario.bratelor.history.BrateLorDataSource
import ik.emerge.velsario.bratelor.history.LocalBrateLorDataSource
import ik.emerge.velsario.bratelor.history.io.BrateLorDao
import ik.emerge.velsario.bratelor.history.usecase.BrateLorHistoryUseCase
import ik.emerge.velsario.bratelor.usecase.EmailBrateLorUseCase
import ik.emerge.velsario.bratelor.usecase.GetBrateLorReportUseCase
import ik.emerge.velsario.bratelor.usecase.PersistBrateLorSummaryUseCase
import ik.emerge.velsario.bratelor.usecase.PrintBrateLorUseCase
import ik.emerge.velsario.helper.DispatcherProvider
import ik.emerge.velsario.receipts.ReceiptRepository
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

import kotlinx.coroutines.CoroutineScope

@Module
object BrateLorModule {

    /**
     * The email use case depends only on the BrateLorRepository binding, so it gets a fresh
     * repository from provideBrateLorRepository.
     */
    @Provides
    fun provideEmailBrateLorUseCase(
        repository: BrateLorRepository
    ): EmailBrateLorUseCase =
        EmailBrateLorUseCase(repository)

    /**
     * Printing goes through ReceiptRepository instead of the BrateLor repository, with the
     * feature-flag repository passed alongside.
     */
    @Provides
    fun providePrintBrateLorUseCase(
        repository: ReceiptRepository,
        featureFlagRepository: FeatureFlagRepository
    ): PrintBrateLorUseCase =
        PrintBrateLorUseCase(repository, featureFlagRepository)

    /**
     * The persist use case receives the singleton preferences from BrateLorDatabaseModule together
     * with a newly built repository.
     */
    @Provides
    fun providePersistBrateLorSummaryUseCase(
        brateLorPreferences: BrateLorPreferences,
        repository: BrateLorRepository
    ): PersistBrateLorSummaryUseCase =
        PersistBrateLorSummaryUseCase(brateLorPreferences, repository)

    /**
     * This asks for DefaultBrateLorRepository itself, not the BrateLorRepository interface, so that
     * concrete class needs its own binding.
     */
    @Provides
    fun provideGetBrateLorReportUseCase(
        repository: DefaultBrateLorRepository,
        brateLorPreferences: BrateLorPreferences
    ): GetBrateLorReportUseCase =
        GetBrateLorReportUseCase(repository, brateLorPreferences)

    /**
     * History reads through the same interface binding as the other use cases but not the same
     * instance, since the repository is unscoped.
     */
    @Provides
    fun provideBrateLorHistoryUseCase(
        brateLorRepo: BrateLorRepository
    ): BrateLorHistoryUseCase =
        BrateLorHistoryUseCase(brateLorRepo)

    /**
     * The binding is declared as BrateLorDataSource, yet provideBrateLorRepository requests
     * LocalBrateLorDataSource, which Dagger resolves separately from this method.
     */
    @Provides
    fun provideLocalBrateLorDataSource(
        brateLorDao: BrateLorDao,
        dispatcherProvider: DispatcherProvider
    ): BrateLorDataSource =
        LocalBrateLorDataSource(brateLorDao, dispatcherProvider)

    /**
     * Not scoped, so each injection builds a new DefaultBrateLorRepository on the injected
     * CoroutineScope.
     */
    @Provides
    fun provideBrateLorRepository(
        scope: CoroutineScope,
        local: LocalBrateLorDataSource
    ): BrateLorRepository =
        DefaultBrateLorRepository(scope, local)
}
