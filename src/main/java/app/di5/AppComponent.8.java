package app.di5;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.os.Vibrator;
import com.velsario.iksdk.android.common.auth.ui.AuthActivity;
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListActivity;
import com.velsario.iksdk.android.mirivo.connectivity.ui.DeviceConnectivityActivity;
import com.velsario.iksdk.android.mirivo.connectivity.ui.printer.PrinterDrawerDeviceActivity;
import com.velsario.iksdk.core.nfc.NfcReader;
import com.velsario.iksdk.device.DeviceFactoryDataSource;
import com.velsario.iksdk.device.DeviceFactoryMediator;
import com.velsario.iksdk.device.capabilities.CapabilitiesDataSource;
import cropper.ImageCropperMembersInjector;
import ik.emerge.velsario.base.ui.activity.CustomActivity_MembersInjector;
import ik.emerge.velsario.base.ui.activity.HActivity_MembersInjector;
import ik.emerge.velsario.base.ui.activity.IKBaseActivity;
import ik.emerge.velsario.base.ui.activity.IKBaseActivity_MembersInjector;
import ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceMembersInjector;
import ik.emerge.velsario.bluetoothdevices.usecases.EnableBluetoothUseCase;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceActivity;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceStatsActivity;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceStatsMembersInjector;
import ik.emerge.velsario.bratelor.ui.BrateLorActivity3;
import ik.emerge.velsario.bratelor.ui.BrateLorFragmentMembersInjector;
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivity;
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivity_MembersInjector;
import ik.emerge.velsario.login.changepassword.ui.activities.ChangePasswordActivity;
import ik.emerge.velsario.login.ui.activities.SignInActivity;
import ik.emerge.velsario.login.ui.activities.SignInActivity_MembersInjector;
import ik.emerge.velsario.manage.imagecropper.IKImageCropperActivity;
import ik.emerge.velsario.nfc.NfcTagConnection;
import ik.emerge.velsario.nfc.NfcTagListenerFactory;
import ik.emerge.velsario.notification.InboxActivity;
import ik.emerge.velsario.payments.card.datects.ui.activities.DatectsCardPaymentActivity;
import ik.emerge.velsario.payments.card.datects.ui.activities.DatectsCardPaymentActivity_MembersInjector;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;
import ik.emerge.velsario.payments.card.taponphone.ui.activities.TopPaymentActivity;
import ik.emerge.velsario.payments.card.taponphone.ui.activities.TopPaymentActivity_MembersInjector;
import ik.emerge.velsario.settings.deviceselection.CardMachineSelectionActivity;
import ik.emerge.velsario.settings.deviceselection.CardMachineSelectionMembersInjector;
import ik.emerge.velsario.settings.modules.aboutdevice.ui.AboutDeviceBaseActivity;
import ik.emerge.velsario.settings.modules.aboutdevice.ui.AboutDeviceBaseActivity_MembersInjector;
import ik.emerge.velsario.settings.modules.merchantdetails.MerchantDetailsActivity;
import ik.emerge.velsario.transaction.cash.ui.PaymentCashActivity;
import ik.emerge.velsario.transaction.mirivo.microservices.ui.activities.MirivoMicroservicesPaymentActivity;
import ik.emerge.velsario.transaction.reference.ui.ReferenceActivity;
import ik.emerge.velsario.transaction.reference.ui.ReferenceActivity_MembersInjector;
import ik.emerge.velsario.transaction.ui.TransactionActivity;
import ik.emerge.velsario.transaction.ui.TransactionActivity_MembersInjector;
import ik.emerge.velsario.transactionhistory.modules.details.ui.TransactionDetailsActivity;
import ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities.TopOnBoardingActivity;
import ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities.TopOnBoardingActivity_MembersInjector;
import ik.emerge.velsario.tutorial.ui.activities.TutorialsActivity;
import ik.emerge.velsario.vend.common.ui.VoucherActivity;
import ik.emerge.velsario.vend.common.ui.VoucherActivity_MembersInjector;
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.PrepaidNetworksActivity;
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.SelectVasAirtime;
import ik.emerge.velsario.vend.modules.bills.ui.activities.DStvAccountInformation;
import ik.emerge.velsario.vend.modules.bills.ui.activities.DStvAccountSelection;
import ik.emerge.velsario.vend.modules.bills.ui.activities.OtherBillPaymentsSelectionActivity;
import ik.emerge.velsario.vend.modules.bills.ui.activities.PayBillAccountInformation;
import ik.emerge.velsario.vend.modules.bills.ui.activities.TrafficAccountInformationActivity;
import ik.emerge.velsario.vend.modules.bills.ui.activities.VendOtherBillPaymentsActivity;
import ik.emerge.velsario.vend.modules.gaming.ui.GamingVoucherActivity;
import ik.emerge.velsario.vend.modules.payment.ui.activities.PayWithIKWalletActivity;
import ik.emerge.velsario.vend.modules.payment.ui.activities.PayWithIKWalletActivity_MembersInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PurchasePrepaidUtilities;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessWalletTopUpActivity;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessfulTopUpWalletTransaction;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessfulTopUpWalletTransaction_MembersInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletAmountScreen;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletAmountScreen_MembersInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletOptions;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletOptions_MembersInjector;
import ik.emerge.velsario.webframework.ui.activities.WebViewActivity;
import ik.emerge.velsario.webframework.ui.activities.WebViewActivity_MembersInjector;
import app.di2.ContextServiceFactory;
import sales.SalesJson;
import app.updates.UpdateRequest;
import wallet.WalletService;

