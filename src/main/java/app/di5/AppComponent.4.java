package app.di5;
import android.content.Context;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.velsario.iksdk.android.common.network.domian.ObserveNetworkStatusUseCase;
import com.velsario.iksdk.core.auth.ProfileDataSource;
import com.velsario.iksdk.core.config.ConfigurationDataSource;
import com.velsario.iksdk.device.sim.domain.usecase.GetConfigureSimWorkerUpdatesUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.ResetLastApnCheckTimeUseCase;
import app.di2.EmergeDispatcherProviderFactory;
import app.di2.GsonFactory;
import app.di2.IoDispatcherFactory;
import ik.emerge.velsario.cart.usecases.GetCartQuantitySumUseCase;
import ik.emerge.velsario.cart.usecases.GetCartTotalCostUseCase;
import ik.emerge.velsario.cart.usecases.GetTransactionItemsUseCase;
import ik.emerge.velsario.bratelor.history.LocalBrateLorDataSource;
import ik.emerge.velsario.bratelor.usecase.EmailBrateLorUseCase;
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetOrCreateUseCase;
import ik.emerge.velsario.centraltransactions.usecases.GetAdditionalTempFieldsUseCase;
import ik.emerge.velsario.home.usecases.GetOnboardingNotificationUseCase;
import ik.emerge.velsario.transaction.mirivo.microservices.data.MirivoTransactionRepository;
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;

import okhttp3.a0_2;

/**
 * Outer holder for the nested component implementations. It holds no state of its own; all wiring
 * lives in the nested classes.
 */
public final class AppComponent {

    /**
     * These three subclasses add nothing to their base types, so whatever they expose comes from
     * the base classes.
     */
    public static final class ServiceComponentImpl extends ServiceComponent {}

    public static final class ViewComponentImpl extends ViewComponent {}

    public static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponent {}

