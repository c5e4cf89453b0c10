package app.di5;

import androidx.lifecycle.ViewModel;
import checkout.CartCheckoutFactory;
import com.google.common.collect.ImmutableMap;
import crypto.StringCryptor;
import javax.inject.Provider;
import network.NetworkModule;
import app.strings2.StringTable;

import java.util.Map;

public final class AppComponent {

    /**
     * Supplies the view model provider map for this feature scope through getProviders, which
     * replaces the one from ViewModelComponent.
     */
    public static final class FeatureComponent extends ViewModelComponent {

        public final CartCheckoutFactory cartCheckoutFactory;

        public final NetworkModule networkModule;

        public final StringCryptor stringCryptorModule;

        /**
         * These 74 fields are listed in the same order as the entries in getProviders. The n-th
         * field, counting from zero, is paired with StringTable index 2447 + n, so provider0 takes
         * 2447 and networkProvider takes 2520. The digits in a field name do not give its
         * position: provider18 sits after provider28 and takes 2476. Keep the field list and the
         * map in step when adding or moving a provider so that this pairing stays easy to check.
         */
        public final SwitchingProvider provider0;
        public final SwitchingProvider cartProvider;
        public final SwitchingProvider bluetoothProvider;
        public final SwitchingProvider configProvider;
        public final SwitchingProvider provider4;
        public final SwitchingProvider cartItemProvider;
        public final SwitchingProvider provider6;
        public final SwitchingProvider provider7;
        public final SwitchingProvider profileProvider;
        public final SwitchingProvider onboardingProvider;
        public final SwitchingProvider cashAdvanceProvider;
        public final SwitchingProvider bluetoothDeviceProvider;
        public final SwitchingProvider emailProvider;
        public final SwitchingProvider cartCheckoutProvider;
        public final SwitchingProvider loginProvider;
        public final SwitchingProvider environmentProvider;
        public final SwitchingProvider basketProvider;
        public final SwitchingProvider provider17;
        public final SwitchingProvider airtimeProvider;
        public final SwitchingProvider merchantProfileProvider;
        public final SwitchingProvider networkStatusProvider;
        public final SwitchingProvider provider21;
        public final SwitchingProvider cart2Provider;
        public final SwitchingProvider provider23;
        public final SwitchingProvider printerProvider;
        public final SwitchingProvider mirivoProvider;
        public final SwitchingProvider provider26;
        public final SwitchingProvider brateLorProvider;
        public final SwitchingProvider provider28;
        public final SwitchingProvider provider18;
        public final SwitchingProvider loginUseCaseProvider;
        public final SwitchingProvider bluetoothRepositoryProvider;
        public final SwitchingProvider environmentUseCaseProvider;
        public final SwitchingProvider cartUseCaseProvider;
        public final SwitchingProvider merchantRepositoryProvider;
        public final SwitchingProvider cart2UseCaseProvider;
        public final SwitchingProvider airtimeRepositoryProvider;
        public final SwitchingProvider provider37;
        public final SwitchingProvider provider38;
        public final SwitchingProvider printerDeviceProvider;
        public final SwitchingProvider bluetoothScanProvider;
        public final SwitchingProvider provider41;
        public final SwitchingProvider networkStatusSourceProvider;
        public final SwitchingProvider databaseProvider;
        public final SwitchingProvider provider44;
        public final SwitchingProvider provider45;
        public final SwitchingProvider provider46;
        public final SwitchingProvider provider47;
        public final SwitchingProvider cardReaderProvider;
        public final SwitchingProvider provider49;
        public final SwitchingProvider printerStatusProvider;
        public final SwitchingProvider cart2RepositoryProvider;
        public final SwitchingProvider provider52;
        public final SwitchingProvider provider53;
        public final SwitchingProvider cashAdvanceRepositoryProvider;
        public final SwitchingProvider cartRepositoryProvider;
        public final SwitchingProvider persistentHelperProvider;
        public final SwitchingProvider onboardingRepositoryProvider;
        public final SwitchingProvider agreementsProvider;
        public final SwitchingProvider deviceProvider;
        public final SwitchingProvider provider60;
        public final SwitchingProvider deviceSettingsProvider;
        public final SwitchingProvider paymentProvider;
        public final SwitchingProvider localBrateLorProvider;
        public final SwitchingProvider provider64;
        public final SwitchingProvider emailReceiptProvider;
        public final SwitchingProvider notificationProvider;
        public final SwitchingProvider provider67;
        public final SwitchingProvider cartSyncProvider;
        public final SwitchingProvider provider69;
        public final SwitchingProvider pairingProvider;
        public final SwitchingProvider locationProvider;
        public final SwitchingProvider provider72;
        public final SwitchingProvider networkProvider;