/**
 * Container for the nested component implementations. It declares no state of its own; each nested
 * class holds or inherits what it needs.
 */
public final class AppComponent {

    /**
     * Adds nothing to ServiceComponent. Every member it offers is inherited unchanged.
     */
    public static final class ServiceComponentImpl extends ServiceComponent {}

    /**
     * Adds nothing to ViewWithFragmentComponent. Every member it offers is inherited unchanged.
     */
    public static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponent {}

    /**
     * Per-activity injector. Each inject method takes an activity that already exists and writes
     * its dependencies onto it through static setters. Values are fetched with get() at the moment
     * of the call, so the activity holds whatever the provider returns then. Dependencies come
     * from two places: app-wide providers on appComponent, and the providers declared as fields of
     * this class.
     */
    public static final class ActivityComponentImpl extends ActivityInjector {

        /**
         * Always refers to this same instance, because a final field is set once.
         * getFragmentComponentBuilder passes it on so fragment components can reach this
         * activity's graph.
         */
        public final ActivityComponentImpl componentImpl = this;

        /**
         * Source of the app-wide providers: network tracker, logger, preferences, SDK, auth,
         * repositories and appModule2. Every inject method except the empty ones reads from it.
         */
        public final AppComponentImpl appComponent;

        /**
         * Passed, together with appComponent and this instance, to every fragment component
         * builder created here.
         */
        public final ContextComponent activityRetainedComponent;

        /**
         * The activity this component was built for. It is final, so one component serves exactly
         * one activity.
         */
        public final Activity activity;

        /**
         * Held on the activity component, not on appComponent. Within this class, only the
         * Bluetooth printer-drawer screen receives it.
         */
        public final javax.inject.Provider<EnableBluetoothUseCase> enableBluetoothUseCaseProvider;

        public final javax.inject.Provider<UpdateRequest> updateRequestProvider;

        public final javax.inject.Provider<NfcAdapter> nfcAdapterProvider;

        public final javax.inject.Provider<Vibrator> vibratorProvider;

        public final javax.inject.Provider<NfcTagConnection> nfcDeviceProvider;

        public final javax.inject.Provider<NfcTagListenerFactory> nfcCardProvider;

        public final javax.inject.Provider<NfcReader> nfcReaderProvider;

