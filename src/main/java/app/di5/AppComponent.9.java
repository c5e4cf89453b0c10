package app.di5;

import android.app.Activity;
import android.app.Service;
import android.nfc.NfcAdapter;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import app.bluetooth.factories.EnableBluetoothUseCaseFactory;
import app.builders.ViewWithFragmentBuilder;
import app.bratelor.BrateLorModule;
import app.changepassword.injection.ConfirmPasswordFragment_MembersInjector;
import app.device.DeviceConnectorFactory;
import app.di2.EmergeSettingsFactory;
import app.di3.MerchantProfileModule;
import app.di4.TransactionModule;
import app.factories.DeviceFactoryMediatorFactory;
import app.factories.PayDependenciesFactory;
import app.factories.PaymentSdkFactory;
import app.home.HomeNavigator;
import javax.inject.Provider;
import app.injection.NfcProvider_Factory;
import app.injection.NfcReader_Factory;
import app.injection.NfcTagConnection_Factory;
import app.injection.NfcTagListenerFactory_Factory;
import app.injection.TapOnPhoneRepository_Factory;
import app.injection.Vibrator_Factory;
import app.login.LoginModule;
import app.payment.PaymentSdk;
import app.payments.PaymentsModule;
import app.receipts.di.ReceiptUseCaseModule;
import app.reports.ReportsModule;
import app.storage.StorageModule;
import app.tutorial2.TutorialModule;
import app.vend.VendModule;
import app.viewmodel2.ViewModelFactories;
import app.viewmodel.ViewModelLifecycleHandle;
import com.velsario.iksdk.core.nfc.NfcReader;
import com.velsario.iksdk.device.DeviceFactoryMediator;
import com.velsario.iksdk.device.capabilities.di.CapabilitiesActivityModule_ProvideCapabilitiesDataSourceFactory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.base.ui.activity.CustomActivityMembersInjector;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import ik.emerge.velsario.base.ui.fragment.FragmentMembersInjector;
import ik.emerge.velsario.base.ui.fragment.IKBaseFragmentMembersInjector;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceFragment;
import ik.emerge.velsario.bratelor.ui.BrateLorSummaryFragment;
import ik.emerge.velsario.bratelor.ui.BrateLorSummaryFragmentMembersInjector;
import ik.emerge.velsario.bratelor.ui.fragment.SummaryBrateLorFragment;
import ik.emerge.velsario.bratelor.ui.fragment.SummaryBrateLorFragmentMembersInjector;
import ik.emerge.velsario.centraltransactions.modules.calculator.ui.CalculatorFragment;
import ik.emerge.velsario.centraltransactions.modules.cash.ui.CashFragment;
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutFragment;
import ik.emerge.velsario.centraltransactions.modules.home.CentralTransactionHomeFragment;
import ik.emerge.velsario.centraltransactions.modules.pay.PayDependencies;
import ik.emerge.velsario.centraltransactions.modules.pay.ui.PayTransactionFragment;
import ik.emerge.velsario.centraltransactions.modules.pay.ui.PayTransactionFragment_MembersInjector;
import ik.emerge.velsario.centraltransactions.modules.paylink.PayLinkFragment;
import ik.emerge.velsario.centraltransactions.modules.paymentselection.ui.PaymentSelectionFragment;
import ik.emerge.velsario.centraltransactions.modules.paymentselection.ui.PaymentSelectionFragment_MembersInjector;
import ik.emerge.velsario.centraltransactions.modules.productservices.ProductServicesFragment;
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.PrintReceiptBottomSheetFragment;
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.ReceiptFragment;
import ik.emerge.velsario.centraltransactions.modules.reference.ui.ReferenceFragment;
import ik.emerge.velsario.environment.ui.EnvironmentSelectionFragment;
import ik.emerge.velsario.environment.ui.EnvironmentSelectionMembersInjector;
import ik.emerge.velsario.fragment.ktx.Analytics1Fragment;
import ik.emerge.velsario.fragment.ktx.Analytics2Fragment;
import ik.emerge.velsario.fragment.ktx.AnalyticsChartFragment;
import ik.emerge.velsario.fragment.ktx.AnalyticsListFragment;
import ik.emerge.velsario.fragment.ktx.AnalyticsOverviewFragment;
import ik.emerge.velsario.fragment.ktx.DayFragment;
import ik.emerge.velsario.fragment.ktx.MonthFragment;
import ik.emerge.velsario.fragment.ktx.WeekFragment;
import ik.emerge.velsario.home.HomeActivity;
import ik.emerge.velsario.home.HomeActivityMembersInjector;
import ik.emerge.velsario.home.modules.payme.ui.fragments.PayMeFragment;
import ik.emerge.velsario.home.modules.payme.ui.fragments.PayMeFragment_MembersInjector;
import ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments.SelectPaymentMethodFragment;
import ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments.SelectPaymentMethodFragment_MembersInjector;
import ik.emerge.velsario.login.changepassword.confirmpassword.ui.fragments.ConfirmPasswordFragment;
import ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments.CurrentPasswordFragment;
import ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments.CurrentPasswordMembersInjector;
import ik.emerge.velsario.login.changepassword.ui.fragments.ChangePasswordFragment;
import ik.emerge.velsario.nfc.NfcTagConnection;
import ik.emerge.velsario.nfc.NfcTagListenerFactory;
import ik.emerge.velsario.receipts.ui.PrintReceiptDialogFragment;
import ik.emerge.velsario.receipts.ui.PrintReceiptDialogMembersInjector;
import ik.emerge.velsario.transaction.basket.ui.EditTransactionFragment;
import ik.emerge.velsario.transaction.products.ui.ProductSelectionFragment;
import ik.emerge.velsario.transaction.products.ui.ProductSelectionMembersInjector;
import ik.emerge.velsario.transactionhistory.modules.history.ui.TransactionHistoryFragment;
import ik.emerge.velsario.transactionhistory.modules.history.ui.TransactionHistoryFragment_MembersInjector;
import ik.emerge.velsario.tutorial.ui.fragments.TutorialFragment;
import ik.emerge.velsario.tutorial.ui.fragments.TutorialFragmentMembersInjector;
import ik.emerge.velsario.vend.modules.bills.ui.activities.TrafficTypeSelectionActivity;
import ik.emerge.velsario.vend.ui.VendFragment;
import ik.emerge.velsario.vend.ui.VendFragmentMembersInjector;
import ik.emerge.velsario.welcome.ui.WelcomeFragment;