    /**
     * Per-view-model component. It keeps the modules and state handle it was given, plus one
     * provider per binding id. Most bindings are rebuilt on every request. Only the ids held in
     * the DoubleCheck-wrapped fields are created once per instance of this component.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponent {
        /**
         * Every binding here reaches longer-lived objects through this reference. Objects taken
         * from its providers can outlive this component. Objects built in this class are tied only
         * to the caller that requested them.
         */
        public final SingletonComponentImpl singletonComponent;
        public final vend.VendModule vendModule;
        public final staff.StaffModule staffModule;
        public final androidx.lifecycle.m0_2 stateHandle;
        public final app.di3.MerchantProfileModule merchantProfileModule;
        public final app.tutorial2.TutorialModule tutorialModule;
        public final app.receipts.di.ReceiptUseCaseModule receiptModule;
        public final app.di4.TransactionModule transactionModule;
        public final usecasedi.UseCaseModule useCaseModule;
        public final cashupmodule.BrateLorModule brateLorModule;
        public final cartmodule.CartModule cartModule;
        public final viewmodeldi.ViewModelModule viewModelModule;
        // Providers are named after the id that SwitchingProvider dispatches on.
        public final SwitchingProvider switchingProvider0;
        public final SwitchingProvider switchingProvider1;
        public final SwitchingProvider switchingProvider2;
        public final SwitchingProvider switchingProvider3;
        public final SwitchingProvider switchingProvider4;
        public final SwitchingProvider switchingProvider5;
        public final SwitchingProvider switchingProvider6;
        /**
         * Id 8 has no plain switchingProvider field. This DoubleCheck wrapper is its only handle,
         * so every request through this component yields the same repository. Receipt use cases
         * built here share it.
         */
        public final javax.inject.Provider<MirivoTransactionRepository> mirivoTransactionRepositoryProvider;
        public final SwitchingProvider switchingProvider7;
        public final SwitchingProvider switchingProvider9;
        public final SwitchingProvider switchingProvider10;
        public final SwitchingProvider switchingProvider11;
        public final SwitchingProvider switchingProvider12;
        public final SwitchingProvider switchingProvider13;
        public final SwitchingProvider switchingProvider14;
        public final SwitchingProvider switchingProvider15;
        public final SwitchingProvider switchingProvider16;
        public final SwitchingProvider switchingProvider17;
        public final SwitchingProvider switchingProvider18;
        public final SwitchingProvider switchingProvider19;
        public final SwitchingProvider switchingProvider20;
        public final SwitchingProvider switchingProvider21;
        public final SwitchingProvider switchingProvider22;
        public final SwitchingProvider switchingProvider23;
        public final SwitchingProvider switchingProvider24;
        public final SwitchingProvider switchingProvider25;
        public final SwitchingProvider switchingProvider26;
        public final SwitchingProvider switchingProvider27;
        public final SwitchingProvider switchingProvider28;
        public final SwitchingProvider switchingProvider29;
        public final SwitchingProvider switchingProvider30;
        public final SwitchingProvider switchingProvider31;
        public final SwitchingProvider switchingProvider32;
        public final SwitchingProvider switchingProvider33;
        public final SwitchingProvider switchingProvider34;
        public final SwitchingProvider switchingProvider35;
        public final SwitchingProvider switchingProvider36;
        public final SwitchingProvider switchingProvider37;
        public final SwitchingProvider switchingProvider38;
        /**
         * Id 40 is memoized the same way. A bare SwitchingProvider for 40 would hand out a new
         * network state provider on each request.
         */
        public final javax.inject.Provider<ik.emerge.velsario.network.NetworkStateProvider> networkStateProvider;
        public final SwitchingProvider switchingProvider39;
        public final SwitchingProvider switchingProvider41;
        public final SwitchingProvider switchingProvider42;
        public final SwitchingProvider switchingProvider43;
        public final SwitchingProvider switchingProvider44;
        public final SwitchingProvider switchingProvider45;
        public final SwitchingProvider switchingProvider46;
        public final SwitchingProvider switchingProvider47;
        public final SwitchingProvider switchingProvider48;
        public final SwitchingProvider switchingProvider49;
        public final SwitchingProvider switchingProvider50;
        public final SwitchingProvider switchingProvider51;
        public final SwitchingProvider switchingProvider52;
        public final SwitchingProvider switchingProvider53;
        public final SwitchingProvider switchingProvider54;
        public final SwitchingProvider switchingProvider55;
        public final SwitchingProvider switchingProvider56;
        public final SwitchingProvider switchingProvider57;
        /**
         * Id 59 is memoized per component. This is why the numbering skips from 58 to 60 among the
         * plain providers.
         */
        public final javax.inject.Provider<ResetLastApnCheckTimeUseCase> resetLastApnCheckTimeUseCaseProvider;
        public final SwitchingProvider switchingProvider58;
        public final SwitchingProvider switchingProvider60;
        public final SwitchingProvider switchingProvider61;
        /**
         * Id 63 is memoized per component. This is why switchingProvider63 does not exist.
         */
        public final javax.inject.Provider<ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository> sunmiTransactionRepositoryProvider;
        public final SwitchingProvider switchingProvider62;
        public final SwitchingProvider switchingProvider64;
        public final SwitchingProvider switchingProvider65;
        public final SwitchingProvider switchingProvider66;
        /**
         * Id 68 is memoized per component, so repeated requests within one view model scope share
         * one instance.
         */
        public final javax.inject.Provider<ik.emerge.velsario.transactionhistory.modules.details.usecases.TransactionDetailsUseCases> transactionDetailsUseCasesProvider;
        public final SwitchingProvider switchingProvider67;
        /**
         * Id 70 is memoized per component. Keep the id in step with the case SwitchingProvider
         * handles for it.
         */
        public final javax.inject.Provider<ik.emerge.velsario.transactionhistory.modules.history.usecases.HistoryUseCaseBundle> historyUseCaseBundleProvider;
        public final SwitchingProvider switchingProvider69;
        public final SwitchingProvider switchingProvider71;
        public final SwitchingProvider switchingProvider72;
        /**
         * Id 74 is memoized per component. Wrapping or unwrapping it changes whether callers share
         * one repository.
         */
        public final javax.inject.Provider<ik.emerge.velsario.agreements.AgreementsRepository> agreementsRepositoryProvider;
        public final SwitchingProvider switchingProvider73;
        public final SwitchingProvider switchingProvider75;
        public final SwitchingProvider switchingProvider76;
        public final SwitchingProvider switchingProvider77;
        public final SwitchingProvider switchingProvider78;
        public final SwitchingProvider switchingProvider79;
        public final SwitchingProvider switchingProvider80;

