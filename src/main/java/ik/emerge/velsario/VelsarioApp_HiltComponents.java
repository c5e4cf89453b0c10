/*
 * Wires the app's dependency-injection graph as a tree of Dagger components. SingletonC is the
 * root, with ServiceC and ActivityRetainedC under it. ActivityC and ViewModelC sit under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A
 * parent adopts a child by installing the child's builder module, whose @Binds maps the child's
 * Builder to the library builder type that Hilt's component managers fetch through entry-point
 * interfaces on the parent. Activities, fragments, receivers and the application are injected by
 * casting their component to the matching _GeneratedInjector interface, so each interface must sit
 * on the component that owns that class's lifetime.
 */
package ik.emerge.velsario;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import ik.emerge.velsario.auth.di.AuthModule;
import ik.emerge.velsario.auth.ui.AuthWebViewActivity_GeneratedInjector;
import ik.emerge.velsario.auth.ui.AuthWebViewModel_HiltModules;
import ik.emerge.velsario.binlist.BinListViewModel_HiltModules;
import ik.emerge.velsario.binlist.di.BinListModule;
import ik.emerge.velsario.binlist.di.BinListSdkModule;
import ik.emerge.velsario.binlist.io.BinListWorker_HiltModule;
import ik.emerge.velsario.bratelor.BrateLorViewModel_HiltModules;
import ik.emerge.velsario.bratelor.di.BrateLorDatabaseModule;
import ik.emerge.velsario.bratelor.di.BrateLorModule;
import ik.emerge.velsario.bratelor.di.EmailBrateLorModule;
import ik.emerge.velsario.bratelor.history.ui.BrateLorHistoryFragment_GeneratedInjector;
import ik.emerge.velsario.bratelor.ui.BrateLorActivity_GeneratedInjector;
import ik.emerge.velsario.bratelor.ui.BrateLorBaseActivity_GeneratedInjector;
import ik.emerge.velsario.bratelor.ui.BrateLorSummaryFragment_GeneratedInjector;
import ik.emerge.velsario.bratelor.ui.fragment.SummaryBrateLorFragment_GeneratedInjector;
import ik.emerge.velsario.di.AppModule;
import ik.emerge.velsario.di.EmergeAppModule;
import ik.emerge.velsario.di.SdkModule;
import ik.emerge.velsario.environment.EnvironmentViewModel_HiltModules;
import ik.emerge.velsario.environment.di.EnvironmentModule;
import ik.emerge.velsario.environment.ui.EnvironmentSelectionFragment_GeneratedInjector;
import ik.emerge.velsario.fragment.AddProduct_GeneratedInjector;
import ik.emerge.velsario.fragment.AddStaff_GeneratedInjector;
import ik.emerge.velsario.fragment.ktx.AddOrEditProductFragment_GeneratedInjector;
import ik.emerge.velsario.fragment.ktx.AddOrEditStaffFragment_GeneratedInjector;
import ik.emerge.velsario.fragment.ktx.Analytics1Fragment_GeneratedInjector;
import ik.emerge.velsario.fragment.ktx.Analytics2Fragment_GeneratedInjector;
import ik.emerge.velsario.fragment.ktx.Analytics3Fragment_GeneratedInjector;
import ik.emerge.velsario.fragment.ktx.DayFragment_GeneratedInjector;
import ik.emerge.velsario.fragment.ktx.MonthFragment_GeneratedInjector;
import ik.emerge.velsario.fragment.ktx.WeekFragment_GeneratedInjector;
import ik.emerge.velsario.home.HomeViewModel_HiltModules;
import ik.emerge.velsario.location.LocationViewModel_HiltModules;
import ik.emerge.velsario.location.di.LocationModule;
import ik.emerge.velsario.location.di.LocationPreferenceModule;
import ik.emerge.velsario.mvi.cleanarch.di.DatabaseModule;
import ik.emerge.velsario.mvi.cleanarch.di.MapperModule;
import ik.emerge.velsario.mvi.cleanarch.di.RepositoryModule;
import ik.emerge.velsario.mvi.cleanarch.di.UseCaseModule;
import ik.emerge.velsario.mvi.cleanarch.di.usecases.BluetoothUseCaseModule;
import ik.emerge.velsario.mvi.cleanarch.di.usecases.InAppUpdateUseCases;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.aboutdevice.AboutDeviceActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.aboutdevice.AboutViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.addeditstaff.AddEditStaffViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.carddevices.CardDeviceListActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.carddevices.CardDeviceListViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.businessanalytics.BusinessAnalyticsActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.businessanalytics.BusinessAnalyticsViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects.DatectsCardPaymentActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects.DatectsCardPaymentViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects.signature.SignatureActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.onboarding.ToPOnBoardingViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.onboarding.TopOnBoardingActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.payment.TopPaymentActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.payment.TopPaymentViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.changepassword.ChangePasswordActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout.CheckoutActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout.CheckoutViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.deviceselection.CardMachineSelectionActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.deviceselection.CardMachineViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.home.HomeActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.imagecropper.IKImageCropperActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.login.SignInActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.login.SignInViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.masterpass.payrequest.MasterPassPayRequestActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.masterpass.payrequest.PayRequestViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.masterpass.qrcode.MasterPassPaymentActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.masterpass.qrcode.MasterPassPaymentViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.merchantstatus.MerchantStatusViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.morepaymentoptions.MorePaymentOptionsActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.morepaymentoptions.MorePaymentOptionsViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.notifcation.InboxActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.notifcation.InboxViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.refund.RefundActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.refund.RefundViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.sendpaylink.SendPayLinkActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.sendpaylink.SendPayLinkViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.tutorials.TutorialsActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.tutorials.TutorialsViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview.WebViewActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview.WebviewViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.fragment.cashadvance.CashAdvanceFragment_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.fragment.cashadvance.CashAdvanceViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.confirmpassword.ChangePasswordFragment_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.confirmpassword.ConfirmPasswordFragment_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.confirmpassword.ConfirmPasswordViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.currentpassword.CurrentPasswordFragment_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.currentpassword.CurrentPasswordViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.fragment.manage.ManageBusinessFragment_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.fragment.manage.ManageBusinessViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.fragment.selectpaymentmethod.SelectPaymentMethodFragment_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.fragment.selectpaymentmethod.SelectPaymentViewModel_HiltModules;
import ik.emerge.velsario.mvi.cleanarch.presentation.recievers.NotificationReceiver_GeneratedInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.recievers.ShareIntentReceiver_GeneratedInjector;
import ik.emerge.velsario.network.NetworkViewModel_HiltModules;
import ik.emerge.velsario.network.di.NetworkModule;
import ik.emerge.velsario.payments.PaymentsViewModel_HiltModules;
import ik.emerge.velsario.payments.card.tap.PinConfigurationReceiver_GeneratedInjector;
import ik.emerge.velsario.products.di.ProductsModule;
import ik.emerge.velsario.receipts.SendReceiptViewModel_HiltModules;
import ik.emerge.velsario.receipts.di.ReceiptModule;
import ik.emerge.velsario.receipts.ui.PrintReceiptDialogFragment_GeneratedInjector;
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity_GeneratedInjector;
import ik.emerge.velsario.servicescommon.di.PlatformServicesModule;
import ik.emerge.velsario.servicescommon.di.ServicesModule;
import ik.emerge.velsario.settings.SettingsViewModel_HiltModules;
import ik.emerge.velsario.settings.di.SettingsModule;
import ik.emerge.velsario.settings.di.SettingsPreferenceModule;
import ik.emerge.velsario.settings.modules.help.HelpActivity_GeneratedInjector;
import ik.emerge.velsario.settings.modules.help.HelpViewModel_HiltModules;
import ik.emerge.velsario.settings.modules.merchantdetails.MerchantDetailsActivity_GeneratedInjector;
import ik.emerge.velsario.settings.modules.merchantdetails.MerchantDetailsViewModel_HiltModules;
import ik.emerge.velsario.splashscreen.ui.SplashActivity_GeneratedInjector;
import ik.emerge.velsario.splashscreen.ui.SplashViewModel_HiltModules;
import ik.emerge.velsario.startup.di.InitializerEntryPoint;
import ik.emerge.velsario.transaction.TransactionViewModel_HiltModules;
import ik.emerge.velsario.transaction.basket.EditTransactionViewModel_HiltModules;
import ik.emerge.velsario.transaction.basket.ui.EditTransactionFragment_GeneratedInjector;
import ik.emerge.velsario.transaction.calculator.CalculatorViewModel_HiltModules;
import ik.emerge.velsario.transaction.calculator.ui.CalculatorFragment_GeneratedInjector;
import ik.emerge.velsario.transaction.cash.CashPaymentViewModel_HiltModules;
import ik.emerge.velsario.transaction.mirivo.di.MirivoTransactionModule;
import ik.emerge.velsario.transaction.mirivo.ui.PaymentCardMirivo_GeneratedInjector;
import ik.emerge.velsario.transaction.mirivo.ui.PaymentCard_GeneratedInjector;
import ik.emerge.velsario.transaction.di.TransactionDataBaseModule;
import ik.emerge.velsario.transaction.di.TransactionModule;
import ik.emerge.velsario.transaction.products.ProductSelectionViewModel_HiltModules;
import ik.emerge.velsario.transaction.products.ui.ProductSelectionFragment_GeneratedInjector;
import ik.emerge.velsario.transaction.reference.TransactionReferenceViewModel_HiltModules;
import ik.emerge.velsario.transaction.reference.di.ReferenceModule;
import ik.emerge.velsario.transaction.reference.ui.ReferenceActivity_GeneratedInjector;
import ik.emerge.velsario.transaction.sunmi.SunmiTransactionViewModel_HiltModules;
import ik.emerge.velsario.transaction.sunmi.di.SunmiModule;
import ik.emerge.velsario.transaction.sunmi.ui.SunmiTransactionActivity_GeneratedInjector;
import ik.emerge.velsario.transaction.ui.TransactionActivity_GeneratedInjector;
import ik.emerge.velsario.transactionhistory.details.di.TransactionHistoryDetailUseCaseModule;
import ik.emerge.velsario.transactionhistory.details.di.TransactionHistoryRepositoryModule;
import ik.emerge.velsario.transactionhistory.details.ui.TransactionDetailsActivity_GeneratedInjector;
import ik.emerge.velsario.transactionhistory.details.ui.TransactionDetailsViewModel_HiltModules;
import ik.emerge.velsario.transactionhistory.history.di.TransactionHistoryUseCasesModule;
import ik.emerge.velsario.transactionhistory.history.ui.TransactionHistoryFragment_GeneratedInjector;
import ik.emerge.velsario.transactionhistory.history.ui.TransactionHistoryViewModel_HiltModules;
import ik.emerge.velsario.uicontrollers.MyProducts_GeneratedInjector;
import ik.emerge.velsario.uicontrollers.MyStaff_GeneratedInjector;
import ik.emerge.velsario.uicontrollers.cashadvance.CashAdvanceNotPreApproved_GeneratedInjector;
import ik.emerge.velsario.uicontrollers.cashadvance.CashAdvancePreApproved_GeneratedInjector;
import ik.emerge.velsario.uicontrollers.cashadvance.CashAdvanceRequalify_GeneratedInjector;
import ik.emerge.velsario.uicontrollers.cashadvance.CashAdvanceStats_GeneratedInjector;
import ik.emerge.velsario.uicontrollers.cashadvance.CashAdvanceWebView_GeneratedInjector;
import ik.emerge.velsario.uicontrollers.ktx.MirivoMoverDialogActivity_GeneratedInjector;
import ik.emerge.velsario.uicontrollers.ktx.PaymentCashActivity_GeneratedInjector;
import ik.emerge.velsario.vend.VendViewModel_HiltModules;
import ik.emerge.velsario.vend.common.device.DeviceIdViewModel_HiltModules;
import ik.emerge.velsario.vend.common.ui.VoucherActivity_GeneratedInjector;
import ik.emerge.velsario.vend.di.VendDatabaseModule;
import ik.emerge.velsario.vend.di.VendModule;
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.PrepaidNetworksActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.SelectVasAirtime_GeneratedInjector;
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.VasProductsActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels.PrepaidProductsViewModel_HiltModules;
import ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels.VasProductsViewModel_HiltModules;
import ik.emerge.velsario.vend.modules.basket.ui.BasketViewModel_HiltModules;
import ik.emerge.velsario.vend.modules.basket.ui.VendPrepaidCartActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.bills.ui.activities.BillPaymentAccountSelection_GeneratedInjector;
import ik.emerge.velsario.vend.modules.bills.ui.activities.BillPaymentsAccountInformation_GeneratedInjector;
import ik.emerge.velsario.vend.modules.bills.ui.activities.DStvAccountInformation_GeneratedInjector;
import ik.emerge.velsario.vend.modules.bills.ui.activities.DStvAccountSelection_GeneratedInjector;
import ik.emerge.velsario.vend.modules.bills.ui.activities.OtherBillPaymentsSelectionActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.bills.ui.activities.PayBillAccountInformation_GeneratedInjector;
import ik.emerge.velsario.vend.modules.bills.ui.activities.TrafficAccountInformationActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.bills.ui.activities.TrafficTypeSelectionActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.bills.ui.activities.VendOtherBillPaymentsActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.gaming.ui.GamingVoucherActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.payment.di.PayWithWalletModule;
import ik.emerge.velsario.vend.modules.payment.ui.activities.PayWithIKWalletActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.payment.ui.activities.SelectPaymentMethodActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.payment.ui.viewmodels.PayWithIkWalletViewModel_HiltModules;
import ik.emerge.velsario.vend.modules.payment.ui.viewmodels.SelectPaymentMethodViewModel_HiltModules;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PrepaidUtilitiesAccountInformation_GeneratedInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PurchasePrepaidUtilities_GeneratedInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.RequestPrepaidUtilities_GeneratedInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.SelectPrepaidUtilities_GeneratedInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.VendSelectPrepaidUtilitiesActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.ConfirmTopUpWallet_GeneratedInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessWalletTopUpActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessfulTopUpWalletTransaction_GeneratedInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletAmountScreen_GeneratedInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletOptions_GeneratedInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.WalletTopUpInstructionsATM_GeneratedInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel_HiltModules;
import ik.emerge.velsario.vend.offerings.PrepaidOfferingsViewModel_HiltModules;
import ik.emerge.velsario.vend.products.VendProductsViewModel_HiltModules;
import ik.emerge.velsario.vend.ui.VendFragment_GeneratedInjector;
import ik.emerge.velsario.welcome.WelcomeViewModel_HiltModules;
import ik.emerge.velsario.welcome.centralizedauth.ui.CentralizedAuthActivity_GeneratedInjector;
import ik.emerge.velsario.welcome.centralizedauth.ui.CentralizedAuthFragment_GeneratedInjector;
import ik.emerge.velsario.welcome.ui.WelcomeActivity_GeneratedInjector;
import ik.emerge.velsario.welcome.ui.WelcomeFragment_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested modules and components, so it has no fields or behaviour
 * of its own. Dagger implements each abstract component from its annotations. Hilt reaches these
 * types through the builder entry points, so renaming or moving a nested type must keep every
 * module list and entry-point pairing below in step.
 */
