/*
 * Wires the receipt feature into Dagger. One provider builds the repository from the application
 * context, event tracker and error parser, and the other passes that repository into all five
 * receipt use cases, bundled in a ReceiptUseCases. Both providers are unscoped, so each injection
 * gets fresh instances.
 */
package ik.emerge.velsario.receipts.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import ik.emerge.velsario.mvi.cleanarch.utils.parsers.ErrorParser
import ik.emerge.velsario.receipts.ReceiptRepository
import ik.emerge.velsario.receipts.ReceiptRepositoryImpl
import ik.emerge.velsario.receipts.usecases.EmailReceiptUseCase
import ik.emerge.velsario.receipts.usecases.GetAndPrintPrintSunmiReceiptUseCase
import ik.emerge.velsario.receipts.usecases.GetReceiptDetailsUseCase
import ik.emerge.velsario.receipts.usecases.PrintDatectsReceiptUseCase
import ik.emerge.velsario.receipts.usecases.ReceiptUseCases
import ik.emerge.velsario.receipts.usecases.SmsReceiptUseCase
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

@Module
class ReceiptModule {

    /**
     * The Sunmi get-and-print use case is the only one that also takes the error parser and the
     * feature flag repository. The other four get just the repository.
     */
    @Provides
    fun providesReceiptUseCases(repository: ReceiptRepository, errorParser: ErrorParser, featureFlagRepository: FeatureFlagRepository) = ReceiptUseCases(
        emailReceipt = EmailReceiptUseCase(repository),
        smsReceipt = SmsReceiptUseCase(repository),
        getReceiptDetails = GetReceiptDetailsUseCase(repository),
        printDatectsReceipt = PrintDatectsReceiptUseCase(repository),
        getAndPrintPrintSunmiReceiptUseCase = GetAndPrintPrintSunmiReceiptUseCase(
            repository = repository,
            errorParser = errorParser,
            featureFlagRepository = featureFlagRepository)
    )

    /**
     * The constructor takes its arguments in the order context, tracker, errorParser, which
     * differs from the order of this method's parameters.
     */
    @Provides
    fun providesReceiptRepository(
        @ApplicationContext context: Context,
        errorParser: ErrorParser,
        tracker: EventTracker,
    ): ReceiptRepository = ReceiptRepositoryImpl(context, tracker, errorParser)
}