        /**
         * The caller supplies the modules and the state handle and keeps ownership of them. They
         * are stored as given. The constructor resolves no dependency; it only wires providers.
         */
        public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, staff.StaffModule staffModule, app.di3.MerchantProfileModule merchantProfileModule, app.tutorial2.TutorialModule tutorialModule, app.di4.TransactionModule transactionModule, app.receipts.di.ReceiptUseCaseModule receiptModule, cartmodule.CartModule cartModule, usecasedi.UseCaseModule useCaseModule,
                cashupmodule.BrateLorModule brateLorModule, viewmodeldi.ViewModelModule viewModelModule, vend.VendModule vendModule, androidx.lifecycle.m0_2 stateHandle) {
            // Fields are assigned before any SwitchingProvider receives this. A provider that
            // later reads a module field therefore finds it set. Keep the module assignments ahead
            // of the provider block.
            this.singletonComponent = singletonComponent;
            this.vendModule = vendModule;
            this.staffModule = staffModule;
            this.stateHandle = stateHandle;
            this.merchantProfileModule = merchantProfileModule;
            this.tutorialModule = tutorialModule;
            this.receiptModule = receiptModule;
            this.transactionModule = transactionModule;
            this.useCaseModule = useCaseModule;
            this.brateLorModule = brateLorModule;
            this.cartModule = cartModule;
            this.viewModelModule = viewModelModule;
            // Each provider gets this component and a numeric id. The id must match the case that
            // SwitchingProvider dispatches on, and each id is used exactly once across the plain
            // and wrapped fields.
            switchingProvider0 = new SwitchingProvider<>(singletonComponent, this, 0);
            switchingProvider1 = new SwitchingProvider<>(singletonComponent, this, 1);
            switchingProvider2 = new SwitchingProvider<>(singletonComponent, this, 2);
            switchingProvider3 = new SwitchingProvider<>(singletonComponent, this, 3);
            switchingProvider4 = new SwitchingProvider<>(singletonComponent, this, 4);
            switchingProvider5 = new SwitchingProvider<>(singletonComponent, this, 5);
            switchingProvider6 = new SwitchingProvider<>(singletonComponent, this, 6);
            // DoubleCheck.provider computes on the first get() and returns the cached instance
            // afterwards, even with concurrent callers. It is placed just before id 7, but the
            // ids, not the order of these lines, decide which binding is built.
            mirivoTransactionRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 8));
            switchingProvider7 = new SwitchingProvider<>(singletonComponent, this, 7);
            switchingProvider9 = new SwitchingProvider<>(singletonComponent, this, 9);
            switchingProvider10 = new SwitchingProvider<>(singletonComponent, this, 10);
            switchingProvider11 = new SwitchingProvider<>(singletonComponent, this, 11);
            switchingProvider12 = new SwitchingProvider<>(singletonComponent, this, 12);
            switchingProvider13 = new SwitchingProvider<>(singletonComponent, this, 13);
            switchingProvider14 = new SwitchingProvider<>(singletonComponent, this, 14);
            switchingProvider15 = new SwitchingProvider<>(singletonComponent, this, 15);
            switchingProvider16 = new SwitchingProvider<>(singletonComponent, this, 16);
            switchingProvider17 = new SwitchingProvider<>(singletonComponent, this, 17);
            switchingProvider18 = new SwitchingProvider<>(singletonComponent, this, 18);
            switchingProvider19 = new SwitchingProvider<>(singletonComponent, this, 19);
            switchingProvider20 = new SwitchingProvider<>(singletonComponent, this, 20);
            switchingProvider21 = new SwitchingProvider<>(singletonComponent, this, 21);
            switchingProvider22 = new SwitchingProvider<>(singletonComponent, this, 22);
            switchingProvider23 = new SwitchingProvider<>(singletonComponent, this, 23);
            switchingProvider24 = new SwitchingProvider<>(singletonComponent, this, 24);
            switchingProvider25 = new SwitchingProvider<>(singletonComponent, this, 25);
            switchingProvider26 = new SwitchingProvider<>(singletonComponent, this, 26);
            switchingProvider27 = new SwitchingProvider<>(singletonComponent, this, 27);
            switchingProvider28 = new SwitchingProvider<>(singletonComponent, this, 28);
            switchingProvider29 = new SwitchingProvider<>(singletonComponent, this, 29);
            switchingProvider30 = new SwitchingProvider<>(singletonComponent, this, 30);
            switchingProvider31 = new SwitchingProvider<>(singletonComponent, this, 31);
            switchingProvider32 = new SwitchingProvider<>(singletonComponent, this, 32);
            switchingProvider33 = new SwitchingProvider<>(singletonComponent, this, 33);
            switchingProvider34 = new SwitchingProvider<>(singletonComponent, this, 34);
            switchingProvider35 = new SwitchingProvider<>(singletonComponent, this, 35);
            switchingProvider36 = new SwitchingProvider<>(singletonComponent, this, 36);
            switchingProvider37 = new SwitchingProvider<>(singletonComponent, this, 37);
            switchingProvider38 = new SwitchingProvider<>(singletonComponent, this, 38);
            // Same pattern as id 8. A plain provider for 40 here would drop the per-component
            // sharing.
            networkStateProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 40));
            switchingProvider39 = new SwitchingProvider<>(singletonComponent, this, 39);
            switchingProvider41 = new SwitchingProvider<>(singletonComponent, this, 41);
            switchingProvider42 = new SwitchingProvider<>(singletonComponent, this, 42);
            switchingProvider43 = new SwitchingProvider<>(singletonComponent, this, 43);
            switchingProvider44 = new SwitchingProvider<>(singletonComponent, this, 44);
            switchingProvider45 = new SwitchingProvider<>(singletonComponent, this, 45);
            switchingProvider46 = new SwitchingProvider<>(singletonComponent, this, 46);
            switchingProvider47 = new SwitchingProvider<>(singletonComponent, this, 47);
            switchingProvider48 = new SwitchingProvider<>(singletonComponent, this, 48);
            switchingProvider49 = new SwitchingProvider<>(singletonComponent, this, 49);
            switchingProvider50 = new SwitchingProvider<>(singletonComponent, this, 50);
            switchingProvider51 = new SwitchingProvider<>(singletonComponent, this, 51);
            switchingProvider52 = new SwitchingProvider<>(singletonComponent, this, 52);
            switchingProvider53 = new SwitchingProvider<>(singletonComponent, this, 53);
            switchingProvider54 = new SwitchingProvider<>(singletonComponent, this, 54);
            switchingProvider55 = new SwitchingProvider<>(singletonComponent, this, 55);
            switchingProvider56 = new SwitchingProvider<>(singletonComponent, this, 56);
            switchingProvider57 = new SwitchingProvider<>(singletonComponent, this, 57);
            resetLastApnCheckTimeUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 59));
            switchingProvider58 = new SwitchingProvider<>(singletonComponent, this, 58);
            switchingProvider60 = new SwitchingProvider<>(singletonComponent, this, 60);
            switchingProvider61 = new SwitchingProvider<>(singletonComponent, this, 61);
            sunmiTransactionRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 63));
            switchingProvider62 = new SwitchingProvider<>(singletonComponent, this, 62);
            switchingProvider64 = new SwitchingProvider<>(singletonComponent, this, 64);
            switchingProvider65 = new SwitchingProvider<>(singletonComponent, this, 65);
            switchingProvider66 = new SwitchingProvider<>(singletonComponent, this, 66);
            transactionDetailsUseCasesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 68));
            switchingProvider67 = new SwitchingProvider<>(singletonComponent, this, 67);
            historyUseCaseBundleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 70));
            switchingProvider69 = new SwitchingProvider<>(singletonComponent, this, 69);
            switchingProvider71 = new SwitchingProvider<>(singletonComponent, this, 71);
            switchingProvider72 = new SwitchingProvider<>(singletonComponent, this, 72);
            agreementsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 74));
            switchingProvider73 = new SwitchingProvider<>(singletonComponent, this, 73);
            switchingProvider75 = new SwitchingProvider<>(singletonComponent, this, 75);
            switchingProvider76 = new SwitchingProvider<>(singletonComponent, this, 76);
            switchingProvider77 = new SwitchingProvider<>(singletonComponent, this, 77);
            switchingProvider78 = new SwitchingProvider<>(singletonComponent, this, 78);
            switchingProvider79 = new SwitchingProvider<>(singletonComponent, this, 79);
            switchingProvider80 = new SwitchingProvider<>(singletonComponent, this, 80);
        }

        /**
         * The static builders below create a new use case on every call. They wrap whatever the
         * singleton component's provider returns, so two calls give two use case objects over that
         * provider's result.
         */
        public static profileprefs.GetProfileDevicePrefsUseCase profileDevicePrefsUseCase(ViewModelComponentImpl component) {
            return ik.emerge.velsario.settings.di.ProfileDevicePrefsUseCaseFactory.provide(component.singletonComponent.settingsRepositoryProvider.get());
        }

        public static GetTransactionItemsUseCase getTransactionItemsUseCase(ViewModelComponentImpl component) {
            return app.cart.di.GetTransactionItemsUseCaseFactory.provide(component.singletonComponent.cartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.CloseConnectorUseCase closeConnectorUseCase(ViewModelComponentImpl component) {
            return bluetoothdi.CloseConnectorUseCaseFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static ik.emerge.velsario.cart.usecases.ObserveTransactionItemUseCase observeTransactionItemUseCase(ViewModelComponentImpl component) {
            return cartdi.ObserveTransactionItemUseCaseFactory.provide(component.singletonComponent.cartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.cart.usecases.ObserveTransactionStatusUseCase observeTransactionStatusUseCase(ViewModelComponentImpl component) {
            return cartdi.ObserveTransactionStatusUseCaseFactory.provide(component.singletonComponent.cartRepositoryProvider.get());
        }

        public static bluetoothchecks.BluetoothFlagChecker bluetoothFlagChecker(ViewModelComponentImpl component) {
            return bluetoothdi.BluetoothFlagCheckerFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static bluetoothchecks.PrinterFlagChecker printerFlagChecker(ViewModelComponentImpl component) {
            return bluetoothdi.PrinterFlagCheckerFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static bluetoothchecks.DeviceFlagChecker deviceFlagChecker(ViewModelComponentImpl component) {
            return bluetoothdi.DeviceFlagCheckerFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static ik.emerge.velsario.transaction.mirivo.microservices.usecases.FeatureGate featureGate(ViewModelComponentImpl component) {
            return new ik.emerge.velsario.transaction.mirivo.microservices.usecases.FeatureGate(component.singletonComponent.featureFlagsProvider.get());
        }

        public static ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartByIdUseCase cartByIdUseCase(ViewModelComponentImpl component) {
            return new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartByIdUseCase(component.singletonComponent.centralCartRepositoryProvider.get());
        }

        public static ObserveNetworkStatusUseCase observeNetworkStatusUseCase(ViewModelComponentImpl component) {
            return new ObserveNetworkStatusUseCase(component.singletonComponent.networkStatusRepositoryProvider.get());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.SetListenersUseCase setListenersUseCase(ViewModelComponentImpl component) {
            return bluetoothdi.SetListenersUseCaseFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        /**
         * Builds a fresh receipt repository on each call from the application context, receipt
         * data source and receipt settings. It combines that repository with the per-component
         * Mirivo repository.
         */
        public static ik.emerge.velsario.receipts.usecases.ReceiptUseCases receiptUseCases(ViewModelComponentImpl component) {
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            Context context = contextdi.ContextFactory.provide(singletonComponent.applicationContextModule);
            printing.ReceiptDataSource receiptDataSource = singletonComponent.receiptDataSourceProvider.get();
            receiptsettings.ReceiptSettings receiptSettings = singletonComponent.receiptSettingsProvider.get();
            app.receipts.di.ReceiptUseCaseModule module = component.receiptModule;
            ik.emerge.velsario.receipts.ReceiptRepository receiptRepository = receiptdi.ReceiptRepositoryFactory.provide(module, context, receiptDataSource, receiptSettings);
            // Comes from the memoized provider, so every ReceiptUseCases built by this component
            // sees the same Mirivo repository.
            MirivoTransactionRepository repository = component.mirivoTransactionRepositoryProvider.get();
            SingletonComponentImpl singleton = component.singletonComponent;
            // The receipt data source is fetched a second time here. Whether it matches the one
            // inside receiptRepository depends on how the singleton component scopes that
            // provider.
            return receiptdi.ReceiptUseCasesFactory.provide(module, receiptRepository, repository, singleton.receiptDataSourceProvider.get(), singleton.featureFlagsProvider.get());
        }

        public static device.DeviceInfoUseCase deviceInfoUseCase(ViewModelComponentImpl component) {
            return devicedi.DeviceInfoUseCaseFactory.provide(SingletonComponentImpl.deviceInfoRepository(component.singletonComponent));
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.MirivoTypeRouterUseCase mirivoTypeRouterUseCase(ViewModelComponentImpl component) {
            return bluetoothdi.MirivoTypeRouterUseCaseFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.CancelScanUseCase cancelScanUseCase(ViewModelComponentImpl component) {
            return bluetoothdi.CancelScanUseCaseFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static ik.emerge.velsario.cart.usecases.TransactionUpdateUseCase transactionUpdateUseCase(ViewModelComponentImpl component) {
            return cartdi.TransactionUpdateUseCaseFactory.provide(component.singletonComponent.cartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemUseCase cartItemUseCase(ViewModelComponentImpl component) {
            return new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemUseCase(component.singletonComponent.centralCartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.IsBluetoothEnabledUseCase isBluetoothEnabledUseCase(ViewModelComponentImpl component) {
            return bluetoothdi.IsBluetoothEnabledUseCaseFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.TurnOffBluetoothUseCase turnOffBluetoothUseCase(ViewModelComponentImpl component) {
            return bluetoothdi.TurnOffBluetoothUseCaseFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static ik.emerge.velsario.centraltransactions.usecases.IsEnabledUseCase isEnabledUseCase(ViewModelComponentImpl component) {
            return new ik.emerge.velsario.centraltransactions.usecases.IsEnabledUseCase(component.singletonComponent.featureFlagsProvider.get());
        }

        public static ik.emerge.velsario.cart.usecases.AddTransactionItemUseCase addTransactionItemUseCase(ViewModelComponentImpl component) {
            return cartdi.AddTransactionItemUseCaseFactory.provide(component.singletonComponent.cartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.ReleaseResourcesUseCase releaseResourcesUseCase(ViewModelComponentImpl component) {
            return bluetoothdi.ReleaseResourcesUseCaseFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.ConnectWithCallbackUseCase connectWithCallbackUseCase(ViewModelComponentImpl component) {
            return bluetoothdi.ConnectWithCallbackUseCaseFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static profile.ProfileUseCase profileUseCase(ViewModelComponentImpl component) {
            SingletonComponentImpl singletonComponent;
            // Java evaluates arguments left to right. The assignment in the first argument
            // therefore happens before singletonComponent is read for the second argument. Moving
            // it into a later argument would read an unassigned local.
            return new profile.ProfileUseCase(profiledi.ProfileRepositoryFactory.provide((singletonComponent = component.singletonComponent).profileServiceProvider.get(), singletonComponent.profileDataSourceProvider.get(), EmergeDispatcherProviderFactory.provide()));
        }

        public static ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartCountUseCase cartCountUseCase(ViewModelComponentImpl component) {
            return new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartCountUseCase(component.singletonComponent.centralCartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.cart.usecases.CheckCartEmptyUseCase checkCartEmptyUseCase(ViewModelComponentImpl component) {
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            // The cart repository is fetched twice, and getCurrentTransactionUseCase() builds a
            // new use case. The three collaborators are separate objects over the same provider.
            return cartdi.CheckCartEmptyUseCaseFactory.provide(singletonComponent.cartRepositoryProvider.get(), component.getCurrentTransactionUseCase(), cartdi.CartLookupUseCaseFactory.provide(singletonComponent.cartRepositoryProvider.get()));
        }

        public static EmailBrateLorUseCase emailBrateLorUseCase(ViewModelComponentImpl component) {
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            // A new LocalBrateLorDataSource is created on each call, wrapping the shared cash-up DAO
            // and a dispatcher provider. Only the DAO and the service come from the singleton
            // graph.
            return bratelor.di.EmailBrateLorUseCaseFactory.provide(cashupdi.BrateLorRepositoryFactory.provide(singletonComponent.brateLorServiceProvider.get(), new LocalBrateLorDataSource(singletonComponent.brateLorDaoProvider.get(), EmergeDispatcherProviderFactory.provide())));
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.GetConnectorUseCase getConnectorUseCase(ViewModelComponentImpl component) {
            return bluetoothdi.GetConnectorUseCaseFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static GetAdditionalTempFieldsUseCase getAdditionalTempFieldsUseCase(ViewModelComponentImpl component) {
            return new GetAdditionalTempFieldsUseCase(component.singletonComponent.settingsRepositoryProvider.get());
        }

        public static ik.emerge.velsario.vend.modules.basket.usecases.BasketObserver basketObserver(ViewModelComponentImpl component) {
            // basketRepository() rebuilds the repository and its local data source on every call.
            // Two observers built here do not share a repository object.
            return app.inject.vend.BasketUseCaseFactory.provide(component.vendModule, component.basketRepository());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.GetPairedDevicesUseCase getPairedDevicesUseCase(ViewModelComponentImpl component) {
            return bluetoothdi.GetPairedDevicesUseCaseFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static GetCartQuantitySumUseCase getCartQuantitySumUseCase(ViewModelComponentImpl component) {
            return app.cart.di.GetCartQuantitySumUseCaseFactory.provide(component.singletonComponent.cartRepositoryProvider.get());
        }

        public static GetCartTotalCostUseCase getCartTotalCostUseCase(ViewModelComponentImpl component) {
            return app.cart.di.GetCartTotalCostUseCaseFactory.provide(component.singletonComponent.cartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.cashadvance.usecases.CashAdvanceStateUseCase cashAdvanceStateUseCase(ViewModelComponentImpl component) {
            return cashadvancedi.CashAdvanceUseCaseFactory.provide(SingletonComponentImpl.cashAdvanceRepository(component.singletonComponent));
        }

        public static GetConfigureSimWorkerUpdatesUseCase getConfigureSimWorkerUpdatesUseCase(ViewModelComponentImpl component) {
            return new GetConfigureSimWorkerUpdatesUseCase(component.singletonComponent.simWorkerRepositoryProvider.get());
        }

        public static featuretoggle.FeatureToggleStateUseCase featureToggleStateUseCase(ViewModelComponentImpl component) {
            return featuretoggledi.FeatureToggleStateUseCaseFactory.provide(component.singletonComponent.featureFlagsProvider.get());
        }

        public static ik.emerge.velsario.cart.usecases.GetItemByDescUseCase getItemByDescUseCase(ViewModelComponentImpl component) {
            return cartdi.GetItemByDescUseCaseFactory.provide(component.singletonComponent.cartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.cart.usecases.DeleteTransactionItemUseCase deleteTransactionItemUseCase(ViewModelComponentImpl component) {
            return cartdi.DeleteTransactionItemUseCaseFactory.provide(component.singletonComponent.cartRepositoryProvider.get());
        }

        public static GetOnboardingNotificationUseCase getOnboardingNotificationUseCase(ViewModelComponentImpl component) {
            // merchantProfileRepository() runs three times and userDetailsStateProvider() twice.
            // Each call goes through the factories again, so the nested use cases are not handed
            // one shared repository or state provider from here.
            return new GetOnboardingNotificationUseCase(new onboarding.OnboardingStatusUseCase(component.merchantProfileRepository()), new onboarding.OnboardingProgressUseCase(component.merchantProfileRepository(), component.userDetailsStateProvider()), component.userDetailsStateProvider(),
                    IoDispatcherFactory.provide(), new onboarding.OnboardingStepsUseCase(component.merchantProfileRepository()), new ik.emerge.velsario.home.usecases.FeatureAvailabilityUseCase(component.singletonComponent.featureFlagsProvider.get()));
        }

        public static GetOrCreateUseCase getOrCreateUseCase(ViewModelComponentImpl component) {
            SingletonComponentImpl singletonComponent;
            // Same left-to-right assignment as in profileUseCase. The first argument sets
            // singletonComponent before centralCartDataSource() is called on it.
            return new GetOrCreateUseCase((singletonComponent = component.singletonComponent).centralCartRepositoryProvider.get(), singletonComponent.centralCartDataSource(), IoDispatcherFactory.provide());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.DeviceNameUseCase deviceNameUseCase(ViewModelComponentImpl component) {
            return bluetoothdi.DeviceNameUseCaseFactory.provide(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        /**
         * Builds a new DAO wrapper, dispatcher provider, local data source and repository on each
         * call. Only the vend database instance comes from the singleton graph.
         */
        public final BasketRepository basketRepository() {
            ik.emerge.velsario.vend.modules.basket.data.database.BasketItemDao basketItemDao = app.inject.vend.BasketDatabaseFactory.provide(singletonComponent.vendDatabaseProvider.get());
            dispatchers.DispatcherProvider dispatcherProvider = EmergeDispatcherProviderFactory.provide();
            vend.VendModule module = vendModule;
            // The same module instance is passed to both factories so the data source and
            // repository come from one configuration.
            return app.inject.vend.BasketRepositoryFactory.provide(module, app.inject.vend.LocalBasketDatasourceFactory.provide(module, basketItemDao, dispatcherProvider));
        }

        /**
         * No caching here. Each call asks the singleton component for its user session repository
         * again and wraps it in a new use case.
         */
        public final ik.emerge.velsario.login.usecases.SessionCheckUseCase sessionCheckUseCase() {
            return accountdi.SessionCheckUseCaseFactory.provide(singletonComponent.userSessionRepository());
        }

        public final featuretoggle.FeatureToggleUseCase featureToggleUseCase() {
            return new featuretoggle.FeatureToggleUseCase(singletonComponent.featureFlagsProvider.get());
        }

        public final ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase observeEnvironmentsUseCase() {
            return app.usecases.EnvironmentUseCaseFactory.provide(singletonComponent.environmentRepository());
        }

        /**
         * Returns a new use case each time. checkCartEmptyUseCase relies on this and receives its
         * own instance.
         */
        public final ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase getCurrentTransactionUseCase() {
            return cartdi.GetCurrentTransactionUseCaseFactory.provide(singletonComponent.cartRepositoryProvider.get());
        }

        /**
         * Creates a merchant profile data source from the profile and configuration sources, then
         * a repository over it, on every call. The three inputs come from the singleton graph.
         */
        public final ik.emerge.velsario.login.modules.merchantprofile.data.repositories.MerchantProfileRepository merchantProfileRepository() {
            SingletonComponentImpl component = singletonComponent;
            ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper persistentHelper = component.persistentHelperProvider.get();
            ProfileDataSource profileDataSource = component.profileDataSourceProvider.get();
            ConfigurationDataSource configurationDataSource = component.configurationDataSourceProvider.get();
            app.di3.MerchantProfileModule module = merchantProfileModule;
            // Both factories receive the same merchantProfileModule so the repository and its data
            // source share one configuration.
            return merchantdi.MerchantProfileRepositoryFactory.provide(module, persistentHelper, merchantdi.MerchantProfileDataSourceFactory.provide(module, profileDataSource, configurationDataSource));
        }

        public final ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemsUseCase cartItemsUseCase() {
            return new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemsUseCase(singletonComponent.centralCartRepositoryProvider.get());
        }

        /**
         * Assembles the prepaid stack from scratch on each call: API, data source, wallet database
         * access and dispatchers. The HTTP client and vend database are the shared pieces.
         */
        public final ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository prepaidRepository() {
            SingletonComponentImpl component = singletonComponent;
            EmergeConfigurationDataSource configurationSource = component.emergeConfigurationDataSource();
            a0_2 httpClient = component.httpClientProvider.get();
            // The configuration source is requested twice, once for the data source and once for
            // the API. Whether the two are the same object is up to
            // emergeConfigurationDataSource().
            EmergeConfigurationDataSource apiConfigurationSource = component.emergeConfigurationDataSource();
            vend.VendModule module = vendModule;
            // GsonFactory.provide() is called per build, so the data source receives its own Gson
            // rather than one held by this component.
            return vend.PrepaidRepositoryFactory.provide(module, app.inject.vend.PrepaidDataSourceFactory.provide(module, configurationSource, vend.VendApiFactory.provide(module, httpClient, apiConfigurationSource), GsonFactory.provide()), app.inject.vend.WalletDatabaseFactory.provide(component.vendDatabaseProvider.get()),
                    EmergeDispatcherProviderFactory.provide());
        }

        /**
         * Built per call from the session repository and the feature flags.
         * getOnboardingNotificationUseCase calls it twice and gets two objects.
         */
        public final ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider userDetailsStateProvider() {
            SingletonComponentImpl component = singletonComponent;
            return app.usecases.UserDetailsUseCaseFactory.provide(component.userSessionRepository(), component.featureFlagsProvider.get());
        }
    }
}
