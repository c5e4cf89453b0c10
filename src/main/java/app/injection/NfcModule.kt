/*
 * Builds the NFC and tap-on-phone dependencies by hand, with no caching. Callers create the
 * listener factory, IsoDep transport, NFC adapter and vibrator first, combine them in
 * provideNfcReader, then pass that reader and the same adapter to provideTapOnPhoneRepository. The
 * object holds no state, so each call to the reader, repository, transport and listener-factory
 * providers constructs a new instance.
 */
package app.injection

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.nfc.NfcReader
import com.velsario.iksdk.core.storage.EMVConfigDataSource
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import app.di.notification.emerge.velsario.environment.EnvironmentStore
import ik.emerge.velsario.nfc.DefaultNfcReader
import ik.emerge.velsario.nfc.IsoDepTransport
import ik.emerge.velsario.nfc.NfcTagConnection
import ik.emerge.velsario.nfc.NfcTagListenerFactory
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import app.strings2.StringTable
import androidx.appcompat.app.AppCompatActivity

/**
 * Module that gives out injectable dependencies [NfcReader]
 */
object NfcModule {

    fun provideReaderFactory(): NfcTagListenerFactory = NfcReaderFactoryImpl()

    fun provideSessionFactory(): NfcTagConnection = IsoDepTransport()

    /**
     * Android returns null here on devices without NFC hardware. The nullable adapter is passed
     * unchanged to both the reader and the repository, so they must handle a missing adapter.
     */
    fun getNfcAdapter(context: Context): NfcAdapter? = NfcAdapter.getDefaultAdapter(context)

    /**
     * Provide [DefaultNfcReader]
     */
    fun provideNfcReader(
        context: Context,
        adapter: NfcAdapter?,
        vibrator: Vibrator,
        logger: Logger,
        tagTransport: NfcTagConnection,
        callbackFactory: NfcTagListenerFactory,
        scope: CoroutineScope
    ): NfcReader {
        // The cast throws ClassCastException unless the given context is an AppCompatActivity.
        return DefaultNfcReader(
            context as AppCompatActivity,
            adapter,
            vibrator,
            tagTransport,
            callbackFactory,
            logger,
            scope
        )
    }

    /**
     * The reader and adapter given here should be the ones built for provideNfcReader, so the
     * repository and the reader work on the same NFC objects.
     */
    fun provideTapOnPhoneRepository(
        context: Context,
        scope: CoroutineScope,
        repository: BinListSdkRepository,
        analytics: CrashlyticsLogger,
        environment: EnvironmentStore,
        source: EMVConfigDataSource,
        reader: NfcReader,
        adapter: NfcAdapter?
    ): TapOnPhoneRepository2 {
        return TapOnPhoneRepositoryImpl(
            context, scope, repository, analytics, environment, source, reader, adapter
        )
    }

    fun provideVibrator(context: Context): Vibrator {
        // On API level S and above, the vibrator comes from VibratorManager. Older releases return
        // it directly from getSystemService.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(StringTable.lookup(4918)) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(StringTable.lookup(4920)) as Vibrator
        }
    }
}