        /**
         * Activity-level provider read by the onboarding, payment, transaction, about-device,
         * card-machine and sign-in screens. Each of those calls makes its own get().
         */
        public final javax.inject.Provider<TapOnPhoneRepository2> tapOnPhoneRepositoryProvider;

        public final javax.inject.Provider<DeviceFactoryMediator> deviceFactoryMediatorProvider;

        public final javax.inject.Provider<CapabilitiesDataSource> capabilitiesDataSourceProvider;

        public final javax.inject.Provider<DeviceFactoryDataSource> deviceFactoryDataSourceProvider;

        /**
         * Injects nothing. The activity passed in is returned to the caller with no members
         * written. The same holds for the next three methods.
         */
        @Override
        public void injectDeviceConnectivityActivity(DeviceConnectivityActivity deviceConnectivityActivity) {
        }

        @Override
        public void injectPrinterDrawerDeviceActivity(PrinterDrawerDeviceActivity printerDrawerDeviceActivity) {
        }

        @Override
        public void injectMirivoDeviceListActivity(MirivoDeviceListActivity mirivoDeviceListActivity) {
        }

        /**
         * Injects nothing. An AuthActivity is left exactly as passed in.
         */
        @Override
        public void injectAuthActivity(AuthActivity authActivity) {

        }

        /**
         * CustomActivity-style screen: only a view-model factory and a logger are set. The
         * view-model factory comes from networkTrackerProvider, as on every other screen in this
         * class.
         */
        @Override
        public void injectMyWalletActivity(MyWalletActivity myWalletActivity) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(myWalletActivity,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(myWalletActivity,
                    component.loggerProvider.get());

        }

