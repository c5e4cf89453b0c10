/*
 * Builds a TapOnPhoneRepository2 from eight dependencies. Each get call fetches one value from
 * every provider in argument order and passes them to
 * NfcModule.INSTANCE.provideTapOnPhoneRepository, and Preconditions.checkNotNullFromProvides
 * rejects a null result. The NfcReader dependency may itself come from NfcReader_Factory, and in
 * that case one get here also resolves that factory's seven providers. A Context and an NfcAdapter
 * appear in both lists, so whether the repository and its reader share the same adapter depends on
 * provider scoping, not on this class. Nothing is cached between calls.
 */
package app.injection;

import android.content.Context;
import android.nfc.NfcAdapter;

import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;
import com.velsario.iksdk.core.nfc.NfcReader;
import com.velsario.iksdk.core.storage.EMVConfigDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.notification.emerge.velsario.environment.EnvironmentStore;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;

import kotlinx.coroutines.CoroutineScope;

public final class TapOnPhoneRepository_Factory implements Factory<TapOnPhoneRepository2> {
    /**
     * All eight fields hold providers, not values, and are fixed at construction.
     */
    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<CoroutineScope> coroutineScopeProvider;

    public final javax.inject.Provider<BinListSdkRepository> binListRepositoryProvider;

    /**
     * The type is spelled fully qualified here and in every signature that uses it.
     */
    public final javax.inject.Provider<ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger> crashlyticsLoggerProvider;

    /**
     * Yields an EnvironmentStore, which is passed to the module as its environment argument.
     */
    public final javax.inject.Provider<EnvironmentStore> environmentProvider;

    public final javax.inject.Provider<EMVConfigDataSource> emvConfigProvider;

    /**
     * Fetched after emvConfigProvider and before nfcAdapterProvider in get, so any side effects of
     * building the reader happen at that point in the sequence.
     */
    public final javax.inject.Provider<NfcReader> nfcReaderProvider;

    public final javax.inject.Provider<NfcAdapter> nfcAdapterProvider;

    public TapOnPhoneRepository_Factory(javax.inject.Provider<Context> contextProvider,
                                        javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
                                        javax.inject.Provider<BinListSdkRepository> binListRepositoryProvider,
                                        javax.inject.Provider<ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger> crashlyticsLoggerProvider,
                                        javax.inject.Provider<EnvironmentStore> environmentProvider,
                                        javax.inject.Provider<EMVConfigDataSource> emvConfigProvider,
                                        javax.inject.Provider<NfcReader> nfcReaderProvider,
                                        javax.inject.Provider<NfcAdapter> nfcAdapterProvider) {
        this.contextProvider = contextProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.binListRepositoryProvider = binListRepositoryProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
        this.environmentProvider = environmentProvider;
        this.emvConfigProvider = emvConfigProvider;
        this.nfcReaderProvider = nfcReaderProvider;
        this.nfcAdapterProvider = nfcAdapterProvider;
    }

    @Override
    public TapOnPhoneRepository2 get() {
        // Arguments are evaluated left to right, context first and NfcAdapter last. If a provider
        // throws, the later ones are never called and no repository is built.
        return provideRepository(contextProvider.get(), coroutineScopeProvider.get(), binListRepositoryProvider.get(), crashlyticsLoggerProvider.get(), environmentProvider.get(), emvConfigProvider.get(), nfcReaderProvider.get(), nfcAdapterProvider.get());
    }

    public static TapOnPhoneRepository_Factory create(javax.inject.Provider<Context> contextProvider,
                                                      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
                                                      javax.inject.Provider<BinListSdkRepository> binListRepositoryProvider,
                                                      javax.inject.Provider<ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger> crashlyticsLoggerProvider,
                                                      javax.inject.Provider<EnvironmentStore> environmentProvider,
                                                      javax.inject.Provider<EMVConfigDataSource> emvConfigProvider,
                                                      javax.inject.Provider<NfcReader> nfcReaderProvider,
                                                      javax.inject.Provider<NfcAdapter> nfcAdapterProvider) {
        // Returns a new factory on every call. Two factories built from the same providers still
        // share whatever those providers share.
        return new TapOnPhoneRepository_Factory(contextProvider, coroutineScopeProvider, binListRepositoryProvider, crashlyticsLoggerProvider, environmentProvider, emvConfigProvider, nfcReaderProvider, nfcAdapterProvider);
    }

    /**
     * Static, so callers that already hold every value can build the repository without providers.
     * The result passes through Preconditions.checkNotNullFromProvides.
     */
    public static TapOnPhoneRepository2 provideRepository(Context context,
                                                          CoroutineScope coroutineScope, BinListSdkRepository binListRepository,
                                                          ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger crashlyticsLogger, EnvironmentStore environment,
                                                          EMVConfigDataSource emvConfig, NfcReader nfcReader, NfcAdapter nfcAdapter) {
        // The eight arguments are forwarded unchecked in the same order they were received. Only
        // the returned repository is null-checked.
        return Preconditions.checkNotNullFromProvides(NfcModule.INSTANCE.provideTapOnPhoneRepository(context, coroutineScope, binListRepository, crashlyticsLogger, environment, emvConfig, nfcReader, nfcAdapter));
    }
}