public final class VelsarioApp_HiltComponents {

  /**
   * Every member is a static nested type or an interface, so no instance is ever needed, and the
   * private constructor stops one from being made.
   */
  private VelsarioApp_HiltComponents() {}

  /**
   * Is installed in SingletonC, and its subcomponents attribute is what makes ActivityRetainedC a
   * child of SingletonC. Dagger also makes ActivityRetainedC.Builder injectable there. Without
   * this module, SingletonC would have no way to create the retained component, and the entry
   * point SingletonC exposes for it would fail to resolve when Dagger validates the graph.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Is installed in ActivityRetainedC, so each ActivityC is created as a child of one retained
   * component. Everything bound in ActivityRetainedC and SingletonC, including the view-model key
   * modules, is therefore visible to the activity graph. Those retained objects are shared across
   * the activity instances that replace each other on rotation.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases the library ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC hands
     * it out through ActivityComponentManager.ActivityComponentBuilderEntryPoint. A fresh
     * ActivityC is built for each activity instance. Activity-level objects are rebuilt after a
     * configuration change, while the parent retained component and its bindings stay the same.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Is installed directly in SingletonC, so ServiceC is a sibling of the whole activity branch. A
   * service's graph can see singleton bindings only, and nothing bound in ActivityRetainedC,
   * ActivityC, FragmentC or ViewModelC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder. SingletonC implements
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, so Hilt's service manager fetches
     * this builder from the application component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Is installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. View models cannot inject activity-level bindings such as those from
   * PayWithWalletModule. Activities and fragments cannot inject the feature modules that are
   * listed only in ViewModelC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC.Builder. The binding lives in
     * ActivityRetainedC, so ActivityC inherits it as a child, and
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint on ActivityC depends on that to
     * reach the builder. The activity's Hilt view-model factory uses the builder to make a
     * ViewModelC whenever it creates a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Is installed in ActivityC, so a view injected against its activity gets a ViewC that is a
   * child of that activity's component. It sees activity, retained and singleton bindings, but
   * nothing fragment-level.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder. ActivityC exposes it through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, which Hilt's view component manager
     * reads from the host activity's component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Is installed in ActivityC, so each FragmentC is a child of its host activity's component.
   * Fragments can therefore inject anything the activity graph binds, including
   * PayWithWalletModule, along with retained and singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC.Builder. ActivityC exposes it through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, and Hilt's fragment component
     * manager reads it from the host activity when the fragment is attached.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Is installed in FragmentC rather than ActivityC, so a view built through this builder sits
   * under its own fragment's component. It can inject fragment-level objects as well as everything
   * the activity graph and its ancestors provide.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. FragmentC exposes it
     * through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, and that entry
     * point resolves because this builder module is installed in the same component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Lists no modules and implements no injector interfaces, so every binding it can supply comes
   * from its ancestors: FragmentC, ActivityC, ActivityRetainedC and SingletonC. GeneratedComponent
   * marks it as a Hilt component so the library's managers accept it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Is the component each Hilt fragment is injected from. When attached, a fragment casts its
   * FragmentC to its own _GeneratedInjector interface and calls inject. A fragment whose injector
   * interface is not listed here fails that cast at runtime, so adding a Hilt fragment means
   * adding its interface here. DefaultViewModelFactories.FragmentEntryPoint lets fragments swap
   * their default ViewModel factory for Hilt's, using the view-model keys bound in
   * ActivityRetainedC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      BrateLorHistoryFragment_GeneratedInjector,
      BrateLorSummaryFragment_GeneratedInjector,
      SummaryBrateLorFragment_GeneratedInjector,
      EnvironmentSelectionFragment_GeneratedInjector,
      AddProduct_GeneratedInjector,
      AddStaff_GeneratedInjector,
      AddOrEditProductFragment_GeneratedInjector,
      AddOrEditStaffFragment_GeneratedInjector,
      Analytics1Fragment_GeneratedInjector,
      Analytics2Fragment_GeneratedInjector,
      Analytics3Fragment_GeneratedInjector,
      DayFragment_GeneratedInjector,
      MonthFragment_GeneratedInjector,
      WeekFragment_GeneratedInjector,
      CashAdvanceFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ConfirmPasswordFragment_GeneratedInjector,
      CurrentPasswordFragment_GeneratedInjector,
      ManageBusinessFragment_GeneratedInjector,
      SelectPaymentMethodFragment_GeneratedInjector,
      PrintReceiptDialogFragment_GeneratedInjector,
      EditTransactionFragment_GeneratedInjector,
      CalculatorFragment_GeneratedInjector,
      ProductSelectionFragment_GeneratedInjector,
      TransactionHistoryFragment_GeneratedInjector,
      VendFragment_GeneratedInjector,
      CentralizedAuthFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector {
    /**
     * Is what FragmentComponentBuilder, fetched from the host ActivityC, resolves to. Hilt
     * supplies the fragment instance and calls build, producing one FragmentC per fragment
     * instance.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces. A view injected directly under its activity
   * therefore sees exactly what ActivityC and its ancestors bind, and GeneratedComponent lets
   * Hilt's view manager accept it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder without adding methods. Hilt passes in the view and builds a
     * ViewC under the host activity's component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Is where every Hilt view model is constructed. Each BindsModule contributes a provider for one
   * view-model class to the map that HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes,
   * and HiltWrapper_HiltViewModelFactory_ViewModelModule supports that map. The other modules in
   * this list, such as VendModule, SunmiModule and TransactionModule, are visible only inside
   * ViewModelC. Their bindings can be injected into view models but not into activities or
   * fragments, because ViewModelC is a sibling of ActivityC. Binding the same key again here as in
   * SingletonC's modules would be reported by Dagger as a duplicate binding.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AddEditStaffViewModel_HiltModules.BindsModule.class,
          AuthWebViewModel_HiltModules.BindsModule.class,
          BasketViewModel_HiltModules.BindsModule.class,
          BinListModule.class,
          BinListViewModel_HiltModules.BindsModule.class,
          BusinessAnalyticsViewModel_HiltModules.BindsModule.class,
          CalculatorViewModel_HiltModules.BindsModule.class,
          CardDeviceListViewModel_HiltModules.BindsModule.class,
          CardMachineViewModel_HiltModules.BindsModule.class,
          CashAdvanceViewModel_HiltModules.BindsModule.class,
          CashPaymentViewModel_HiltModules.BindsModule.class,
          BrateLorModule.class,
          BrateLorViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          ConfirmPasswordViewModel_HiltModules.BindsModule.class,
          CurrentPasswordViewModel_HiltModules.BindsModule.class,
          MirivoTransactionModule.class,
          DatectsCardPaymentViewModel_HiltModules.BindsModule.class,
          DeviceIdViewModel_HiltModules.BindsModule.class,
          EditTransactionViewModel_HiltModules.BindsModule.class,
          EmailBrateLorModule.class,
          EnvironmentViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IKBaseViewModel_HiltModules.BindsModule.class,
          InboxViewModel_HiltModules.BindsModule.class,
          LocationModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          ManageBusinessViewModel_HiltModules.BindsModule.class,
          MasterPassPaymentViewModel_HiltModules.BindsModule.class,
          MerchantDetailsViewModel_HiltModules.BindsModule.class,
          MerchantStatusViewModel_HiltModules.BindsModule.class,
          MorePaymentOptionsViewModel_HiltModules.BindsModule.class,
          NetworkViewModel_HiltModules.BindsModule.class,
          PayRequestViewModel_HiltModules.BindsModule.class,
          PayWithIkWalletViewModel_HiltModules.BindsModule.class,
          PaymentsViewModel_HiltModules.BindsModule.class,
          PrepaidOfferingsViewModel_HiltModules.BindsModule.class,
          PrepaidProductsViewModel_HiltModules.BindsModule.class,
          PrinterDrawerDeviceViewModel_HiltModules.BindsModule.class,
          ProductSelectionViewModel_HiltModules.BindsModule.class,
          ReferenceModule.class,
          RefundViewModel_HiltModules.BindsModule.class,
          SelectPaymentMethodViewModel_HiltModules.BindsModule.class,
          SelectPaymentViewModel_HiltModules.BindsModule.class,
          SendPayLinkViewModel_HiltModules.BindsModule.class,
          SendReceiptViewModel_HiltModules.BindsModule.class,
          SettingsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SunmiModule.class,
          SunmiTransactionViewModel_HiltModules.BindsModule.class,
          ToPOnBoardingViewModel_HiltModules.BindsModule.class,
          TopPaymentViewModel_HiltModules.BindsModule.class,
          TransactionDetailsViewModel_HiltModules.BindsModule.class,
          TransactionHistoryDetailUseCaseModule.class,
          TransactionHistoryUseCasesModule.class,
          TransactionHistoryViewModel_HiltModules.BindsModule.class,
          TransactionModule.class,
          TransactionReferenceViewModel_HiltModules.BindsModule.class,
          TransactionViewModel_HiltModules.BindsModule.class,
          TutorialsViewModel_HiltModules.BindsModule.class,
          VasProductsViewModel_HiltModules.BindsModule.class,
          VendModule.class,
          VendProductsViewModel_HiltModules.BindsModule.class,
          VendViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class,
          WebviewViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder without adding methods. The view-model factory builds a
    // ViewModelC each time it creates a view model, so an object here without a scope is made
    // fresh for each view model rather than shared between them.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Is the component each Hilt activity is injected from.
   * HiltWrapper_DefaultViewModelFactories_ActivityModule and
   * DefaultViewModelFactories.ActivityEntryPoint let the activity replace its default ViewModel
   * factory with one that checks the keys bound in ActivityRetainedC. The creator entry point
   * reaches the ViewModelC builder inherited from ActivityRetainedC. The FragmentC and ViewC
   * builder modules make those components its children. PayWithWalletModule's bindings are visible
   * here and to fragments and views, but not to view models. Every Hilt activity must have its
   * _GeneratedInjector interface listed among the implemented types.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          PayWithWalletModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      AuthWebViewActivity_GeneratedInjector,
      BrateLorActivity_GeneratedInjector,
      BrateLorBaseActivity_GeneratedInjector,
      AboutDeviceActivity_GeneratedInjector,
      CardDeviceListActivity_GeneratedInjector,
      PrinterDrawerDeviceActivity_GeneratedInjector,
      BusinessAnalyticsActivity_GeneratedInjector,
      DatectsCardPaymentActivity_GeneratedInjector,
      SignatureActivity_GeneratedInjector,
      TopOnBoardingActivity_GeneratedInjector,
      TopPaymentActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      CheckoutActivity_GeneratedInjector,
      CardMachineSelectionActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      IKImageCropperActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      MasterPassPayRequestActivity_GeneratedInjector,
      MasterPassPaymentActivity_GeneratedInjector,
      MorePaymentOptionsActivity_GeneratedInjector,
      InboxActivity_GeneratedInjector,
      RefundActivity_GeneratedInjector,
      SendPayLinkActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      TutorialsActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      IKBaseActivity_GeneratedInjector,
      ReceiptOptionsActivity_GeneratedInjector,
      HelpActivity_GeneratedInjector,
      MerchantDetailsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      PaymentCardMirivo_GeneratedInjector,
      PaymentCard_GeneratedInjector,
      ReferenceActivity_GeneratedInjector,
      SunmiTransactionActivity_GeneratedInjector,
      TransactionActivity_GeneratedInjector,
      TransactionDetailsActivity_GeneratedInjector,
      MyProducts_GeneratedInjector,
      MyStaff_GeneratedInjector,
      CashAdvanceNotPreApproved_GeneratedInjector,
      CashAdvancePreApproved_GeneratedInjector,
      CashAdvanceRequalify_GeneratedInjector,
      CashAdvanceStats_GeneratedInjector,
      CashAdvanceWebView_GeneratedInjector,
      MirivoMoverDialogActivity_GeneratedInjector,
      PaymentCashActivity_GeneratedInjector,
      VoucherActivity_GeneratedInjector,
      PrepaidNetworksActivity_GeneratedInjector,
      SelectVasAirtime_GeneratedInjector,
      VasProductsActivity_GeneratedInjector,
      VendPrepaidCartActivity_GeneratedInjector,
      BillPaymentAccountSelection_GeneratedInjector,
      BillPaymentsAccountInformation_GeneratedInjector,
      DStvAccountInformation_GeneratedInjector,
      DStvAccountSelection_GeneratedInjector,
      OtherBillPaymentsSelectionActivity_GeneratedInjector,
      PayBillAccountInformation_GeneratedInjector,
      TrafficAccountInformationActivity_GeneratedInjector,
      TrafficTypeSelectionActivity_GeneratedInjector,
      VendOtherBillPaymentsActivity_GeneratedInjector,
      GamingVoucherActivity_GeneratedInjector,
      PayWithIKWalletActivity_GeneratedInjector,
      SelectPaymentMethodActivity_GeneratedInjector,
      PrepaidUtilitiesAccountInformation_GeneratedInjector,
      PurchasePrepaidUtilities_GeneratedInjector,
      RequestPrepaidUtilities_GeneratedInjector,
      SelectPrepaidUtilities_GeneratedInjector,
      VendSelectPrepaidUtilitiesActivity_GeneratedInjector,
      ConfirmTopUpWallet_GeneratedInjector,
      MyWalletActivity_GeneratedInjector,
      SuccessWalletTopUpActivity_GeneratedInjector,
      SuccessfulTopUpWalletTransaction_GeneratedInjector,
      TopUpWalletAmountScreen_GeneratedInjector,
      TopUpWalletOptions_GeneratedInjector,
      WalletTopUpInstructionsATM_GeneratedInjector,
      CentralizedAuthActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector {
    // Is reached through ActivityRetainedC's builder entry point. Hilt's activity component
    // manager passes the activity, builds one ActivityC per activity instance, and then casts it
    // to that activity's injector interface. A missing interface in the implements list surfaces
    // as a ClassCastException when that activity is created.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds one KeyModule per view model. Together these form the set of class keys that marks which
   * view models Hilt constructs, and the activity and fragment factories read that set from here.
   * Each view model listed here also needs its BindsModule in ViewModelC, because the key only
   * routes creation to Hilt's factory, while the provider map in ViewModelC actually builds the
   * view model. HiltWrapper_ActivityRetainedComponentManager_LifecycleModule, with the lifecycle
   * entry point, lets the manager signal when this retained component is finished with. The two
   * builder modules make ActivityC and ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AboutViewModel_HiltModules.KeyModule.class,
          AddEditStaffViewModel_HiltModules.KeyModule.class,
          AuthWebViewModel_HiltModules.KeyModule.class,
          BasketViewModel_HiltModules.KeyModule.class,
          BinListViewModel_HiltModules.KeyModule.class,
          BusinessAnalyticsViewModel_HiltModules.KeyModule.class,
          CalculatorViewModel_HiltModules.KeyModule.class,
          CardDeviceListViewModel_HiltModules.KeyModule.class,
          CardMachineViewModel_HiltModules.KeyModule.class,
          CashAdvanceViewModel_HiltModules.KeyModule.class,
          CashPaymentViewModel_HiltModules.KeyModule.class,
          BrateLorViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          ConfirmPasswordViewModel_HiltModules.KeyModule.class,
          CurrentPasswordViewModel_HiltModules.KeyModule.class,
          DatectsCardPaymentViewModel_HiltModules.KeyModule.class,
          DeviceIdViewModel_HiltModules.KeyModule.class,
          EditTransactionViewModel_HiltModules.KeyModule.class,
          EnvironmentViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IKBaseViewModel_HiltModules.KeyModule.class,
          InboxViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          ManageBusinessViewModel_HiltModules.KeyModule.class,
          MasterPassPaymentViewModel_HiltModules.KeyModule.class,
          MerchantDetailsViewModel_HiltModules.KeyModule.class,
          MerchantStatusViewModel_HiltModules.KeyModule.class,
          MorePaymentOptionsViewModel_HiltModules.KeyModule.class,
          NetworkViewModel_HiltModules.KeyModule.class,
          PayRequestViewModel_HiltModules.KeyModule.class,
          PayWithIkWalletViewModel_HiltModules.KeyModule.class,
          PaymentsViewModel_HiltModules.KeyModule.class,
          PrepaidOfferingsViewModel_HiltModules.KeyModule.class,
          PrepaidProductsViewModel_HiltModules.KeyModule.class,
          PrinterDrawerDeviceViewModel_HiltModules.KeyModule.class,
          ProductSelectionViewModel_HiltModules.KeyModule.class,
          RefundViewModel_HiltModules.KeyModule.class,
          SelectPaymentMethodViewModel_HiltModules.KeyModule.class,
          SelectPaymentViewModel_HiltModules.KeyModule.class,
          SendPayLinkViewModel_HiltModules.KeyModule.class,
          SendReceiptViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SunmiTransactionViewModel_HiltModules.KeyModule.class,
          ToPOnBoardingViewModel_HiltModules.KeyModule.class,
          TopPaymentViewModel_HiltModules.KeyModule.class,
          TransactionDetailsViewModel_HiltModules.KeyModule.class,
          TransactionHistoryViewModel_HiltModules.KeyModule.class,
          TransactionReferenceViewModel_HiltModules.KeyModule.class,
          TransactionViewModel_HiltModules.KeyModule.class,
          TutorialsViewModel_HiltModules.KeyModule.class,
          VasProductsViewModel_HiltModules.KeyModule.class,
          VendProductsViewModel_HiltModules.KeyModule.class,
          VendViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          WebviewViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder without adding methods. Hilt's retained-component
    // manager keeps the result across configuration changes, so every ActivityC built from it
    // during that span shares the same retained bindings.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules and implements no injector interfaces, so everything a service graph can supply
   * comes from SingletonC alone.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder without adding methods. Hilt's service manager gets it from
     * SingletonC, passes in the service, and builds a ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          BinListSdkModule.class,
          BinListWorker_HiltModule.class,
          BluetoothUseCaseModule.class,
          BrateLorDatabaseModule.class,
          DatabaseModule.class,
          EmergeAppModule.class,
          EnvironmentModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          InAppUpdateUseCases.class,
          LocationPreferenceModule.class,
          MapperModule.class,
          NetworkModule.class,
          PlatformServicesModule.class,
          ProductsModule.class,
          ReceiptModule.class,
          RepositoryModule.class,
          SdkModule.class,
          ServicesModule.class,
          SettingsPreferenceModule.class,
          TransactionDataBaseModule.class,
          TransactionHistoryRepositoryModule.class,
          UseCaseModule.class,
          VendDatabaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements VelsarioApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      NotificationReceiver_GeneratedInjector,
      ShareIntentReceiver_GeneratedInjector,
      PinConfigurationReceiver_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent, InitializerEntryPoint {
  }
}
