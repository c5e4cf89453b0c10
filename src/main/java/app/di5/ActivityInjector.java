/*
 * Declares the activity-level Hilt component as an abstract class whose body Dagger's generated
 * subclass fills in. It implements ActivityComponent and a long row of injector interfaces, mostly
 * one per activity, so one component object can be cast to whichever interface an activity's
 * generated code expects and then given that activity to fill its injected fields. Nearly every
 * method is an abstract Dagger members-injection method for one activity type, and the two
 * concrete methods only forward to abstract ones. The class also hands out builders for view,
 * fragment and view model child components, and turns its view model keys and builder into the
 * factory the Hilt library uses for activities.
 */
package app.di5;

import android.app.Activity;

import com.velsario.iksdk.android.common.auth.ui.AuthActivity_GeneratedInjector;
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListActivity_GeneratedInjector;
import com.velsario.iksdk.android.mirivo.connectivity.ui.DeviceConnectivityActivity_GeneratedInjector;
import com.velsario.iksdk.android.mirivo.connectivity.ui.printer.PrinterDrawerDeviceActivity_GeneratedInjector;

import changepassword.injection.ChangePasswordInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import app.help.ActivityLifecycle;
import app.viewmodel2.ViewModelEntryPoint;
import app.viewmodel2.ViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity_GeneratedInjector;
import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListActivity;
import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListInjector;
import ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceActivity;
import ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceInjector;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceActivity;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceActivityInjector;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceStatsActivity;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceStatsInjector;
import ik.emerge.velsario.bratelor.ui.BrateLorActivity;
import ik.emerge.velsario.bratelor.ui.BrateLorActivity3;
import ik.emerge.velsario.bratelor.ui.BrateLorActivityComponent;
import ik.emerge.velsario.bratelor.ui.BrateLorFragmentComponent;
import ik.emerge.velsario.centraltransactions.ui.CentralTransactionActivity;
import ik.emerge.velsario.centraltransactions.ui.CentralTransactionActivityInjector;
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivity;
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivityInjector;
import ik.emerge.velsario.home.HomeActivity;
import ik.emerge.velsario.home.HomeActivityComponent;
import ik.emerge.velsario.login.changepassword.ui.activities.ChangePasswordActivity;
import ik.emerge.velsario.login.ui.activities.SignInActivity;
import ik.emerge.velsario.login.ui.activities.SignInComponent;
import ik.emerge.velsario.manage.businessanalytics.ui.activities.BusinessAnalyticsActivity;
import ik.emerge.velsario.manage.businessanalytics.ui.activities.BusinessAnalyticsComponent;
import ik.emerge.velsario.manage.imagecropper.IKImageCropperActivity;
import ik.emerge.velsario.manage.refund.RefundActivity;
import ik.emerge.velsario.manage.refund.RefundComponent;
import ik.emerge.velsario.manage.staff.ui.MyStaffActivity;
import ik.emerge.velsario.manage.staff.ui.MyStaffInjector;
import ik.emerge.velsario.manage.ui.activities.MoreActivity;
import ik.emerge.velsario.manage.ui.activities.MoreActivityInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivity;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsInjector;
import ik.emerge.velsario.notification.InboxActivity;
import ik.emerge.velsario.notification.InboxActivityComponent;
import ik.emerge.velsario.payments.card.datects.modules.signature.SignatureActivity;
import ik.emerge.velsario.payments.card.datects.modules.signature.SignatureActivityComponent;
import ik.emerge.velsario.payments.card.datects.ui.activities.DatectsActivityComponent;
import ik.emerge.velsario.payments.card.datects.ui.activities.DatectsCardPaymentActivity;
import ik.emerge.velsario.payments.card.taponphone.ui.activities.TopPaymentActivity;
import ik.emerge.velsario.payments.card.taponphone.ui.activities.TopPaymentActivityComponent;
import ik.emerge.velsario.payments.modules.sendpaylink.ui.SendPayLinkActivity;
import ik.emerge.velsario.payments.modules.sendpaylink.ui.SendPayLinkActivityComponent;
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity;
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivityInjector;
import ik.emerge.velsario.settings.deviceselection.CardMachineSelectionActivity;
import ik.emerge.velsario.settings.deviceselection.CardMachineSelectionInjector;
import ik.emerge.velsario.settings.modules.aboutdevice.ui.AboutDeviceActivityInjector;
import ik.emerge.velsario.settings.modules.aboutdevice.ui.AboutDeviceBaseActivity;
import ik.emerge.velsario.settings.modules.help.HelpActivity;
import ik.emerge.velsario.settings.modules.help.HelpActivity_GeneratedInjector;
import ik.emerge.velsario.settings.modules.help.HelpBaseActivity;
import ik.emerge.velsario.settings.modules.merchantdetails.MerchantDetailsActivity;
import ik.emerge.velsario.settings.modules.merchantdetails.MerchantDetailsActivityInjector;
import ik.emerge.velsario.splashscreen.ui.SplashActivity;
import ik.emerge.velsario.splashscreen.ui.SplashActivityComponent;
import ik.emerge.velsario.transaction.cash.ui.PaymentCashActivity;
import ik.emerge.velsario.transaction.cash.ui.PaymentCashActivityComponent;
import ik.emerge.velsario.transaction.mirivo.microservices.ui.activities.MirivoMicroservicesPaymentActivity;
import ik.emerge.velsario.transaction.mirivo.microservices.ui.activities.MirivoMicroservicesPaymentActivityComponent;
import ik.emerge.velsario.transaction.reference.ui.ReferenceActivity;
import ik.emerge.velsario.transaction.reference.ui.ReferenceActivityInjector;
import ik.emerge.velsario.transaction.sunmi.ui.SunmiTransactionActivityInjector;
import ik.emerge.velsario.transaction.sunmi.ui.SunmiTransactionActivity;
import ik.emerge.velsario.transaction.sunmi.ui.SunmiTransactionActivity_GeneratedInjector;
import ik.emerge.velsario.auth.ui.AuthWebViewActivity_GeneratedInjector;
import ik.emerge.velsario.transaction.ui.TransactionActivity;
import ik.emerge.velsario.transaction.ui.TransactionActivityInjector;
import ik.emerge.velsario.transactionhistory.modules.details.ui.TransactionDetailsActivity;
import ik.emerge.velsario.transactionhistory.modules.details.ui.TransactionDetailsActivityComponent;
import ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities.TopOnBoardingActivity;
import ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities.TopOnBoardingActivityComponent;
import ik.emerge.velsario.tutorial.ui.activities.TutorialsActivity;
import ik.emerge.velsario.tutorial.ui.activities.TutorialsActivityInjector;
import ik.emerge.velsario.uicontrollers.ktx.MirivoMoverDialogActivity;
import ik.emerge.velsario.uicontrollers.ktx.MirivoMoverDialogInjector;
import ik.emerge.velsario.uicontrollers.ktx.MyProductsActivity;
import ik.emerge.velsario.uicontrollers.ktx.MyProductsActivityInjector;
import ik.emerge.velsario.vend.common.ui.VoucherActivity;
import ik.emerge.velsario.vend.common.ui.VoucherActivityInjector;
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.PrepaidNetworksActivity;
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.PrepaidNetworksComponent;
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.SelectVasAirtime;
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.VasAirtimeMembersInjector;
import ik.emerge.velsario.vend.modules.basket.ui.CartActivityComponent;
import ik.emerge.velsario.vend.modules.basket.ui.VendPrepaidCartActivity;
import ik.emerge.velsario.vend.modules.bills.ui.activities.BillPaymentsAccountInformation;
import ik.emerge.velsario.vend.modules.bills.ui.activities.BillPaymentsAccountInformationComponent;
import ik.emerge.velsario.vend.modules.bills.ui.activities.DStvAccountInformation;
import ik.emerge.velsario.vend.modules.bills.ui.activities.DStvAccountInformationComponent;
import ik.emerge.velsario.vend.modules.bills.ui.activities.DStvAccountSelection;
import ik.emerge.velsario.vend.modules.bills.ui.activities.DStvAccountSelectionComponent;
import ik.emerge.velsario.vend.modules.bills.ui.activities.OtherBillPaymentsSelectionActivity;
import ik.emerge.velsario.vend.modules.bills.ui.activities.OtherBillPaymentsSelectionInjector;
import ik.emerge.velsario.vend.modules.bills.ui.activities.PayBillAccountInformation;
import ik.emerge.velsario.vend.modules.bills.ui.activities.PayBillAccountInformationComponent;
import ik.emerge.velsario.vend.modules.bills.ui.activities.TrafficAccountInformationActivity;
import ik.emerge.velsario.vend.modules.bills.ui.activities.TrafficAccountInformationComponent;
import ik.emerge.velsario.vend.modules.bills.ui.activities.TrafficTypeSelectionActivity;
import ik.emerge.velsario.vend.modules.bills.ui.activities.TrafficTypeSelectionComponent;
import ik.emerge.velsario.vend.modules.bills.ui.activities.VendOtherBillPaymentsActivity;
import ik.emerge.velsario.vend.modules.bills.ui.activities.VendOtherBillPaymentsComponent;
import ik.emerge.velsario.vend.modules.gaming.ui.GamingVoucherActivity;
import ik.emerge.velsario.vend.modules.gaming.ui.GamingVoucherInjector;
import ik.emerge.velsario.vend.modules.payment.ui.activities.PayWithIKWalletActivity;
import ik.emerge.velsario.vend.modules.payment.ui.activities.PayWithWalletInjector;
import ik.emerge.velsario.vend.modules.payment.ui.activities.SelectPaymentMethodActivity;
import ik.emerge.velsario.vend.modules.payment.ui.activities.SelectPaymentMethodInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PrepaidMoneyTransfersActivity;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PrepaidMoneyTransfersActivityInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PrepaidUtilitiesAccountInformation;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PrepaidUtilitiesAccountInformationInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PurchasePrepaidUtilities;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PurchasePrepaidUtilitiesInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.RequestPrepaidUtilities;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.RequestPrepaidUtilitiesInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.VendSelectPrepaidUtilitiesActivity;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.VendSelectPrepaidUtilitiesInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.ConfirmTopUpWallet;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.ConfirmTopUpWalletInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivityInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessWalletTopUpActivity;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessWalletTopUpActivityInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessWalletTopUpActivity_GeneratedInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessfulTopUpWalletTransaction;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessfulTopUpWalletTransactionInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletAmountScreen;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletAmountScreenInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletOptions;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletOptionsInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.WalletTopUpInstructionsATM;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.WalletTopUpInstructionsATMInjector;
import ik.emerge.velsario.webframework.ui.activities.WebActivity;
import ik.emerge.velsario.webframework.ui.activities.WebActivityInjector;
import ik.emerge.velsario.webframework.ui.activities.WebViewActivity;
import ik.emerge.velsario.webframework.ui.activities.WebViewActivityInjector;
import ik.emerge.velsario.welcome.ui.WelcomeActivity;
import ik.emerge.velsario.welcome.ui.WelcomeActivityInjector;