        // View model providers, keyed by string-table entries.
        @Override
        public Map<String, Provider<ViewModel>> getProviders() {
            // The expected size of 74 matches the number of put calls below. There is one per
            // provider field, and the keys come from consecutive table indices 2447 through 2520
            // (2520 - 2447 + 1 = 74). Adding or removing a provider means changing this count and
            // the index range together. A wrong count only costs a resize or unused capacity, not
            // a wrong map.
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(74)
                    .put(
                            StringTable.get(2447), provider0
                    ).put(
                            StringTable.get(2448), cartProvider
                    ).put(
                            StringTable.get(2449), bluetoothProvider
                    ).put(
                            StringTable.get(2450), configProvider
                    ).put(
                            StringTable.get(2451), provider4
                    ).put(
                            StringTable.get(2452), cartItemProvider
                    ).put(
                            StringTable.get(2453), provider6
                    ).put(
                            StringTable.get(2454), provider7
                    ).put(
                            StringTable.get(2455), profileProvider
                    ).put(
                            StringTable.get(2456), onboardingProvider
                    ).put(
                            StringTable.get(2457), cashAdvanceProvider
                    ).put(
                            StringTable.get(2458), bluetoothDeviceProvider
                    ).put(
                            StringTable.get(2459), emailProvider
                    ).put(
                            StringTable.get(2460), cartCheckoutProvider
                    ).put(
                            StringTable.get(2461), loginProvider
                    ).put(
                            StringTable.get(2462), environmentProvider
                    ).put(
                            StringTable.get(2463), basketProvider
                    ).put(
                            StringTable.get(2464), provider17
                    ).put(
                            StringTable.get(2465), airtimeProvider
                    ).put(
                            StringTable.get(2466), merchantProfileProvider
                    ).put(
                            StringTable.get(2467), networkStatusProvider
                    ).put(
                            StringTable.get(2468), provider21
                    ).put(
                            StringTable.get(2469), cart2Provider
                    ).put(
                            StringTable.get(2470), provider23
                    ).put(
                            StringTable.get(2471), printerProvider
                    ).put(
                            StringTable.get(2472), mirivoProvider
                    ).put(
                            StringTable.get(2473), provider26
                    ).put(
                            StringTable.get(2474), brateLorProvider
                    ).put(
                            StringTable.get(2475), provider28
                    ).put(
                            StringTable.get(2476), provider18
                    ).put(
                            StringTable.get(2477), loginUseCaseProvider
                    ).put(
                            StringTable.get(2478), bluetoothRepositoryProvider
                    ).put(
                            StringTable.get(2479), environmentUseCaseProvider
                    ).put(
                            StringTable.get(2480), cartUseCaseProvider
                    ).put(
                            StringTable.get(2481), merchantRepositoryProvider
                    ).put(
                            StringTable.get(2482), cart2UseCaseProvider
                    ).put(
                            StringTable.get(2483), airtimeRepositoryProvider
                    ).put(
                            StringTable.get(2484), provider37
                    ).put(
                            StringTable.get(2485), provider38
                    ).put(
                            StringTable.get(2486), printerDeviceProvider
                    ).put(
                            StringTable.get(2487), bluetoothScanProvider
                    ).put(
                            StringTable.get(2488), provider41
                    ).put(
                            StringTable.get(2489), networkStatusSourceProvider
                    ).put(
                            StringTable.get(2490), databaseProvider
                    ).put(
                            StringTable.get(2491), provider44
                    ).put(
                            StringTable.get(2492), provider45
                    ).put(
                            StringTable.get(2493), provider46
                    ).put(
                            StringTable.get(2494), provider47
                    ).put(
                            StringTable.get(2495), cardReaderProvider
                    ).put(
                            StringTable.get(2496), provider49
                    ).put(
                            StringTable.get(2497), printerStatusProvider
                    ).put(
                            StringTable.get(2498), cart2RepositoryProvider
                    ).put(
                            StringTable.get(2499), provider52
                    ).put(
                            StringTable.get(2500), provider53
                    ).put(
                            StringTable.get(2501), cashAdvanceRepositoryProvider
                    ).put(
                            StringTable.get(2502), cartRepositoryProvider
                    ).put(
                            StringTable.get(2503), persistentHelperProvider
                    ).put(
                            StringTable.get(2504), onboardingRepositoryProvider
                    ).put(
                            StringTable.get(2505), agreementsProvider
                    ).put(
                            StringTable.get(2506), deviceProvider
                    ).put(
                            StringTable.get(2507), provider60
                    ).put(
                            StringTable.get(2508), deviceSettingsProvider
                    ).put(
                            StringTable.get(2509), paymentProvider
                    ).put(
                            StringTable.get(2510), localBrateLorProvider
                    ).put(
                            StringTable.get(2511), provider64
                    ).put(
                            StringTable.get(2512), emailReceiptProvider
                    ).put(
                            StringTable.get(2513), notificationProvider
                    ).put(
                            StringTable.get(2514), provider67
                    ).put(
                            StringTable.get(2515), cartSyncProvider
                    ).put(
                            StringTable.get(2516), provider69
                    ).put(
                            StringTable.get(2517), pairingProvider
                    ).put(
                            StringTable.get(2518), locationProvider
                    ).put(
                            StringTable.get(2519), provider72
                    ).put(
                            StringTable.get(2520), networkProvider
                    ).build();
        }


        /**
         * A Provider that carries the outer component, the feature component and an integer id.
         * Instances can share both components and differ only in id.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl component;
            public final FeatureComponent factory;
            public final int id;

            /**
             * The arguments are stored as given, with no null check and no range check on id.
             */
            public SwitchingProvider(
                    AppComponentImpl component, FeatureComponent factory, int id) {
                this.component = component;
                this.factory = factory;
                this.id = id;
            }
        }
    }

}
