/*
 * Builds an NfcReader from seven dependencies. Each get call pulls a value from every provider and
 * hands them all to NfcModule.INSTANCE.provideNfcReader, whose result
 * Preconditions.checkNotNullFromProvides rejects if null. The public constructor and create are
 * equivalent, and neither caches a reader, so whether readers or their parts are shared depends on
 * how the providers are scoped.
 */
package app.injection;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Vibrator;

import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.nfc.NfcReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.nfc.NfcTagConnection;
import ik.emerge.velsario.nfc.NfcTagListenerFactory;

import kotlinx.coroutines.CoroutineScope;

public final class NfcReader_Factory implements Factory<NfcReader> {
    /**
     * Providers are stored rather than their values, so nothing is resolved until get runs.
     */
    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<NfcAdapter> nfcAdapterProvider;

    public final javax.inject.Provider<Vibrator> vibratorProvider;

    public final javax.inject.Provider<Logger> loggerProvider;

    /**
     * nfcHelperProvider yields an NfcTagConnection and nfcProviderProvider yields an
     * NfcTagListenerFactory. NfcHelper_Factory and NfcProvider_Factory can serve as these
     * providers, since a Factory is a Provider.
     */
    public final javax.inject.Provider<NfcTagConnection> nfcHelperProvider;

    public final javax.inject.Provider<NfcTagListenerFactory> nfcProviderProvider;

    public final javax.inject.Provider<CoroutineScope> coroutineScopeProvider;

    public NfcReader_Factory(javax.inject.Provider<Context> contextProvider,
                             javax.inject.Provider<NfcAdapter> nfcAdapterProvider, javax.inject.Provider<Vibrator> vibratorProvider,
                             javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<NfcTagConnection> nfcHelperProvider,
                             javax.inject.Provider<NfcTagListenerFactory> nfcProviderProvider,
                             javax.inject.Provider<CoroutineScope> coroutineScopeProvider) {
        this.contextProvider = contextProvider;
        this.nfcAdapterProvider = nfcAdapterProvider;
        this.vibratorProvider = vibratorProvider;
        this.loggerProvider = loggerProvider;
        this.nfcHelperProvider = nfcHelperProvider;
        this.nfcProviderProvider = nfcProviderProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public NfcReader get() {
        // Java evaluates the arguments left to right, so the context is fetched first and the
        // coroutine scope last. If any provider throws, the rest are not fetched and the module is
        // never called.
        return provideNfcReader(contextProvider.get(), nfcAdapterProvider.get(), vibratorProvider.get(), loggerProvider.get(), nfcHelperProvider.get(), nfcProviderProvider.get(), coroutineScopeProvider.get());
    }

    public static NfcReader_Factory create(javax.inject.Provider<Context> contextProvider,
                                           javax.inject.Provider<NfcAdapter> nfcAdapterProvider, javax.inject.Provider<Vibrator> vibratorProvider,
                                           javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<NfcTagConnection> nfcHelperProvider,
                                           javax.inject.Provider<NfcTagListenerFactory> nfcProviderProvider,
                                           javax.inject.Provider<CoroutineScope> coroutineScopeProvider) {
        // Returns a new factory on each call, unlike the holder-based factories in this package.
        return new NfcReader_Factory(contextProvider, nfcAdapterProvider, vibratorProvider, loggerProvider, nfcHelperProvider, nfcProviderProvider, coroutineScopeProvider);
    }

    /**
     * Static, so callers that already hold the values can bypass the providers. The result still
     * passes through Preconditions.checkNotNullFromProvides.
     */
    public static NfcReader provideNfcReader(Context context, NfcAdapter nfcAdapter,
                                             Vibrator vibrator, Logger logger, NfcTagConnection nfcHelper,
                                             NfcTagListenerFactory nfcProvider, CoroutineScope coroutineScope) {
        // No argument is checked here. Only the reader the module returns is null-checked.
        return Preconditions.checkNotNullFromProvides(NfcModule.INSTANCE.provideNfcReader(context, nfcAdapter, vibrator, logger, nfcHelper, nfcProvider, coroutineScope));
    }
}
