/*
 * Supplies the transaction layer's objects to Hilt's singleton component. A beep MediaPlayer feeds
 * MediaPlayerBuzzer, which is bound as TransactionBuzzer and wrapped in BuzzerHolder. A
 * SunmiTransactionRepository built from the SDK, the details use case, the flag store and the EMV
 * config is handed to each Sunmi use case. No provider is scoped, so Dagger runs the method again
 * for every injection and each consumer gets its own instance.
 */
package app.di4

import android.content.Context
import android.media.MediaPlayer
import app.buzzer.BuzzerHolder
import app.buzzer.SessionStatus
import app.buzzer2.MediaPlayerBuzzer
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.storage.EMVConfigDataSource
import com.velsario.iksdk.core.transaction.interfaces.TransactionBuzzer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ik.emerge.velsario.R
import ik.emerge.velsario.binlist.BinListRepository
import ik.emerge.velsario.binlist.BinListRepository2
import ik.emerge.velsario.settings.ProfileSettingsRepository
import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiConfigureUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiCloseUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiConnectedUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiReadyUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiResetUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.StartSunmiTransactionUseCase
import ik.emerge.velsario.transactionhistory.modules.details.usecases.GetTransactionDetailsUseCase
import settings.FeatureFlagStore

@Module
@InstallIn(SingletonComponent::class)
class TransactionModule {

    /**
     * Despite its method name this provides a SunmiCloseUseCase; Dagger matches providers by
     * return type, so the method name plays no part in binding.
     */
    @Provides
    fun provideSunmiTransactionUseCase(
        transactionRepository: SunmiTransactionRepository,
    ) = SunmiCloseUseCase(transactionRepository)

    @Provides
    fun provideSunmiRefundUseCase(
        transactionRepository: SunmiTransactionRepository,
    ): SunmiResetUseCase {
        return SunmiResetUseCase(transactionRepository)
    }

    /**
     * SessionStatus is built from the feature flag store, not from any transaction data.
     */
    @Provides
    fun provideBalanceUseCase(
        preferences: FeatureFlagStore,
    ) = SessionStatus(preferences)

    /**
     * The TransactionBuzzer argument is satisfied by provideBuzzer below, which wraps the beep
     * player.
     */
    @Provides
    fun provideTransactionBuzzer(buzzer: TransactionBuzzer) = BuzzerHolder(buzzer)

    /**
     * Binds SunmiConnectedUseCase, and the next two bind SunmiReadyUseCase and
     * SunmiConfigureUseCase; because provideSunmiTransaction is unscoped, each receives a freshly
     * built repository.
     */
    @Provides
    fun provideSunmiVoidUseCase(
        transactionRepository: SunmiTransactionRepository,
    ) = SunmiConnectedUseCase(transactionRepository)

    @Provides
    fun provideSunmiReceiptUseCase(
        transactionRepository: SunmiTransactionRepository,
    ) = SunmiReadyUseCase(transactionRepository)

    @Provides
    fun provideSunmiSettlementUseCase(
        transactionRepository: SunmiTransactionRepository,
    ) = SunmiConfigureUseCase(transactionRepository)

    /**
     * Uses both bin list repositories plus profile settings alongside the Sunmi repository.
     */
    @Provides
    fun provideStartSunmiTransactionUseCase(
        transactionRepository: SunmiTransactionRepository,
        binListRepository: BinListRepository,
        binListRepository2: BinListRepository2,
        settingsRepository: ProfileSettingsRepository,
    ) = StartSunmiTransactionUseCase(
        transactionRepository,
        binListRepository,
        binListRepository2,
        settingsRepository,
    )

    @Provides
    fun provideBuzzer(player: MediaPlayer): TransactionBuzzer = MediaPlayerBuzzer(player)

    /**
     * Creates a player prepared with the raw trx_beep sound from the application context; being
     * unscoped, each buzzer gets a separate MediaPlayer.
     */
    @Provides
    fun provideBeepPlayer(
        @ApplicationContext context: Context,
    ): MediaPlayer = MediaPlayer.create(context, R.raw.trx_beep)

    @Provides
    fun provideSunmiTransaction(
        sdk: BinListSdkRepository,
        transactionDetailsUseCase: GetTransactionDetailsUseCase,
        preferences: FeatureFlagStore,
        emvStore: EMVConfigDataSource,
    ) = SunmiTransactionRepository(
        sdk, transactionDetailsUseCase, preferences, emvStore,
    )
}
