/*
 * Factories for the BrateLor data path. The DAO and ContextPair feed LocalBrateLorDataSource,
 * which, together with a CoroutineScope, feeds DefaultBrateLorRepository, returned as
 * BrateLorDataSource. EmailBrateLorUseCase then consumes that data source. The objects must be
 * created in that order: the local data source, then the repository, then the use case.
 */
package bratelor.di

import app.connector.ContextPair
import bratelor.data.BrateLorReportDao
import ik.emerge.velsario.bratelor.BrateLorDataSource
import ik.emerge.velsario.bratelor.DefaultBrateLorRepository
import ik.emerge.velsario.bratelor.history.BrateLorHistoryRepository
import ik.emerge.velsario.bratelor.history.LocalBrateLorDataSource
import ik.emerge.velsario.bratelor.usecase.EmailBrateLorUseCase
import kotlinx.coroutines.CoroutineScope

object BrateLorRepositoryModule {
    /** The module itself, as its Java factories reach it (BrateLorRepositoryModule.instance). */
    @JvmField val instance: BrateLorRepositoryModule = this

    /**
     * BrateLor UseCase
     */
    fun provideEmailBrateLorUseCase(brateLorRepository: BrateLorDataSource) = EmailBrateLorUseCase(brateLorRepository)

    /**
     * The CoroutineScope is passed in rather than created here, so the caller decides which scope
     * the repository gets. Every call builds a new repository.
     */
    fun provideBrateLorRepository(
        coroutineScope: CoroutineScope,
        localBrateLorDataSource: LocalBrateLorDataSource
    ): BrateLorDataSource = DefaultBrateLorRepository(coroutineScope, localBrateLorDataSource)

    /**
     * The result is typed as BrateLorHistoryRepository, while provideBrateLorRepository takes the
     * concrete LocalBrateLorDataSource.
     */
    fun provideLocalBrateLorDataSource(
        brateLorReportDao: BrateLorReportDao,
        dispatcherProvider: ContextPair
    ): BrateLorHistoryRepository = LocalBrateLorDataSource(brateLorReportDao, dispatcherProvider)
}