// Dependency injection component: nested component implementations and the builders
// that hand dependencies to services, activities, fragments, views and view models.
public final class AppComponent {

  /**
   * Service-level component with no bindings of its own.
   */
  public static final class ServiceCImpl extends ServiceC {}

  /**
   * Activity-level component. Bindings that need the Activity or the NFC stack are resolved here,
   * and everything else is delegated to singletonCImpl.
   */
  public static final class ActivityCImpl extends ActivityC {
    /**
     * Points at this same instance, so code given activityCImpl and code holding this see the same
     * providers.
     */
    public final ActivityCImpl activityCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final Activity activity;
    public final Provider<HomeNavigator> homeNavigatorProvider;
    public final Provider<NfcAdapter> nfcAdapterProvider;
    public final Provider<Vibrator> vibratorProvider;
    public final Provider<NfcTagConnection> nfcTagConnectionProvider;
    public final Provider<NfcTagListenerFactory> nfcTagListenerFactoryProvider;
    public final Provider<NfcReader> nfcReaderProvider;
    public final Provider<DeviceFactoryMediator> deviceFactoryMediatorProvider;

    @Override
    public void injectTrafficTypeSelectionActivity(TrafficTypeSelectionActivity activity) {
      SingletonCImpl singleton = singletonCImpl;
      // This activity gets only analytics and preferences. The base-activity members injected into
      // HomeActivity are not set here.
      CustomActivityMembersInjector.injectAnalytics(activity, singleton.analyticsProvider.get());
      CustomActivityMembersInjector.injectPreferences(activity, singleton.preferencesProvider.get());
    }

    @Override
    public void injectHomeActivity(HomeActivity activity) {
      SingletonCImpl singleton = singletonCImpl;
      IKBaseActivityMembersInjector.injectVelsarioSdk(activity, singleton.velsarioSdkProvider.get());
      IKBaseActivityMembersInjector.injectAnalytics(activity, singleton.analyticsProvider.get());
      IKBaseActivityMembersInjector.injectSessionManager(activity, singleton.sessionManagerProvider.get());
      HomeActivityMembersInjector.injectMerchantRepository(activity, singleton.merchantRepositoryProvider.get());
      HomeActivityMembersInjector.injectAppUpdateManager(activity, singleton.appUpdateManagerProvider.get());
      // HomeNavigator is resolved through the activity component, while the other HomeActivity
      // members come from the singleton component.
      HomeActivityMembersInjector.injectHomeNavigator(activity, homeNavigatorProvider.get());
    }

