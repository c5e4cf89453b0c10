/*
 * Hilt module, installed in the singleton component, that wires receipt printing and sending: it
 * builds ReceiptRepositoryImpl from the application context, error mapper and alerts service, then
 * builds Bluetooth flag checkers and receipt use cases on top of it. The ReceiptUseCases bundle
 * puts the Sunmi print use case in its getAndPrintReceiptUseCase slot and adds a Shaker variant
 * that also takes MirivoTransactionRepository; both also get the error mapper and feature flags.
 * No provider carries a scope annotation, so Dagger builds a new object for each request.
 */
package app.receipts.di

import android.content.Context
import app.analytics.AlertsService
import app.bluetooth.flags.PrinterFlagChecker
import app.bluetooth.flags.BluetoothEnabledFlagChecker
import app.errors.ErrorMessageMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository
import ik.emerge.velsario.receipts.ReceiptRepository
import ik.emerge.velsario.receipts.ReceiptRepositoryImpl
import ik.emerge.velsario.receipts.usecases.GetAndPrintPrintSunmiReceiptUseCase
import ik.emerge.velsario.receipts.usecases.GetAndPrintShakerReceiptUseCase
import ik.emerge.velsario.receipts.usecases.IsPrinterSupportedUseCase
import ik.emerge.velsario.receipts.usecases.ObserveReceiptUseCase
import ik.emerge.velsario.receipts.usecases.PrintReceiptUseCase
import ik.emerge.velsario.receipts.usecases.PrintReceiptUseCase2
import ik.emerge.velsario.receipts.usecases.ReceiptUseCases
import ik.emerge.velsario.receipts.usecases.SendReceiptUseCase
import ik.emerge.velsario.receipts.usecases.SendReceiptUseCase2
import ik.emerge.velsario.transaction.mirivo.microservices.data.MirivoTransactionRepository
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

@Module
@InstallIn(SingletonComponent::class)
class ReceiptUseCaseModule {

    /**
     * Builds a PrinterFlagChecker over the injected BluetoothRepository.
     */
    @Provides
    fun provideBluetoothPrinterDataSource(bluetoothRepository: BluetoothRepository): PrinterFlagChecker
            = PrinterFlagChecker(bluetoothRepository)

    /**
     * Provides an IsPrinterSupportedUseCase on its own, separate from the one inside
     * ReceiptUseCases.
     */
    @Provides
    fun provideIsPrinterSupportedUseCase(receiptRepository: ReceiptRepository): IsPrinterSupportedUseCase =
        IsPrinterSupportedUseCase(receiptRepository)

    /**
     * Builds a BluetoothEnabledFlagChecker over the injected BluetoothRepository, as the printer
     * checker provider does.
     */
    @Provides
    fun provideBluetoothPrinterRepository(bluetoothRepository: BluetoothRepository): BluetoothEnabledFlagChecker
            = BluetoothEnabledFlagChecker(bluetoothRepository)

    /**
     * Binds the ReceiptRepository interface to ReceiptRepositoryImpl, passing alertsService as
     * analyticsAlertsService. Being unscoped, this runs each time a ReceiptRepository is
     * requested, so the use case bundle and the standalone IsPrinterSupportedUseCase receive
     * separate instances.
     */
    @Provides
    fun provideReceiptRepository(
        @ApplicationContext context: Context,
        errorMessageMapper: ErrorMessageMapper,
        alertsService: AlertsService
    ): ReceiptRepository =
        ReceiptRepositoryImpl(
            context = context,
            analyticsAlertsService = alertsService,
            errorMessageMapper = errorMessageMapper
        )

    /**
     * All use cases in this bundle share the one injected repository. IsPrinterSupportedUseCase is
     * built here directly, not taken from the provider above.
     */
    @Provides
    fun provideGetAndPrintReceiptUseCase(
        receiptRepository: ReceiptRepository,
        mirivoRepository: MirivoTransactionRepository,
        errorMessageMapper: ErrorMessageMapper,
        featureFlagStore: FeatureFlagRepository
    ): ReceiptUseCases = ReceiptUseCases(
        sendReceiptUseCase = SendReceiptUseCase(receiptRepository),
        sendReceiptUseCase2 = SendReceiptUseCase2(receiptRepository),
        observeReceiptUseCase = ObserveReceiptUseCase(receiptRepository),
        printReceiptUseCase2 = PrintReceiptUseCase2(receiptRepository),
        getAndPrintReceiptUseCase = GetAndPrintPrintSunmiReceiptUseCase(
            receiptRepository,
            errorMessageMapper,
            featureFlagStore,
        ),
        isPrinterSupportedUseCase = IsPrinterSupportedUseCase(receiptRepository),
        getShakerReceiptUseCase = GetAndPrintShakerReceiptUseCase(
            receiptRepository,
            mirivoRepository,
            errorMessageMapper,
            featureFlagStore,
        ),
        printReceiptUseCase = PrintReceiptUseCase(receiptRepository)
    )
}
