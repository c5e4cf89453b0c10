package app.injection;

import android.content.Context;
import android.nfc.NfcAdapter;

import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;
import com.velsario.iksdk.core.nfc.NfcReader;
import com.velsario.iksdk.core.storage.EMVConfigDataSource;

import dagger.internal.Factory;
import app.generated.component.Preconditions;

import app.di.notification.emerge.velsario.environment.Environment;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;

import kotlinx.coroutines.n0_2;

/**
 * Keeps one provider per argument of the module's repository method. Nothing is cached, so each
 * get() builds a new repository unless scoping is applied outside.
 */
public final class TapOnPhoneRepository_Factory implements Factory<TapOnPhoneRepository2> {
    public final oo.a_2<Context> contextProvider;

    public final oo.a_2<n0_2> coroutineScopeProvider;

    public final oo.a_2<BinListSdkRepository> binListRepositoryProvider;

    /**
     * The declared type, dl.GoogleServicesConfig, decides what the graph supplies for the fourth
     * argument.
     */
    public final oo.a_2<dl.GoogleServicesConfig> cardDataProvider;

    public final oo.a_2<Environment> environmentProvider;

    public final oo.a_2<EMVConfigDataSource> emvConfigProvider;

    /**
     * Resolving this provider may build an NfcReader through the module as well, unless that
     * binding is scoped.
     */
    public final oo.a_2<NfcReader> nfcReaderProvider;

    public final oo.a_2<NfcAdapter> nfcAdapterProvider;

    public TapOnPhoneRepository_Factory(oo.a_2<Context> contextProvider,
                                        oo.a_2<n0_2> coroutineScopeProvider,
                                        oo.a_2<BinListSdkRepository> binListRepositoryProvider,
                                        oo.a_2<dl.GoogleServicesConfig> cardDataProvider,
                                        oo.a_2<Environment> environmentProvider,
                                        oo.a_2<EMVConfigDataSource> emvConfigProvider,
                                        oo.a_2<NfcReader> nfcReaderProvider,
                                        oo.a_2<NfcAdapter> nfcAdapterProvider) {
        this.contextProvider = contextProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.binListRepositoryProvider = binListRepositoryProvider;
        this.cardDataProvider = cardDataProvider;
        this.environmentProvider = environmentProvider;
        this.emvConfigProvider = emvConfigProvider;
        this.nfcReaderProvider = nfcReaderProvider;
        this.nfcAdapterProvider = nfcAdapterProvider;
    }

    @Override
    public TapOnPhoneRepository2 get() {
        // Values are fetched in argument order. A provider that throws stops construction before
        // the module method runs.
        return provideRepository(contextProvider.get(), coroutineScopeProvider.get(), binListRepositoryProvider.get(), cardDataProvider.get(), environmentProvider.get(), emvConfigProvider.get(), nfcReaderProvider.get(), nfcAdapterProvider.get());
    }

    public static TapOnPhoneRepository_Factory create(oo.a_2<Context> contextProvider,
                                                      oo.a_2<n0_2> coroutineScopeProvider,
                                                      oo.a_2<BinListSdkRepository> binListRepositoryProvider,
                                                      oo.a_2<dl.GoogleServicesConfig> cardDataProvider,
                                                      oo.a_2<Environment> environmentProvider,
                                                      oo.a_2<EMVConfigDataSource> emvConfigProvider,
                                                      oo.a_2<NfcReader> nfcReaderProvider,
                                                      oo.a_2<NfcAdapter> nfcAdapterProvider) {
        return new TapOnPhoneRepository_Factory(contextProvider, coroutineScopeProvider, binListRepositoryProvider, cardDataProvider, environmentProvider, emvConfigProvider, nfcReaderProvider, nfcAdapterProvider);
    }

    /**
     * Static, so callers that already hold every value can build the repository without providers.
     * The result passes through Preconditions.f.
     */
    public static TapOnPhoneRepository2 provideRepository(Context context,
                                                          n0_2 coroutineScope, BinListSdkRepository binListRepository,
                                                          dl.GoogleServicesConfig cardData, Environment environment,
                                                          EMVConfigDataSource emvConfig, NfcReader nfcReader, NfcAdapter nfcAdapter) {
        return Preconditions.f(NfcModule.INSTANCE.provideTapOnPhoneRepository(context, coroutineScope, binListRepository, cardData, environment, emvConfig, nfcReader, nfcAdapter));
    }
}