    /**
     * Resolves activity-level bindings by integer id instead of one provider class per binding.
     * Each instance is fixed to one id for its lifetime.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;
      public final ActivityCImpl activityCImpl;
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonC, ActivityCImpl activityC, int bindingId) {
        singletonCImpl = singletonC;
        activityCImpl = activityC;
        id = bindingId;
      }

      // Creates the activity-scoped binding registered under this id.
      @Override
      public T get() {
        SingletonCImpl singleton = singletonCImpl;
        ActivityCImpl activityC = activityCImpl;
        int bindingId = id;
        // Each case number is the binding id given when the provider was constructed. The
        // unchecked (T) cast is right only if that id agrees with the declared type of the
        // provider field, so renumbering a case means changing the id passed to that
        // SwitchingProvider too. A wrong pairing surfaces as a ClassCastException where the caller
        // uses the value, not here.
        switch (bindingId) {
          case 0:
            return (T) EnableBluetoothUseCaseFactory.provideEnableBluetoothUseCase(singleton.bluetoothDeviceRepositoryProvider.get());
          case 1:
            // Settings get the preference store through the static SingletonCImpl.preferenceStore
            // helper, with the singleton passed in explicitly, rather than through a provider
            // field.
            return (T) EmergeSettingsFactory.provideEmergeSettings(activityC.activity, SingletonCImpl.preferenceStore(singleton));
          case 2:
            // TapOnPhoneRepository (id 2) and DeviceConnector (id 10) both take the reader from
            // nfcReaderProvider. Changing how the reader is provided affects both.
            return (T) TapOnPhoneRepository_Factory.provideTapOnPhoneRepository(activityC.activity, singleton.readerManagerProvider.get(),
                singleton.binListSdkRepositoryProvider.get(), singleton.sessionManagerProvider.get(),
                singleton.environmentRepositoryProvider.get(), singleton.emvConfigDataSourceProvider.get(),
                activityC.nfcReaderProvider.get(), activityC.nfcAdapterProvider.get());
          case 3:
            // NfcReader is built from four other activity-level providers (adapter, vibrator, tag
            // connection, tag listener factory) plus the singleton preferences and reader manager.
            // None of those may ask for the NfcReader back, or get() would recurse without end.
            return (T) NfcReader_Factory.provideNfcReader(activityC.activity, activityC.nfcAdapterProvider.get(),
                activityC.vibratorProvider.get(), singleton.preferencesProvider.get(),
                activityC.nfcTagConnectionProvider.get(), activityC.nfcTagListenerFactoryProvider.get(),
                singleton.readerManagerProvider.get());
          case 4:
            return (T) NfcProvider_Factory.INSTANCE.provideNfcAdapter(activityC.activity);
          case 5:
            return (T) Vibrator_Factory.provideVibrator(activityC.activity);
          case 6:
            return (T) NfcTagConnection_Factory.provideNfcTagConnection();
          case 7:
            return (T) NfcTagListenerFactory_Factory.provideNfcTagListenerFactory();
          case 8:
            return (T) DeviceFactoryMediatorFactory.provideDeviceFactoryMediator();
          case 9:
            // The capabilities data source depends on deviceFactoryMediatorProvider, so
            // deviceFactoryMediatorProvider has to be assigned before this binding is first
            // requested.
            return (T) CapabilitiesActivityModule_ProvideCapabilitiesDataSourceFactory.provideCapabilitiesDataSource(activityC.activity,
                activityC.deviceFactoryMediatorProvider.get());
          case 10:
            return (T) DeviceConnectorFactory.provideDeviceConnector(activityC.activity, activityC.nfcReaderProvider.get());
          default:
            // Reached only for an id outside 0 to 10; the id is carried in the error so the bad
            // registration can be found.
            throw new AssertionError(bindingId);
        }
      }
    }
  }

  /**
   * View-level component with no bindings of its own.
   */
  public static final class ViewCImpl extends ViewC {}

  /**
   * Fragment-level component. It holds the singleton and activity components it was built from,
   * and its own PaymentSdk and PayDependencies providers.
   */
  public static final class FragmentCImpl extends FragmentC {
    public final SingletonCImpl singletonCImpl;
    public final ActivityCImpl activityCImpl;
    public final Provider<PaymentSdk> paymentSdkProvider;
    public final Provider<PayDependencies> payDependenciesProvider;