        /**
         * Sets the three IKBaseActivity members first, then two screen-specific ones. The three
         * base members are shared by every screen that uses IKBaseActivity_MembersInjector.
         */
        @Override
        public void injectTopOnBoardingActivity(TopOnBoardingActivity topOnBoardingActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(topOnBoardingActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(topOnBoardingActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(topOnBoardingActivity,
                    component.preferencesProvider.get());

            // The pairing follows the providers, not the setter names. injectTapOnPhoneRepository
            // receives sdkAuthProvider's value, and injectCardReaderRepository receives
            // tapOnPhoneRepositoryProvider's. Swapping either provider changes what the screen
            // gets.
            TopOnBoardingActivity_MembersInjector.injectTapOnPhoneRepository(topOnBoardingActivity,
                    component.sdkAuthProvider.get());

            TopOnBoardingActivity_MembersInjector.injectCardReaderRepository(topOnBoardingActivity,
                    tapOnPhoneRepositoryProvider.get());

        }

        @Override
        public void injectSuccessWalletTopUpActivity(SuccessWalletTopUpActivity successWalletTopUpActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(successWalletTopUpActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(successWalletTopUpActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(successWalletTopUpActivity,
                    component.preferencesProvider.get());


        }

        /**
         * Besides the base trio, this screen gets a payment session, a second view-model factory,
         * a config and a repository.
         */
        @Override
        public void injectTopPaymentActivity(TopPaymentActivity topPaymentActivity) {
            AppComponentImpl component = appComponent;
            IKBaseActivity_MembersInjector.injectSdk(topPaymentActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(topPaymentActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(topPaymentActivity,
                    component.preferencesProvider.get());

            // The session is not read from a provider field. provideContextService is called with
            // a value derived from appModule2 on every injection. Whether two screens share one
            // session depends on that factory, not on this class.
            TopPaymentActivity_MembersInjector.injectPaymentSession(topPaymentActivity,
                    ContextServiceFactory.provideContextService(qf.b_2.c(component.appModule2)));


            // Runs after the IKBaseActivity view-model factory call above and takes its value from
            // appSettingsProvider. It is a different setter on a different injector, so both calls
            // run. Moving this call before the base trio changes which of them writes last.
            TopPaymentActivity_MembersInjector.injectViewModelFactory(topPaymentActivity, component.appSettingsProvider.get());

            TopPaymentActivity_MembersInjector.injectConfig(topPaymentActivity,
                    component.sdkAuthProvider.get());

            TopPaymentActivity_MembersInjector.injectRepository(topPaymentActivity,
                    tapOnPhoneRepositoryProvider.get());

        }

        /**
         * Base trio plus two wallet members. Both wallet members are built here with new, not
         * taken from a provider.
         */
        @Override
        public void injectPayWithIKWalletActivity(PayWithIKWalletActivity payWithIKWalletActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(payWithIKWalletActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(payWithIKWalletActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(payWithIKWalletActivity,
                    component.preferencesProvider.get());

            // Each injection constructs its own WalletService. Two wallet screens therefore never
            // share one through this method.
            PayWithIKWalletActivity_MembersInjector.setWalletService(payWithIKWalletActivity,
                    new WalletService());


            // Each injection also constructs its own SalesJson, so settings built for one screen
            // are not visible to another through this method.
            PayWithIKWalletActivity_MembersInjector.setWalletSettings(payWithIKWalletActivity,
                    new SalesJson());



        }

        /**
         * Sets only a presenter, taken from networkTrackerProvider. No base-class members are set
         * here. The two top-up methods that follow do the same.
         */
        @Override
        public void injectTopUpWalletAmountScreen(TopUpWalletAmountScreen topUpWalletAmountScreen) {

            TopUpWalletAmountScreen_MembersInjector.injectPresenter(topUpWalletAmountScreen,
                    appComponent.networkTrackerProvider.get());


        }

        @Override
        public void injectTopUpWalletOptions(TopUpWalletOptions topUpWalletOptions) {

            TopUpWalletOptions_MembersInjector.injectPresenter(topUpWalletOptions,
                    appComponent.networkTrackerProvider.get());


        }

        @Override
        public void injectSuccessfulTopUpWalletTransaction(SuccessfulTopUpWalletTransaction successfulTopUpWalletTransaction) {


            SuccessfulTopUpWalletTransaction_MembersInjector.injectPresenter(successfulTopUpWalletTransaction,
                    appComponent.networkTrackerProvider.get());

        }

        /**
         * Base trio, then the payment service and the tap-on-phone repository. setPaymentService
         * receives sdkAuthProvider's value, the same provider the sign-in and onboarding screens
         * draw on.
         */
        @Override
        public void injectTransactionActivity(TransactionActivity transactionActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(transactionActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(transactionActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(transactionActivity,
                    component.preferencesProvider.get());

            TransactionActivity_MembersInjector.setPaymentService(transactionActivity,
                    component.sdkAuthProvider.get());

            TransactionActivity_MembersInjector.setTapOnPhoneRepository(transactionActivity,
                    tapOnPhoneRepositoryProvider.get());


        }

        /**
         * Base trio plus the Emerge SDK. This is the only method here that reads
         * emergeSdkProvider.
         */
        @Override
        public void injectWebViewActivity(WebViewActivity webViewActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(webViewActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(webViewActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(webViewActivity,
                    component.preferencesProvider.get());

            WebViewActivity_MembersInjector.injectEmergeSdk(webViewActivity,
                    component.emergeSdkProvider.get());


        }

        /**
         * Sets a single member: injectLocale receives networkTrackerProvider's value. No
         * base-class members are set here.
         */
        @Override
        public void injectReferenceActivity(ReferenceActivity referenceActivity) {

            ReferenceActivity_MembersInjector.injectLocale(referenceActivity,
                    appComponent.networkTrackerProvider.get());
        }

        /**
         * The plain base case. SDK, view-model factory and preferences are set in that order.
         * Screens that add members call these same three setters first and then their own.
         */
        @Override
        public void injectIKBaseActivity(IKBaseActivity ikBaseActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(ikBaseActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(ikBaseActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(ikBaseActivity,
                    component.preferencesProvider.get());

        }



        /**
         * Uses VoucherActivity_MembersInjector, as the two methods below do. It sets an
         * error-message mapper from paymentRepositoryProvider and alerts from
         * networkTrackerProvider, and nothing else.
         */
        @Override
        public void injectGamingVoucherActivity(GamingVoucherActivity gamingVoucherActivity) {
            AppComponentImpl component = appComponent;

            VoucherActivity_MembersInjector.injectErrorMessageMapper(gamingVoucherActivity,
                    component.paymentRepositoryProvider.get());

            VoucherActivity_MembersInjector.injectAlerts(gamingVoucherActivity,
                    component.networkTrackerProvider.get());


        }

        @Override
        public void injectVoucherActivity(VoucherActivity voucherActivity) {
            AppComponentImpl component = appComponent;

            VoucherActivity_MembersInjector.injectErrorMessageMapper(voucherActivity,
                    component.paymentRepositoryProvider.get());

            VoucherActivity_MembersInjector.injectAlerts(voucherActivity,
                    component.networkTrackerProvider.get());

        }

        /**
         * Same two VoucherActivity setters as the gaming voucher screen. No base-class members are
         * set.
         */
        @Override
        public void injectPrepaidNetworksActivity(PrepaidNetworksActivity prepaidNetworksActivity) {
            AppComponentImpl component = appComponent;

            VoucherActivity_MembersInjector.injectErrorMessageMapper(prepaidNetworksActivity,
                    component.paymentRepositoryProvider.get());

            VoucherActivity_MembersInjector.injectAlerts(prepaidNetworksActivity,
                    component.networkTrackerProvider.get());


        }

        /**
         * CustomActivity pair: view-model factory then logger. The bill, utility, tutorial, inbox,
         * password and cash-payment screens below repeat exactly this pair.
         */
        @Override
        public void injectSelectVasAirtime(SelectVasAirtime selectVasAirtime) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(selectVasAirtime,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(selectVasAirtime,
                    component.loggerProvider.get());

        }

        @Override
        public void injectPurchasePrepaidUtilities(PurchasePrepaidUtilities purchasePrepaidUtilities) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(purchasePrepaidUtilities,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(purchasePrepaidUtilities,
                    component.loggerProvider.get());

        }

        @Override
        public void injectOtherBillPaymentsSelectionActivity(OtherBillPaymentsSelectionActivity otherBillPaymentsSelectionActivity) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(otherBillPaymentsSelectionActivity,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(otherBillPaymentsSelectionActivity,
                    component.loggerProvider.get());

        }

        @Override
        public void injectVendOtherBillPaymentsActivity(VendOtherBillPaymentsActivity vendOtherBillPaymentsActivity) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(vendOtherBillPaymentsActivity,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(vendOtherBillPaymentsActivity,
                    component.loggerProvider.get());

        }

        @Override
        public void injectDStvAccountSelection(DStvAccountSelection dStvAccountSelection) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(dStvAccountSelection,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(dStvAccountSelection,
                    component.loggerProvider.get());

        }

        @Override
        public void injectPayBillAccountInformation(PayBillAccountInformation payBillAccountInformation) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(payBillAccountInformation,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(payBillAccountInformation,
                    component.loggerProvider.get());

        }

        @Override
        public void injectDStvAccountInformation(DStvAccountInformation dStvAccountInformation) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(dStvAccountInformation,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(dStvAccountInformation,
                    component.loggerProvider.get());

        }

        @Override
        public void injectTutorialsActivity(TutorialsActivity tutorialsActivity) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(tutorialsActivity,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(tutorialsActivity,
                    component.loggerProvider.get());

        }

        @Override
        public void injectTrafficAccountInformationActivity(TrafficAccountInformationActivity trafficAccountInformationActivity) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(trafficAccountInformationActivity,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(trafficAccountInformationActivity,
                    component.loggerProvider.get());

        }

        @Override
        public void injectInboxActivity(InboxActivity inboxActivity) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(inboxActivity,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(inboxActivity,
                    component.loggerProvider.get());
        }

        /**
         * Base trio plus a repository. Like the tap-on-phone payment session, it is obtained by
         * calling provideContextService with a value derived from appModule2 on every injection,
         * not from a stored provider field.
         */
        @Override
        public void injectDatectsCardPaymentActivity(DatectsCardPaymentActivity datectsCardPaymentActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(datectsCardPaymentActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(datectsCardPaymentActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(datectsCardPaymentActivity,
                    component.preferencesProvider.get());

            DatectsCardPaymentActivity_MembersInjector.setRepository(datectsCardPaymentActivity,
                    ContextServiceFactory.provideContextService(qf.b_2.c(component.appModule2)));

        }

        /**
         * Only the base trio. No Mirivo-specific member is set here.
         */
        @Override
        public void injectMirivoMicroservicesPaymentActivity(MirivoMicroservicesPaymentActivity mirivoMicroservicesPaymentActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(mirivoMicroservicesPaymentActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(mirivoMicroservicesPaymentActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(mirivoMicroservicesPaymentActivity,
                    component.preferencesProvider.get());

        }

        @Override
        public void injectCashAdvanceActivity(CashAdvanceActivity cashAdvanceActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(cashAdvanceActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(cashAdvanceActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(cashAdvanceActivity,
                    component.preferencesProvider.get());
        }

        /**
         * Two different view-model-factory setters run in order. The HActivity one takes
         * networkTrackerProvider and the CashAdvanceStats one takes cardRepositoryProvider. No
         * IKBaseActivity members are set on this screen.
         */
        @Override
        public void injectCashAdvanceStatsActivity(CashAdvanceStatsActivity cashAdvanceStatsActivity) {
            AppComponentImpl component = appComponent;

            HActivity_MembersInjector.injectViewModelFactory(cashAdvanceStatsActivity,
                    component.networkTrackerProvider.get());


            CashAdvanceStatsMembersInjector.injectViewModelFactory(cashAdvanceStatsActivity,
                    component.cardRepositoryProvider.get());

        }

        /**
         * Base trio, then a tab feature from sdkAuthProvider and the tap-to-phone repository from
         * this component's own provider.
         */
        @Override
        public void injectAboutDeviceBaseActivity(AboutDeviceBaseActivity aboutDeviceBaseActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(aboutDeviceBaseActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(aboutDeviceBaseActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(aboutDeviceBaseActivity,
                    component.preferencesProvider.get());

            AboutDeviceBaseActivity_MembersInjector.injectTabFeature(aboutDeviceBaseActivity,
                    component.sdkAuthProvider.get());

            AboutDeviceBaseActivity_MembersInjector.injectTapToPhoneRepository(aboutDeviceBaseActivity,
                    tapOnPhoneRepositoryProvider.get());
        }

        /**
         * The parameter type is written in full because PrinterDrawerDeviceActivity from the
         * Mirivo connectivity package is already imported. The short name would refer to that
         * other class.
         */
        @Override
        public void injectPrinterDrawerDeviceActivity2(ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceActivity printerDrawerDeviceActivity2) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(printerDrawerDeviceActivity2,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(printerDrawerDeviceActivity2,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(printerDrawerDeviceActivity2,
                    component.preferencesProvider.get());

            // Taken from this component's own provider, not from appComponent.
            PrinterDrawerDeviceMembersInjector.injectEnableBluetoothUseCase(printerDrawerDeviceActivity2,
                    enableBluetoothUseCaseProvider.get());
        }

        /**
         * Sets one member through BrateLorFragmentMembersInjector, with the value from
         * paymentRepositoryProvider. No base-class members are set here.
         */
        @Override
        public void injectBrateLorActivity3(BrateLorActivity3 brateLorActivity3) {


            BrateLorFragmentMembersInjector.injectDependency(brateLorActivity3,
                    appComponent.paymentRepositoryProvider.get());

        }

        /**
         * Base trio plus a logger. This is the only IKBaseActivity-style screen here that also
         * gets loggerProvider.
         */
        @Override
        public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(checkoutActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(checkoutActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(checkoutActivity,
                    component.preferencesProvider.get());

            CheckoutActivity_MembersInjector.injectLogger(checkoutActivity,
                    component.loggerProvider.get());
        }

        /**
         * Base trio, then a device repository from sdkAuthProvider and a tap repository from this
         * component's own provider.
         */
        @Override
        public void injectCardMachineSelectionActivity(CardMachineSelectionActivity cardMachineSelectionActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(cardMachineSelectionActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(cardMachineSelectionActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(cardMachineSelectionActivity,
                    component.preferencesProvider.get());

            CardMachineSelectionMembersInjector.injectDeviceRepository(cardMachineSelectionActivity,
                    component.sdkAuthProvider.get());

            CardMachineSelectionMembersInjector.injectTapRepository(cardMachineSelectionActivity,
                    tapOnPhoneRepositoryProvider.get());


        }

        @Override
        public void injectMerchantDetailsActivity(MerchantDetailsActivity merchantDetailsActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(merchantDetailsActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(merchantDetailsActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(merchantDetailsActivity,
                    component.preferencesProvider.get());
        }

        /**
         * Base trio plus three sign-in members. The session comes from sdkAuthProvider, the
         * tap-to-phone repository from this component, and the helper from cardRepositoryProvider.
         * Each is fetched with its own get() at injection time.
         */
        @Override
        public void injectSignInActivity(SignInActivity signInActivity) {
            AppComponentImpl component = appComponent;

            IKBaseActivity_MembersInjector.injectSdk(signInActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(signInActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(signInActivity,
                    component.preferencesProvider.get());

            SignInActivity_MembersInjector.injectSession(signInActivity,
                    component.sdkAuthProvider.get());
            SignInActivity_MembersInjector.injectTapToPhoneRepository(signInActivity,
                    tapOnPhoneRepositoryProvider.get());
            SignInActivity_MembersInjector.injectHelper(signInActivity,
                    component.cardRepositoryProvider.get());

        }

        @Override
        public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(changePasswordActivity,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(changePasswordActivity,
                    component.loggerProvider.get());

        }

        @Override
        public void injectPaymentCashActivity(PaymentCashActivity paymentCashActivity) {
            AppComponentImpl component = appComponent;

            CustomActivity_MembersInjector.injectViewModelFactory(paymentCashActivity,
                    component.networkTrackerProvider.get());

            CustomActivity_MembersInjector.injectLogger(paymentCashActivity,
                    component.loggerProvider.get());

        }

        /**
         * Sets only alerts, from networkTrackerProvider, through the cropper's injector.
         */
        @Override
        public void injectIKImageCropperActivity(IKImageCropperActivity imageCropperActivity) {

            ImageCropperMembersInjector.injectAlerts(imageCropperActivity,
                    appComponent.networkTrackerProvider.get());

        }

        @Override
        public void injectTransactionDetailsActivity(TransactionDetailsActivity transactionDetailsActivity) {
            AppComponentImpl component = appComponent;
            IKBaseActivity_MembersInjector.injectSdk(transactionDetailsActivity,
                    component.velsarioSdkProvider.get());

            IKBaseActivity_MembersInjector.injectViewModelFactory(transactionDetailsActivity,
                    component.networkTrackerProvider.get());

            IKBaseActivity_MembersInjector.injectPreferences(transactionDetailsActivity,
                    component.preferencesProvider.get());

        }

        /**
         * Every call returns a new FragmentComponentBuilder. Builders obtained from one activity
         * component all share the same app, retained and activity graphs.
         */
        @Override
        public nf.c_2 getFragmentComponentBuilder() {
            // Passing componentImpl rather than a new component keeps fragments on this activity's
            // providers. Fragments therefore see the same tap-on-phone and Bluetooth providers as
            // the activity that hosts them.
            return new FragmentComponentBuilder(appComponent, activityRetainedComponent,
                    componentImpl);
        }
    }
}