import java.util.Set;

/**
 * Hilt-generated code reaches an activity's injector by casting the component to that activity's
 * interface, so each activity's interface has to be in this list or the cast fails at runtime with
 * a ClassCastException rather than at compile time. When two listed interfaces declare the same
 * signature, one abstract declaration below serves both. Interfaces whose methods are not
 * redeclared below are still implemented by the generated subclass, because this class is
 * abstract. To add an activity, list its interface here and declare its method below with the same
 * name and parameter type.
 */
public abstract class ActivityInjector implements
        ActivityComponent,
        ActivityLifecycle,
        ViewComponentBuilderEntryPoint,
        GeneratedComponent,
        SignInComponent,
        ChangePasswordInjector,
        ViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        ik.emerge.velsario.vend.modules.airtimedata.ui.activities.SelectVasAirtime_GeneratedInjector,
        ViewModelEntryPoint,
        HomeActivityComponent,
        SplashActivityComponent,
        BrateLorActivityComponent,
        BrateLorFragmentComponent,
        PrepaidNetworksComponent,
        BillPaymentsAccountInformationComponent,
        SendPayLinkActivityComponent,
        InboxActivityComponent,
        SignatureActivityComponent,
        TransactionDetailsActivityComponent,
        DatectsActivityComponent,
        CentralTransactionActivityInjector,
        FragmentComponentBuilderEntryPoint,
        MirivoDeviceListActivity_GeneratedInjector,
        DeviceConnectivityActivity_GeneratedInjector,
        DStvAccountInformationComponent,
        DStvAccountSelectionComponent,
        TopOnBoardingActivityComponent,
        CartActivityComponent,
        TopPaymentActivityComponent,
        MirivoMicroservicesPaymentActivityComponent,
        PrinterDrawerDeviceActivity_GeneratedInjector,
        PayBillAccountInformationComponent,
        TrafficTypeSelectionComponent,
        TrafficAccountInformationComponent,
        VendOtherBillPaymentsComponent,
        RefundComponent,
        BusinessAnalyticsComponent,
        PaymentCashActivityComponent,
        AuthActivity_GeneratedInjector,
        TransactionActivityInjector,
        ReferenceActivityInjector,
        SunmiTransactionActivityInjector,
        SunmiTransactionActivity_GeneratedInjector,
        AuthWebViewActivity_GeneratedInjector,
        CardDeviceListInjector,
        PrinterDrawerDeviceInjector,
        AboutDeviceActivityInjector,
        HelpActivity_GeneratedInjector,
        ReceiptOptionsActivityInjector,
        CheckoutActivityInjector,
        TutorialsActivityInjector,
        SelectPaymentMethodInjector,
        PayWithWalletInjector,
        ConfirmTopUpWalletInjector,
        MyWalletActivityInjector,
        TopUpWalletOptionsInjector,
        TopUpWalletAmountScreenInjector,
        SuccessWalletTopUpActivityInjector,
        SuccessWalletTopUpActivity_GeneratedInjector,
        SuccessfulTopUpWalletTransactionInjector,
        WalletTopUpInstructionsATMInjector,
        GamingVoucherInjector,
        SettingsInjector,
        CashAdvanceActivityInjector,
        CashAdvanceStatsInjector,
        MyStaffInjector,
        MyProductsActivityInjector,
        MoreActivityInjector,
        MerchantDetailsActivityInjector,
        VoucherActivityInjector,
        VendSelectPrepaidUtilitiesInjector,
        PurchasePrepaidUtilitiesInjector,
        PrepaidUtilitiesAccountInformationInjector,
        RequestPrepaidUtilitiesInjector,
        PrepaidMoneyTransfersActivityInjector,
        MirivoMoverDialogInjector,
        WelcomeActivityInjector,
        OtherBillPaymentsSelectionInjector,
        WebViewActivityInjector,
        WebActivityInjector,
        VasAirtimeMembersInjector,
        CardMachineSelectionInjector,
        IKBaseActivity_GeneratedInjector {

    // Declared without @Override, so no listed interface provides it, and a caller must hold this
    // class's own type to reach it. Dagger fills the members declared on the parameter's static
    // type, HelpBaseActivity, and on its superclasses. Fields that a subclass adds are left
    // untouched when that subclass is passed here, which is why the HelpActivity entry point below
    // takes its own type.
    public abstract void inject(HelpBaseActivity activity);

    // Hilt_HelpActivity calls this through HelpActivity_GeneratedInjector.
    @Override
    public abstract void injectHelpActivity(HelpActivity helpActivity);

    // @Override ties this to a declaration in one of the listed interfaces. If either side is
    // renamed, compilation fails instead of a second, unrelated method quietly appearing.
    @Override
    public abstract void inject(ChangePasswordActivity changePasswordActivity);

    // This is one of many inject overloads in this class, and Java picks among them by the
    // argument's compile-time type. A SignInActivity held in an Activity variable matches none of
    // them and will not compile, and a bare null argument is ambiguous.
    @Override
    public abstract void inject(SignInActivity loginActivity);

    // First of five injectActivity overloads, taking HomeActivity, AboutDeviceBaseActivity,
    // ReferenceActivity, MerchantDetailsActivity and WelcomeActivity. The overload bound at
    // compile time decides which type's members Dagger fills.
    @Override
    public abstract void injectActivity(HomeActivity homeActivity);

    // Like every members-injection method here, it returns nothing and writes straight into the
    // passed instance. The activity's injected fields are only usable once this call has returned.
    @Override
    public abstract void inject(SplashActivity splashActivity);

    // Separate from the BrateLorActivity3 overload below. Each fills only the members visible from
    // its own parameter type.
    @Override
    public abstract void inject(BrateLorActivity brateLorActivity);

    // Takes BrateLorActivity3 and is separate from the BrateLorActivity overload above. Only the
    // argument's declared type tells the two apart.
    @Override
    public abstract void inject(BrateLorActivity3 brateLorActivity2);

    // Has its own method name, so it cannot collide with any inject overload, and callers select
    // it by name alone.
    @Override
    public abstract void injectPrepaidNetworks(PrepaidNetworksActivity prepaidNetworksActivity);

    // Dagger treats any abstract method with one parameter and a void return as members injection.
    // The method name is free, and the parameter type alone decides what gets filled.
    @Override
    public abstract void injectBillPaymentsAccountInformation(BillPaymentsAccountInformation billPaymentsAccountInformation);

    // The AboutDeviceBaseActivity overload of injectActivity. Members that a subclass of it
    // declares are not filled by this call.
    @Override
    public abstract void injectActivity(AboutDeviceBaseActivity aboutDeviceBaseActivity);

    // Fills SendPayLinkActivity's injected fields; satisfies the matching declaration in
    // SendPayLinkActivityComponent's hierarchy of listed interfaces.
    @Override
    public abstract void injectSendPayLinkActivity(SendPayLinkActivity sendPayLinkActivity);

    // Calling it a second time on the same activity reruns the whole injection and reassigns every
    // injected field.
    @Override
    public abstract void injectInboxActivity(InboxActivity mInboxActivity);

    @Override
    public abstract void injectSignatureActivity(SignatureActivity signatureActivity);

    // One method per activity type. Passing a TransactionDetailsActivity to any other method here
    // does not compile unless that method's parameter is one of its supertypes.
    @Override
    public abstract void injectTransactionDetailsActivity(TransactionDetailsActivity transactionDetailsActivity);

    // The parameter type is DatectsCardPaymentActivity. That type, not the method name, decides
    // which members are filled.
    @Override
    public abstract void injectDatectsActivity(DatectsCardPaymentActivity datectsActivity);

    @Override
    public abstract void injectCentralTransactionActivity(CentralTransactionActivity activity);

    // Selection and account information for this bill type are two activity types with two
    // methods. The account information one is injectDStvAccountInformation further down.
    @Override
    public abstract void injectDStvAccountSelection(DStvAccountSelection dstvAccountSelection);

    @Override
    public abstract void injectTopOnBoardingActivity(TopOnBoardingActivity topOnBoardingActivity);

    // The parameter is VendPrepaidCartActivity even though the interface and method speak of a
    // cart activity. Only VendPrepaidCartActivity instances can be passed.
    @Override
    public abstract void injectCartActivity(VendPrepaidCartActivity cartActivity);

    // Uses the plain inject name although the interface listed for this screen is called a
    // Component. Dagger does not care about the name, only about the single parameter and the void
    // return.
    @Override
    public abstract void inject(MirivoMicroservicesPaymentActivity mirivoMicroservicesPaymentActivity);

    // Several listed interfaces deal with printer drawer devices. Any of them that declares
    // exactly this signature is satisfied by this one declaration, while a declaration with
    // another parameter type would need its own method.
    @Override
    public abstract void injectPrinterDrawerDeviceActivity(PrinterDrawerDeviceActivity printerDrawerDeviceActivity);

    // Traffic type selection and traffic account information are separate activities, each with
    // its own method.
    @Override
    public abstract void injectTrafficTypeSelection(TrafficTypeSelectionActivity trafficTypeSelectionActivity);

    @Override
    public abstract void injectTrafficAccountInformation(TrafficAccountInformationActivity trafficAccountInformationActivity);

    @Override
    public abstract void injectVendOtherBillPayments(VendOtherBillPaymentsActivity vendOtherBillPaymentsActivity);

    // Another inject overload. Keep parameter types distinct when adding overloads, because two
    // with the same erasure cannot both exist in one class.
    @Override
    public abstract void inject(RefundActivity refundActivity);

    @Override
    public abstract void inject(BusinessAnalyticsActivity businessAnalyticsActivity);

    // Fills PaymentCashActivity's members. The interface for this screen is listed as
    // PaymentCashActivityComponent in the implements clause.
    @Override
    public abstract void inject(PaymentCashActivity payActivity);

    // Named injectTransaction, so it does not compete with the inject overloads for
    // TransactionActivity arguments.
    @Override
    public abstract void injectTransaction(TransactionActivity transactionActivity);

    // The ReferenceActivity overload of injectActivity, bound at compile time like the other four.
    @Override
    public abstract void injectActivity(ReferenceActivity referenceActivity);

    // Both SunmiTransactionActivityInjector and SunmiTransactionActivity_GeneratedInjector are
    // listed. Any of them that declares this exact signature shares this one declaration, so
    // either cast reaches the same injection.
    @Override
    public abstract void injectSunmiTransaction(SunmiTransactionActivity sunmiTransactionActivity);

    // WebActivity and WebViewActivity are different types with different methods. Pick the method
    // by the activity's own class.
    @Override
    public abstract void injectWebActivity(WebActivity webActivity);

    // Fills CardDeviceListActivity's members. This type is distinct from the device list activity
    // whose generated injector comes from the iksdk package.
    @Override
    public abstract void injectCardDeviceListActivity(CardDeviceListActivity cardDeviceListActivity);

    @Override
    public abstract void injectReceiptOptions(ReceiptOptionsActivity receiptOptionsActivity);

    // Checkout gets its own named method. Nothing here chains it to receipt options or payment
    // screens, and each activity injects itself independently.
    @Override
    public abstract void injectCheckoutActivity(CheckoutActivity checkoutActivity);

    // Fills CardMachineSelectionActivity's members. CardMachineSelectionInjector, the last app
    // interface before IKBaseActivity's in the list, declares it.
    @Override
    public abstract void injectCardMachineSelection(CardMachineSelectionActivity cardMachineSelectionActivity);

    @Override
    public abstract void injectTutorialsActivity(TutorialsActivity tutorialsActivity);

    // The first of the wallet-payment and top-up inject overloads, which run through
    // WalletTopUpInstructionsATM. Each fills only the members of its own parameter type.
    @Override
    public abstract void inject(SelectPaymentMethodActivity selectPaymentMethodActivity);

    @Override
    public abstract void inject(PayWithIKWalletActivity payWithIKWalletActivity);

    @Override
    public abstract void inject(ConfirmTopUpWallet confirmTopUpWallet);

    @Override
    public abstract void inject(MyWalletActivity myWalletActivity);

    @Override
    public abstract void inject(TopUpWalletOptions topUpWalletOptions);

    // SuccessWalletTopUpActivityInjector and SuccessWalletTopUpActivity_GeneratedInjector are both
    // listed. A shared signature between them is satisfied by this one declaration.
    @Override
    public abstract void inject(SuccessWalletTopUpActivity successWalletTopUpActivity);

    // SuccessfulTopUpWalletTransaction is a different type from SuccessWalletTopUpActivity above,
    // despite the similar name, and it is reached only through this overload.
    @Override
    public abstract void inject(SuccessfulTopUpWalletTransaction successfulTopUpWalletTransaction);

    @Override
    public abstract void inject(WalletTopUpInstructionsATM walletTopUpInstructionsATM);

    // The gaming voucher activity has its own overload. It is separate from VoucherActivity, which
    // goes through injectVoucherActivity.
    @Override
    public abstract void inject(GamingVoucherActivity gamingVoucherActivity);

    // SettingsActivity here is the one from the presentation.activity.settings package imported at
    // the top, which is the type Java binds to this parameter.
    @Override
    public abstract void injectSettingsActivity(SettingsActivity settingsActivity);

    // Cash advance and cash advance stats are separate activity types, each injected through its
    // own method.
    @Override
    public abstract void injectCashAdvanceActivity(CashAdvanceActivity cashAdvanceActivity);

    @Override
    public abstract void injectCashAdvanceStatsActivity(CashAdvanceStatsActivity cashAdvanceStatsActivity);

    @Override
    public abstract void injectMyStaffActivity(MyStaffActivity myStaffActivity);

    @Override
    public abstract void injectMyProductsActivity(MyProductsActivity myProductsActivity);

    @Override
    public abstract void injectMoreActivity(MoreActivity moreActivity);

    // The MerchantDetailsActivity overload of injectActivity, one of the five selected by static
    // type.
    @Override
    public abstract void injectActivity(MerchantDetailsActivity merchantDetailsActivity);

    @Override
    public abstract void injectVoucherActivity(VoucherActivity voucherActivity);

    @Override
    public abstract void injectPrepaidMoneyTransfersActivity(PrepaidMoneyTransfersActivity prepaidMoneyTransfersActivity);

    // The parameter is VendSelectPrepaidUtilitiesActivity. It must not be confused with
    // PurchasePrepaidUtilities, RequestPrepaidUtilities or PrepaidUtilitiesAccountInformation,
    // which have the three methods that follow.
    @Override
    public abstract void injectVendSelectPrepaidUtilities(VendSelectPrepaidUtilitiesActivity vendSelectPrepaidUtilitiesActivity);

    @Override
    public abstract void injectPurchasePrepaidUtilities(PurchasePrepaidUtilities purchasePrepaidUtilities);

    @Override
    public abstract void injectPrepaidUtilitiesAccountInformation(PrepaidUtilitiesAccountInformation prepaidUtilitiesAccountInformation);

    @Override
    public abstract void injectRequestPrepaidUtilities(RequestPrepaidUtilities requestPrepaidUtilities);

    // Fills MirivoMoverDialogActivity's members, declared through MirivoMoverDialogInjector in the
    // list.
    @Override
    public abstract void injectMirivoMoverDialog(MirivoMoverDialogActivity mirivoMoverDialogActivity);

    // The WelcomeActivity overload, the last of the five injectActivity methods.
    @Override
    public abstract void injectActivity(WelcomeActivity welcomeActivity);

    @Override
    public abstract void inject(OtherBillPaymentsSelectionActivity otherBillPaymentsSelectionActivity);

    @Override
    public abstract void injectDStvAccountInformation(DStvAccountInformation dStvAccountInformation);

    // The separate method for WebViewActivity, distinct from injectWebActivity above.
    @Override
    public abstract void injectWebViewActivity(WebViewActivity webViewActivity);

    // Dagger generates the body of this method. injectSelectVasAirtime below reuses it rather than
    // getting a second generated body, so both names run the same injection.
    @Override
    public abstract void injectMembers(SelectVasAirtime selectVasAirtime);

    // SelectVasAirtime's context listener injects through this name; injectMembers is the same.
    @Override
    public void injectSelectVasAirtime(SelectVasAirtime selectVasAirtime) {
        // Forwards with no checks of its own, so a null argument reaches the generated injector
        // unchanged. Each call reruns the whole injection and reassigns every injected field of
        // the activity.
        injectMembers(selectVasAirtime);
    }

    // Like the HelpBaseActivity overload, it has no @Override. It is reachable only through this
    // class's type, not through any listed interface.
    public abstract void inject(IKImageCropperActivity imageCropperActivity);

    // Takes the base type IKBaseActivity. For any subclass passed in, only members declared in
    // IKBaseActivity and its superclasses are filled, and subclass fields need a method that takes
    // the subclass.
    @Override
    public abstract void injectIKBaseActivity(IKBaseActivity mActivity);

    // Fills TopUpWalletAmountScreen's members. It sits apart from the other wallet overloads, but
    // overload choice does not depend on where a method is declared.
    @Override
    public abstract void inject(TopUpWalletAmountScreen topUpWalletAmountScreen);

    @Override
    public abstract void injectPayBillAccountInformation(PayBillAccountInformation payBillAccountInformation);

    // The second injectMembers overload. Together with the SelectVasAirtime one, the argument's
    // static type decides which of the two runs.
    @Override
    public abstract void injectMembers(TopPaymentActivity topPaymentActivity);

    // Abstract here and filled in by Dagger. getHiltInternalFactoryFactory below reads it on every
    // call.
    @Override
    public abstract ViewModelFactories.ViewModelFactoryInfo getInfo();

    // Declared with the raw Set type, so the compiler gives callers no element type and they must
    // cast whatever they read.
    @Override
    public abstract Set getViewModelKeys();

    // Each build from the returned builder yields a new view model child component under this
    // activity component.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // ViewComponentBuilderEntryPoint in the implements list requires it. Views created under this
    // activity get their components from it as children of this one.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // FragmentComponentBuilderEntryPoint requires it. Fragments hosted by this activity build
    // their components from it, so those are children of this activity component.
    @Override
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    // setActivity is declared to return the parent app.injection3 builder type. A chained
    // setActivity(a).build() therefore resolves against the parent interface's build, while
    // build() called on a reference of this nested type returns ActivityComponent.
    public interface ActivityComponentBuilder extends app.injection3.ActivityComponentBuilder {
        @Override
        app.injection3.ActivityComponentBuilder setActivity(Activity activity);

        @Override
        ActivityComponent build();
    }

    /** The keys and builder of getInfo, for the library's DefaultViewModelFactories.getActivityFactory. */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // getInfo() is called again on every call, so nothing is cached here. The factory wraps
        // whatever keys and builder the generated implementation returns at that moment.
        return ViewModelFactories.forLibrary(getInfo());
    }
}