    public FragmentCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC) {
      singletonCImpl = singletonC;
      activityCImpl = activityC;
      // paymentSdkProvider is assigned before payDependenciesProvider because the PayDependencies
      // binding (id 0) reads fragmentCImpl.paymentSdkProvider when it runs. That field must be set
      // before any PayDependencies is requested. The ids here must match the cases in this class's
      // SwitchingProvider.get: 1 builds PaymentSdk and 0 builds PayDependencies.
      paymentSdkProvider = dagger.internal.a_2.b(new SwitchingProvider<>(singletonC, activityC, this, 1));
      payDependenciesProvider = dagger.internal.a_2.b(new SwitchingProvider<>(singletonC, activityC, this, 0));
    }

    @Override
    public void injectCalculatorFragment(CalculatorFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      IKBaseFragmentMembersInjector.injectSessionManager(fragment, singleton.sessionManagerProvider.get());
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment fragment) {
      FragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectPrintReceiptDialogFragment(PrintReceiptDialogFragment fragment) {
      PrintReceiptDialogMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectEnvironmentSelectionFragment(EnvironmentSelectionFragment fragment) {
      EnvironmentSelectionMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectReceiptFragment(ReceiptFragment fragment) {
      FragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectAnalyticsChartFragment(AnalyticsChartFragment fragment) {
      FragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectVendFragment(VendFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      VendFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      VendFragmentMembersInjector.injectMerchantRepository(fragment, singleton.merchantRepositoryProvider.get());
    }

    @Override
    public void injectPayTransactionFragment(PayTransactionFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      FragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      PayTransactionFragment_MembersInjector.injectPayRepository(fragment, singleton.payRepositoryProvider.get());
      // PayDependencies comes from this fragment component's provider, so it is built on the
      // PaymentSdk of the same FragmentCImpl.
      PayTransactionFragment_MembersInjector.injectPayDependencies(fragment, payDependenciesProvider.get());
    }

    @Override
    public void injectCashAdvanceFragment(CashAdvanceFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      IKBaseFragmentMembersInjector.injectSessionManager(fragment, singleton.sessionManagerProvider.get());
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      IKBaseFragmentMembersInjector.injectSessionManager(fragment, singleton.sessionManagerProvider.get());
    }

    @Override
    public void injectPaymentSelectionFragment(PaymentSelectionFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      IKBaseFragmentMembersInjector.injectSessionManager(fragment, singleton.sessionManagerProvider.get());
      ActivityCImpl activityC = activityCImpl;
      // This method mixes levels. The capabilities data source, device factory mediator and device
      // factory data source come from the activity component, and the capabilities mediator comes
      // from the singleton component.
      PaymentSelectionFragment_MembersInjector.injectCapabilitiesDataSource(fragment, activityC.capabilitiesDataSourceProvider.get());
      PaymentSelectionFragment_MembersInjector.injectDeviceCapabilitiesMediator(fragment, singleton.deviceCapabilitiesMediatorProvider.get());
      PaymentSelectionFragment_MembersInjector.injectDeviceFactoryMediator(fragment, activityC.deviceFactoryMediatorProvider.get());
      PaymentSelectionFragment_MembersInjector.injectDeviceFactoryDataSource(fragment, activityC.deviceFactoryDataSourceProvider.get());
    }

    @Override
    public void injectSelectPaymentMethodFragment(SelectPaymentMethodFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      IKBaseFragmentMembersInjector.injectSessionManager(fragment, singleton.sessionManagerProvider.get());
      // The navigator comes from the activity component and the repositories from the singleton
      // component. Both must be wired before this fragment is injected.
      SelectPaymentMethodFragment_MembersInjector.injectNavigator(fragment, activityCImpl.navigatorProvider.get());
      SelectPaymentMethodFragment_MembersInjector.injectOnboardingRepository(fragment, singleton.onboardingRepositoryProvider.get());
      SelectPaymentMethodFragment_MembersInjector.injectMerchantRepository(fragment, singleton.merchantRepositoryProvider.get());
    }

    @Override
    public ViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
      // Fragments have no factory of their own. The activity component's internalFactoryFactory is
      // returned, so view models requested from a fragment resolve through the activity level.
      return activityCImpl.internalFactoryFactory();
    }

    @Override
    public void injectProductServicesFragment(ProductServicesFragment fragment) {
      FragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectTutorialFragment(TutorialFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      TutorialFragmentMembersInjector.injectOnboardingRepository(fragment, singleton.onboardingRepositoryProvider.get());
      TutorialFragmentMembersInjector.injectNavigator(fragment, activityCImpl.navigatorProvider.get());
      TutorialFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
    }

    /**
     * The fully qualified type keeps this CalculatorFragment apart from the imported
     * centraltransactions one. The two need separate inject methods even though they receive the
     * same members.
     */
    @Override
    public void injectTransactionCalculatorFragment(ik.emerge.velsario.transaction.calculator.ui.CalculatorFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      IKBaseFragmentMembersInjector.injectSessionManager(fragment, singleton.sessionManagerProvider.get());
    }

    @Override
    public void injectReferenceFragment(ReferenceFragment fragment) {
      FragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectWeekFragment(WeekFragment fragment) {
      FragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectPayMeFragment(PayMeFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      IKBaseFragmentMembersInjector.injectSessionManager(fragment, singleton.sessionManagerProvider.get());
      PayMeFragment_MembersInjector.injectMerchantRepository(fragment, singleton.merchantRepositoryProvider.get());
    }

    @Override
    public void injectAnalyticsOverviewFragment(AnalyticsOverviewFragment fragment) {
      FragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectSummaryBrateLorFragment(SummaryBrateLorFragment fragment) {
      SummaryBrateLorFragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectCurrentPasswordFragment(CurrentPasswordFragment fragment) {
      CurrentPasswordMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectTransactionHistoryFragment(TransactionHistoryFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      IKBaseFragmentMembersInjector.injectSessionManager(fragment, singleton.sessionManagerProvider.get());
      TransactionHistoryFragment_MembersInjector.injectVelsarioSdk(fragment, singleton.velsarioSdkProvider.get());
      TransactionHistoryFragment_MembersInjector.injectMerchantRepository(fragment, singleton.merchantRepositoryProvider.get());
    }

    @Override
    public void injectCashFragment(CashFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      IKBaseFragmentMembersInjector.injectSessionManager(fragment, singleton.sessionManagerProvider.get());
    }

    @Override
    public void injectMonthFragment(MonthFragment fragment) {
      FragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectDayFragment(DayFragment fragment) {
      FragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectEditTransactionFragment(EditTransactionFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      IKBaseFragmentMembersInjector.injectSessionManager(fragment, singleton.sessionManagerProvider.get());
    }

    @Override
    public ViewWithFragmentBuilder viewWithFragmentCBuilder() {
      // A new builder is returned per call, because a builder keeps the view it is given and must
      // not be shared between views.
      return new ViewWithFragmentCBuilder();
    }

    @Override
    public void injectAnalytics2Fragment(Analytics2Fragment fragment) {
      FragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectBrateLorSummaryFragment(BrateLorSummaryFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      BrateLorSummaryFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      BrateLorSummaryFragmentMembersInjector.injectBrateLorRepository(fragment, singleton.brateLorRepositoryProvider.get());
    }

    /**
     * This fragment receives no members. The empty body still has to exist because it overrides a
     * method declared on FragmentC.
     */
    @Override
    public void injectCentralTransactionHomeFragment(CentralTransactionHomeFragment fragment) {}

    /**
     * No members to inject. The override is kept because FragmentC declares it.
     */
    @Override
    public void injectCheckoutFragment(CheckoutFragment fragment) {}

    @Override
    public void injectConfirmPasswordFragment(ConfirmPasswordFragment fragment) {
      ConfirmPasswordFragment_MembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    /**
     * No members to inject. The override is kept because FragmentC declares it.
     */
    @Override
    public void injectPrintReceiptBottomSheetFragment(PrintReceiptBottomSheetFragment fragment) {}

    @Override
    public void injectAnalyticsListFragment(AnalyticsListFragment fragment) {
      FragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectPayLinkFragment(PayLinkFragment fragment) {
      SingletonCImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
      IKBaseFragmentMembersInjector.injectSessionManager(fragment, singleton.sessionManagerProvider.get());
    }

    @Override
    public void injectAnalytics1Fragment(Analytics1Fragment fragment) {
      FragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    @Override
    public void injectProductSelectionFragment(ProductSelectionFragment fragment) {
      ProductSelectionMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsProvider.get());
    }

    /**
     * Fragment-level counterpart of the activity SwitchingProvider. It also holds its
     * FragmentCImpl, because binding 0 reads a provider field on it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;
      public final ActivityCImpl activityCImpl;
      public final FragmentCImpl fragmentCImpl;
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonC, ActivityCImpl activityC, FragmentCImpl fragmentC, int bindingId) {
        singletonCImpl = singletonC;
        activityCImpl = activityC;
        fragmentCImpl = fragmentC;
        id = bindingId;
      }

      // Creates the fragment-scoped binding registered under this id.
      @Override
      public T get() {
        SingletonCImpl singleton = singletonCImpl;
        int bindingId = id;
        // Only ids 0 and 1 exist at fragment level. Any other id fails at once with an
        // AssertionError carrying the id, rather than returning null.
        if (bindingId != 0) {
          if (bindingId != 1) {
            throw new AssertionError(bindingId);
          }
          return (T) PaymentSdkFactory.providePaymentSdk(activityCImpl.deviceFactoryMediatorProvider.get(), singleton.velsarioSdkProvider.get());
        }
        // Id 0 builds PayDependencies on the PaymentSdk from this fragment component's own
        // provider field, so both come from the same FragmentCImpl. The other three inputs come
        // from the singleton component.
        return (T) PayDependenciesFactory.providePayDependencies(fragmentCImpl.paymentSdkProvider.get(), singleton.binListSdkRepositoryProvider.get(),
            singleton.emvConfigDataSourceProvider.get(), singleton.readerManagerProvider.get());
      }
    }
  }

  public static final class ViewWithFragmentCImpl extends ViewWithFragmentC {}

  public static final class ServiceCBuilder implements ServiceC.Builder {
    public Service service;

    @Override
    public ServiceC build() {
      // build fails with IllegalStateException unless service(...) was called first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected here, so build only ever sees an unset or non-null service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  public static final class ViewModelCBuilder implements ViewModelC.Builder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycleHandle viewModelLifecycle;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
      singletonCImpl = singletonC;
      activityRetainedCImpl = activityRetainedC;
    }

    @Override
    public ViewModelC build() {
      // Both savedStateHandle and viewModelLifecycle must have been set. If either setter was
      // never called, checkBuilderRequirement throws IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycleHandle.class);
      // A fresh set of module instances is created on every build, so two view-model components
      // never share module state. savedStateHandle is the only builder value handed to
      // ViewModelCImpl.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new PaymentsModule(), new LoginModule(),
          new MerchantProfileModule(), new ReceiptUseCaseModule(), new BrateLorModule(), new StorageModule(),
          new TransactionModule(), new ReportsModule(), new TutorialModule(), new VendModule(), savedStateHandle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here with NullPointerException, so once set the field is never null.
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycleHandle lifecycle) {
      // Null is rejected at the setter, not deferred to build().
      viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  public static final class ViewCBuilder implements ViewC.Builder {
    public View view;

    @Override
    public ViewC build() {
      // view(...) must have been called before build, otherwise IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentC.Builder {
    public View view;

    @Override
    public ViewWithFragmentC build() {
      // view(...) must have been called before build, otherwise IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  public static final class FragmentCBuilder implements FragmentC.Builder {
    public Fragment fragment;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC) {
      singletonCImpl = singletonC;
      activityRetainedCImpl = activityRetainedC;
      activityCImpl = activityC;
    }

    @Override
    public FragmentC build() {
      // fragment(...) must have been called before build, otherwise IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      ActivityRetainedCImpl activityRetainedC = activityRetainedCImpl;
      ActivityCImpl activityC = activityCImpl;
      SingletonCImpl singletonC = singletonCImpl;
      return new FragmentCImpl(singletonC, activityRetainedC, activityC);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  public static final class ActivityCBuilder implements ActivityC.Builder {
    public Activity activity;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
      singletonCImpl = singletonC;
      activityRetainedCImpl = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      // The activity must be set. It becomes ActivityCImpl.activity, which every activity-level
      // binding that needs a Context receives, such as the NfcAdapter and Vibrator bindings.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Activity activityParam = activity;
      SingletonCImpl singletonC = singletonCImpl;
      ActivityRetainedCImpl activityRetainedC = activityRetainedCImpl;
      return new ActivityCImpl(singletonC, activityRetainedC, activityParam);
    }
  }

  public static final class ActivityRetainedCBuilder implements ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonC) {
      singletonCImpl = singletonC;
    }

    @Override
    public ActivityRetainedC build() {
      // No inputs are required, so build never fails here. Every call creates a new
      // ActivityRetainedCImpl tied to the same singleton component.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
