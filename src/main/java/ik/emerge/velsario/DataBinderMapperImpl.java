package ik.emerge.velsario;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AboutDeviceBindingImpl;
import app.binding.AgreementCheckBoxBindingImpl;
import app.binding.AirtimeCartBinding;
import app.binding.AirtimeVasBinding;
import app.binding.AppToolbarBinding;
import app.binding.PaymentMethodBinding;
import app.binding.CashPaymentBinding;
import app.binding.SellOptionsBindingImpl;
import app.binding.CheckoutBinding2;
import app.binding.CheckoutBinding3;
import app.binding.CheckoutBindingImpl;
import app.binding.AlertDialogBindingImpl;
import app.binding.AmountRowBinding;
import app.binding.CurrentPasswordBinding;
import app.binding.DeviceListBinding;
import app.binding.DevicePairingBinding;
import app.binding.DevicesBindingImpl;
import app.binding.ImageTextBindingImpl;
import app.binding.EditTransactionBinding2;
import app.binding.PaymentSettingsBinding;
import app.binding.HomeDashboardBinding;
import app.binding.ImageCropBinding;
import app.binding.HeadingDialogBinding;
import app.binding.InboxItemBindingImpl;
import app.binding.ItemQuantitySelectorBinding;
import app.binding.IconTitleItemBinding;
import app.binding.GuidelineSummaryBinding;
import app.binding.ListStateBinding;
import app.binding.LoginHomeBindingImpl;
import app.binding.LoginHomeBindingImpl2;
import app.binding.MainNavBinding;
import app.binding.MainRecyclerBinding;
import app.binding.ManageBusinessItemBinding2;
import app.binding.ManageBusinessItemBindingImpl;
import app.binding.PayRequestBinding;
import app.binding.MasterpassPaymentBinding;
import app.binding.MoreOptionsAltBindingImpl;
import app.binding.MoreOptionsBindingImpl;
import app.binding.NeedHelpBinding;
import app.binding.CountdownBinding;
import app.binding.OnBoardingBinding;
import app.binding.OnboardingHomeBinding;
import app.binding.OptionActionsBinding;
import app.binding.PayLinkBinding;
import app.binding.PayLinkBinding2;
import app.binding.PayLinkDetailBinding;
import app.binding.PayLinkFragmentBinding;
import app.binding.PayLinkReferenceBindingImpl;
import app.binding.ActionsBinding;
import app.binding.PayWithIkWalletBindingImpl;
import app.binding.PaymentCardBinding;
import app.binding.PaymentCardErrorBinding;
import app.binding.MasterpassQrBinding;
import app.binding.PaymentMethodsBinding;
import app.binding.PaymentMethodsBinding3;
import app.binding.PaymentOptionsBinding;
import app.binding.PaymentOptionsBinding2;
import app.binding.PaymentOptionsBinding3;
import app.binding.PaymentOptionsBindingImpl;
import app.binding.PermissionsBinding;
import app.binding.PrepaidAirtimeBinding;
import app.binding.PrinterSettingsBinding;
import app.binding.ProductItemBinding2;
import app.binding.ProgressOverlayBinding;
import app.binding.ReceiptEmailBinding;
import app.binding.RefundBinding;
import app.binding.SearchListBinding;
import app.binding.SellOptionsBindingImpl;
import app.binding.SendReceiptBindingImpl;
import app.binding.SignInBinding2;
import app.binding.SignatureBinding;
import app.binding.SigninBindingImpl;
import app.binding.SplashBindingImpl;
import app.binding.StatementHeadingBinding;
import app.binding.SuccessfulTopUpWalletBinding;
import app.binding.TermsAndConditionsBinding;
import app.binding.TermsDeclineBinding;
import app.binding.TermsUpdatedBindingImpl;
import app.binding.TransactionBinding;
import app.binding.EntryPadBinding;
import app.binding.TransactionBinding3;
import app.binding.TransactionBinding4;
import app.binding.FragmentContainerBinding;
import app.binding.TransactionHistoryItemBinding2;
import app.binding.TransactionItemBinding;
import app.binding.TransactionItemBinding2;
import app.binding.TransactionResultBinding;
import app.binding.TrxDetailsBinding;
import app.binding.TutorialContainerBinding;
import app.binding.TutorialContentBinding;
import app.binding.TutorialsBinding2;
import app.binding.TutorialsBinding3;
import app.binding.TutorialsBinding4;
import app.binding.TutorialsBindingImpl;
import app.binding.TutorialsCarouselBinding;
import app.binding.UpdatePasswordBinding;
import app.binding.UpdatePasswordBinding2;
import app.binding.VasPurchaseBinding;
import app.binding.WalkThroughBindingImpl;
import app.binding.WalletBinding;
import app.binding.WebViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings2.StringTable;

/**
 * Resolves layout resource ids and root-view tags to the binding classes for this module's
 * layouts. Three tables are kept in step: layoutIds maps a resource id to a local number from 1 to
 * 78, InnerLayoutIdLookup.sKeys maps a tag to a resource id, and getDataBinder holds the tag
 * checks per local number. Adding a layout means editing all three and placing its case in the
 * inner switch for its group.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1, not 0, because layoutIds.get returns 0 for a resource id it does
     * not hold. getDataBinder treats any value not above 0 as unknown, so a constant of 0 could
     * never be dispatched and would silently yield null.
     */
    private static final int LAYOUT_ACTIVITYABOUTDEVICE = 1;
    private static final int LAYOUT_ACTIVITYBTCONNECTOR = 2;
    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;
    private static final int LAYOUT_ACTIVITYGENERALPERMISSIONS = 4;
    private static final int LAYOUT_ACTIVITYINBOX = 5;
    private static final int LAYOUT_ACTIVITYMORE = 6;
    private static final int LAYOUT_ACTIVITYMOREOPTIONS = 7;
    private static final int LAYOUT_ACTIVITYMYBUSINESS = 8;
    private static final int LAYOUT_ACTIVITYMYWALLET = 9;
    private static final int LAYOUT_ACTIVITYPAYWITHIKWALLET = 10;
    private static final int LAYOUT_ACTIVITYSELECTPAYMENTMETHORD = 11;
    private static final int LAYOUT_ACTIVITYSELECTVASAIRTIME = 12;
    private static final int LAYOUT_ACTIVITYSENDPAYLINK = 13;
    private static final int LAYOUT_ACTIVITYSENDRECEIPT = 14;
    private static final int LAYOUT_ACTIVITYSIGNATURE = 15;
    private static final int LAYOUT_ACTIVITYSPLASH = 16;
    private static final int LAYOUT_ACTIVITYSUCCESSFULLTOPUPWALLETTRANSACTION = 17;
    private static final int LAYOUT_ACTIVITYTERMSDIALOG = 18;
    private static final int LAYOUT_ACTIVITYTERMSUPDATED = 19;
    private static final int LAYOUT_ACTIVITYTOPONBOARDING = 20;
    private static final int LAYOUT_ACTIVITYTOPPAYMENT = 21;
    private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 22;
    private static final int LAYOUT_ACTIVITYTUTORIALS = 23;
    private static final int LAYOUT_ACTIVITYWEBFRAMEWORK = 24;
    private static final int LAYOUT_BASKETITEM = 25;
    private static final int LAYOUT_BLUETOOTHDEVICELIST = 26;
    private static final int LAYOUT_CHECKOUT = 27;
    private static final int LAYOUT_COMPONENTIKTUTORIAL = 28;
    private static final int LAYOUT_CONNECTIVITYSTATUSLAYOUT = 29;
    private static final int LAYOUT_CONNECTORLISTITEM = 30;
    private static final int LAYOUT_DEVICESELECTION = 31;
    private static final int LAYOUT_DIALOGENABLETOP = 32;
    private static final int LAYOUT_DIALOGFRAGMENTSENDRECEIPT = 33;
    private static final int LAYOUT_DIALOGTERMSDECLINE = 34;
    private static final int LAYOUT_DIALOGTESTNFC = 35;
    private static final int LAYOUT_ENVIRONMENTEDITFRAGMENT = 36;
    private static final int LAYOUT_FRAGMENTCASHADVANCE = 37;
    private static final int LAYOUT_FRAGMENTCENTRALTRANSACTIONHOME = 38;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 39;
    private static final int LAYOUT_FRAGMENTCHECKOUT = 40;
    private static final int LAYOUT_FRAGMENTCONFIRMPASSWORD = 41;
    private static final int LAYOUT_FRAGMENTCURRENTPASSWORD = 42;
    private static final int LAYOUT_FRAGMENTEDITTRANSACTION = 43;
    private static final int LAYOUT_FRAGMENTPAYLINK = 44;
    private static final int LAYOUT_FRAGMENTPAYME = 45;
    private static final int LAYOUT_FRAGMENTPAYMENTSELECTION = 46;
    private static final int LAYOUT_FRAGMENTREFERENCEFIELDDIALOG = 47;
    private static final int LAYOUT_FRAGMENTSELECTPAYMENTMETHOD = 48;
    private static final int LAYOUT_FRAGMENTSELECTPRODUCT = 49;
    private static final int LAYOUT_FRAGMENTTRANSACTION = 50;
    private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 51;
    private static final int LAYOUT_FRAGMENTTUTORIAL = 52;
    private static final int LAYOUT_FRAGMENTTUTORIALS = 53;
    private static final int LAYOUT_INBOXBOTTOMSHEETDIALOG = 54;
    private static final int LAYOUT_LAYOUTONBOARDINGNOTIFICATION = 55;
    private static final int LAYOUT_LISTITEM = 56;
    private static final int LAYOUT_LISTITEMAGREEMENTLAYOUT = 57;
    private static final int LAYOUT_LISTITEMHISTORY = 58;
    private static final int LAYOUT_LISTITEMTRANSACTION = 59;
    private static final int LAYOUT_MAIN = 60;
    private static final int LAYOUT_MANAGEBUSINESSITEM = 61;
    private static final int LAYOUT_MESSAGEDIALOG = 62;
    private static final int LAYOUT_MOREITEMVIEW = 63;
    private static final int LAYOUT_MYPRODUCTSIMAGECROPPER = 64;
    private static final int LAYOUT_PAYMENTCARDDATECS = 65;
    private static final int LAYOUT_PAYMENTCASH = 66;
    private static final int LAYOUT_PAYMENTMASTERPASS = 67;
    private static final int LAYOUT_PAYMENTMASTERPASSPAYREQUEST = 68;
    private static final int LAYOUT_PRODUCTITEM = 69;
    private static final int LAYOUT_PROGRESSWHEEL = 70;
    private static final int LAYOUT_REFUND1 = 71;
    private static final int LAYOUT_ROWITEMINBOX = 72;
    private static final int LAYOUT_SENDRECEIPT = 73;
    private static final int LAYOUT_SETTINGSCMSELECTION = 74;
    private static final int LAYOUT_SIGNIN = 75;
    private static final int LAYOUT_TRANSACTION = 76;
    private static final int LAYOUT_TUTORIALPERMISSIONLDIALOG = 77;
    /**
     * The highest constant decides how many dispatch groups are needed. With 78 the groups are 0
     * and 1. Going past 100 needs a third case in the outer switch of getDataBinder.
     */
    private static final int LAYOUT_WELCOMEACTIVITY = 78;

    // Maps R.layout ids to the local layout numbers used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(78);

    static {
        // There is one put per LAYOUT_ constant, 78 in all, matching the capacity passed to
        // SparseIntArray. A resource id put twice keeps only its last local number. Two resource
        // ids given the same number would both dispatch to the same case.
        layoutIds.put(R.layout.activity_about_device, LAYOUT_ACTIVITYABOUTDEVICE);
        layoutIds.put(R.layout.activity_bt_connector, LAYOUT_ACTIVITYBTCONNECTOR);
        layoutIds.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        layoutIds.put(R.layout.activity_general_permissions, LAYOUT_ACTIVITYGENERALPERMISSIONS);
        layoutIds.put(R.layout.activity_inbox, LAYOUT_ACTIVITYINBOX);
        layoutIds.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
        layoutIds.put(R.layout.activity_more_options, LAYOUT_ACTIVITYMOREOPTIONS);
        layoutIds.put(R.layout.activity_my_business, LAYOUT_ACTIVITYMYBUSINESS);
        layoutIds.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
        layoutIds.put(R.layout.activity_pay_with_ikwallet, LAYOUT_ACTIVITYPAYWITHIKWALLET);
        layoutIds.put(R.layout.activity_select_payment_methord, LAYOUT_ACTIVITYSELECTPAYMENTMETHORD);
        layoutIds.put(R.layout.activity_select_vas_airtime, LAYOUT_ACTIVITYSELECTVASAIRTIME);
        layoutIds.put(R.layout.activity_send_pay_link, LAYOUT_ACTIVITYSENDPAYLINK);
        layoutIds.put(R.layout.activity_send_receipt, LAYOUT_ACTIVITYSENDRECEIPT);
        layoutIds.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.activity_successfull_top_up_wallet_transaction, LAYOUT_ACTIVITYSUCCESSFULLTOPUPWALLETTRANSACTION);
        layoutIds.put(R.layout.activity_terms_dialog, LAYOUT_ACTIVITYTERMSDIALOG);
        layoutIds.put(R.layout.activity_terms_updated, LAYOUT_ACTIVITYTERMSUPDATED);
        layoutIds.put(R.layout.activity_top_onboarding, LAYOUT_ACTIVITYTOPONBOARDING);
        layoutIds.put(R.layout.activity_top_payment, LAYOUT_ACTIVITYTOPPAYMENT);
        layoutIds.put(R.layout.activity_transaction_details, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
        layoutIds.put(R.layout.activity_tutorials, LAYOUT_ACTIVITYTUTORIALS);
        layoutIds.put(R.layout.activity_web_framework, LAYOUT_ACTIVITYWEBFRAMEWORK);
        layoutIds.put(R.layout.basket_item, LAYOUT_BASKETITEM);
        layoutIds.put(R.layout.bluetooth_device_list, LAYOUT_BLUETOOTHDEVICELIST);
        layoutIds.put(R.layout.checkout, LAYOUT_CHECKOUT);
        layoutIds.put(R.layout.component_ik_tutorial, LAYOUT_COMPONENTIKTUTORIAL);
        layoutIds.put(R.layout.connectivity_status_layout, LAYOUT_CONNECTIVITYSTATUSLAYOUT);
        layoutIds.put(R.layout.connector_list_item, LAYOUT_CONNECTORLISTITEM);
        layoutIds.put(R.layout.device_selection, LAYOUT_DEVICESELECTION);
        layoutIds.put(R.layout.dialog_enable_top, LAYOUT_DIALOGENABLETOP);
        layoutIds.put(R.layout.dialog_fragment_send_receipt, LAYOUT_DIALOGFRAGMENTSENDRECEIPT);
        layoutIds.put(R.layout.dialog_terms_decline, LAYOUT_DIALOGTERMSDECLINE);
        layoutIds.put(R.layout.dialog_test_nfc, LAYOUT_DIALOGTESTNFC);
        layoutIds.put(R.layout.environment_edit_fragment, LAYOUT_ENVIRONMENTEDITFRAGMENT);
        layoutIds.put(R.layout.fragment_cash_advance, LAYOUT_FRAGMENTCASHADVANCE);
        layoutIds.put(R.layout.fragment_central_transaction_home, LAYOUT_FRAGMENTCENTRALTRANSACTIONHOME);
        layoutIds.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        layoutIds.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
        layoutIds.put(R.layout.fragment_confirm_password, LAYOUT_FRAGMENTCONFIRMPASSWORD);
        layoutIds.put(R.layout.fragment_current_password, LAYOUT_FRAGMENTCURRENTPASSWORD);
        layoutIds.put(R.layout.fragment_edit_transaction, LAYOUT_FRAGMENTEDITTRANSACTION);
        layoutIds.put(R.layout.fragment_pay_link, LAYOUT_FRAGMENTPAYLINK);
        layoutIds.put(R.layout.fragment_pay_me, LAYOUT_FRAGMENTPAYME);
        layoutIds.put(R.layout.fragment_payment_selection, LAYOUT_FRAGMENTPAYMENTSELECTION);
        layoutIds.put(R.layout.fragment_reference_field_dialog, LAYOUT_FRAGMENTREFERENCEFIELDDIALOG);
        layoutIds.put(R.layout.fragment_select_payment_method, LAYOUT_FRAGMENTSELECTPAYMENTMETHOD);
        layoutIds.put(R.layout.fragment_select_product, LAYOUT_FRAGMENTSELECTPRODUCT);
        layoutIds.put(R.layout.fragment_transaction, LAYOUT_FRAGMENTTRANSACTION);
        layoutIds.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
        layoutIds.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
        layoutIds.put(R.layout.fragment_tutorials, LAYOUT_FRAGMENTTUTORIALS);
        layoutIds.put(R.layout.inbox_bottom_sheet_dialog, LAYOUT_INBOXBOTTOMSHEETDIALOG);
        layoutIds.put(R.layout.layout_onboarding_notification, LAYOUT_LAYOUTONBOARDINGNOTIFICATION);
        layoutIds.put(R.layout.list_item, LAYOUT_LISTITEM);
        layoutIds.put(R.layout.list_item_agreement_layout, LAYOUT_LISTITEMAGREEMENTLAYOUT);
        layoutIds.put(R.layout.list_item_history, LAYOUT_LISTITEMHISTORY);
        layoutIds.put(R.layout.list_item_transaction, LAYOUT_LISTITEMTRANSACTION);
        layoutIds.put(R.layout.main, LAYOUT_MAIN);
        layoutIds.put(R.layout.manage_business_item, LAYOUT_MANAGEBUSINESSITEM);
        layoutIds.put(R.layout.message_dialog, LAYOUT_MESSAGEDIALOG);
        layoutIds.put(R.layout.more_item_view, LAYOUT_MOREITEMVIEW);
        layoutIds.put(R.layout.my_products_image_cropper, LAYOUT_MYPRODUCTSIMAGECROPPER);
        layoutIds.put(R.layout.payment_card_mirivo, LAYOUT_PAYMENTCARDDATECS);
        layoutIds.put(R.layout.payment_cash, LAYOUT_PAYMENTCASH);
        layoutIds.put(R.layout.payment_masterpass, LAYOUT_PAYMENTMASTERPASS);
        layoutIds.put(R.layout.payment_masterpass_pay_request, LAYOUT_PAYMENTMASTERPASSPAYREQUEST);
        layoutIds.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
        layoutIds.put(R.layout.progress_wheel, LAYOUT_PROGRESSWHEEL);
        layoutIds.put(R.layout.refund1, LAYOUT_REFUND1);
        layoutIds.put(R.layout.row_item_inbox, LAYOUT_ROWITEMINBOX);
        layoutIds.put(R.layout.send_receipt, LAYOUT_SENDRECEIPT);
        layoutIds.put(R.layout.settings_cm_selection, LAYOUT_SETTINGSCMSELECTION);
        layoutIds.put(R.layout.signin, LAYOUT_SIGNIN);
        layoutIds.put(R.layout.transaction, LAYOUT_TRANSACTION);
        layoutIds.put(R.layout.tutorial_permissionl_dialog, LAYOUT_TUTORIALPERMISSIONLDIALOG);
        layoutIds.put(R.layout.welcome_activity, LAYOUT_WELCOMEACTIVITY);
    }

    /**
     * Builds a new one-element list on each call, holding only the base adapters mapper. Nothing
     * is cached in this class. The capacity of 1 matches the single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Valid ids are 0 through 30, as filled in BindingNameLookup. Any other id, negative ones
     * included, gets null from SparseArray.get instead of an exception.
     */
    @Override
    public String convertBrIdToString(int id) {
        return BindingNameLookup.idToName.get(id);
    }

    /**
     * Three outcomes are possible. It returns null when layoutId is not among the registered
     * resource ids. It throws RuntimeException when a registered layout's root has a null tag. It
     * throws IllegalArgumentException when the tag matches none of that layout's accepted values.
     * A binding is returned only on an exact tag match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a missing key, which is why the test below is "> 0" and
        // not a containment check. A resource id from another module's layout gets 0 here and ends
        // in a null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of the 78. Views from
            // layouts this mapper does not handle are never inspected, and they get null even when
            // they carry no tag.
            final Object tag = view.getTag();
            // A registered layout whose root has no tag cannot be told apart from its other
            // variants. The method fails here rather than pick a binding.
            if(tag == null) {
                throw new RuntimeException(StringTable.decode(2947));
            }
            // Layouts are dispatched in groups of 50.
            switch((localizedLayoutId-1) / 50) {
                // Group 0 covers local numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. A
                // constant in this range has to sit in this inner switch. If it sits in the group
                // 1 switch it never matches and the call returns null.
                case 0: {
                    switch(localizedLayoutId) {
                        // Every case follows one pattern. It compares the root tag with each
                        // accepted value in turn, returns the binding for the first match, and
                        // throws when none match. The tag is an Object and the comparison is
                        // String.equals, so a tag that is not a String never matches and always
                        // reaches the throw.
                        case  LAYOUT_ACTIVITYABOUTDEVICE: {
                            if(StringTable.decode(2945).equals(tag)) {
                                return new AboutDeviceBindingImpl(bindingComponent, view);
                            }
                            // The message is built from the decoded text and the offending tag.
                            // The tag is known to be non-null here because of the check above the
                            // switch.
                            throw new IllegalArgumentException(StringTable.decode(2946) + tag);
                        }
                        case  LAYOUT_ACTIVITYBTCONNECTOR: {
                            if(StringTable.decode(2943).equals(tag)) {
                                return new DevicePairingBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2944) + tag);
                        }
                        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                            if(StringTable.decode(2941).equals(tag)) {
                                return new AppToolbarBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2942) + tag);
                        }
                        case  LAYOUT_ACTIVITYGENERALPERMISSIONS: {
                            if(StringTable.decode(2939).equals(tag)) {
                                return new PermissionsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2940) + tag);
                        }
                        case  LAYOUT_ACTIVITYINBOX: {
                            if(StringTable.decode(2937).equals(tag)) {
                                return new MainRecyclerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2938) + tag);
                        }
                        case  LAYOUT_ACTIVITYMORE: {
                            if(StringTable.decode(2935).equals(tag)) {
                                return new HomeDashboardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2936) + tag);
                        }
                        // This layout accepts two tags, each bound by a different class. The two
                        // tags must stay distinct. If they were equal, only the first check could
                        // ever succeed and the second class would be unreachable.
                        case  LAYOUT_ACTIVITYMOREOPTIONS: {
                            if(StringTable.decode(2932).equals(tag)) {
                                return new MoreOptionsBindingImpl(bindingComponent, view);
                            }
                            if(StringTable.decode(2933).equals(tag)) {
                                return new MoreOptionsAltBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2934) + tag);
                        }
                        case  LAYOUT_ACTIVITYMYBUSINESS: {
                            if(StringTable.decode(2930).equals(tag)) {
                                return new StatementHeadingBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2931) + tag);
                        }
                        case  LAYOUT_ACTIVITYMYWALLET: {
                            if(StringTable.decode(2928).equals(tag)) {
                                return new WalletBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2929) + tag);
                        }
                        case  LAYOUT_ACTIVITYPAYWITHIKWALLET: {
                            if(StringTable.decode(2926).equals(tag)) {
                                return new PayWithIkWalletBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2927) + tag);
                        }
                        case  LAYOUT_ACTIVITYSELECTPAYMENTMETHORD: {
                            if(StringTable.decode(2924).equals(tag)) {
                                return new PaymentOptionsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2925) + tag);
                        }
                        // One resource id with four accepted tags, matching the four
                        // activity_select_vas_airtime keys in InnerLayoutIdLookup. The checks run
                        // in order and the first equal tag wins. Any other tag on this layout
                        // throws rather than falling back to one of the four.
                        case  LAYOUT_ACTIVITYSELECTVASAIRTIME: {
                            if(StringTable.decode(2919).equals(tag)) {
                                return new AirtimeCartBinding(bindingComponent, view);
                            }
                            if(StringTable.decode(2920).equals(tag)) {
                                return new AirtimeVasBinding(bindingComponent, view);
                            }
                            if(StringTable.decode(2921).equals(tag)) {
                                return new PrepaidAirtimeBinding(bindingComponent, view);
                            }
                            if(StringTable.decode(2922).equals(tag)) {
                                return new VasPurchaseBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2923) + tag);
                        }
                        // Three variants share this layout. Their order matters only if two
                        // decoded values were equal, which would leave the later class
                        // unreachable.
                        case  LAYOUT_ACTIVITYSENDPAYLINK: {
                            if(StringTable.decode(2915).equals(tag)) {
                                return new PayLinkBinding2(bindingComponent, view);
                            }
                            if(StringTable.decode(2916).equals(tag)) {
                                return new PayLinkFragmentBinding(bindingComponent, view);
                            }
                            if(StringTable.decode(2917).equals(tag)) {
                                return new PayLinkBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2918) + tag);
                        }
                        case  LAYOUT_ACTIVITYSENDRECEIPT: {
                            if(StringTable.decode(2913).equals(tag)) {
                                return new TransactionResultBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2914) + tag);
                        }
                        case  LAYOUT_ACTIVITYSIGNATURE: {
                            if(StringTable.decode(2911).equals(tag)) {
                                return new SignatureBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2912) + tag);
                        }
                        case  LAYOUT_ACTIVITYSPLASH: {
                            if(StringTable.decode(2909).equals(tag)) {
                                return new SplashBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2910) + tag);
                        }
                        case  LAYOUT_ACTIVITYSUCCESSFULLTOPUPWALLETTRANSACTION: {
                            if(StringTable.decode(2907).equals(tag)) {
                                return new SuccessfulTopUpWalletBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2908) + tag);
                        }
                        case  LAYOUT_ACTIVITYTERMSDIALOG: {
                            if(StringTable.decode(2905).equals(tag)) {
                                return new TermsAndConditionsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2906) + tag);
                        }
                        case  LAYOUT_ACTIVITYTERMSUPDATED: {
                            if(StringTable.decode(2903).equals(tag)) {
                                return new TermsUpdatedBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2904) + tag);
                        }
                        case  LAYOUT_ACTIVITYTOPONBOARDING: {
                            if(StringTable.decode(2901).equals(tag)) {
                                return new OnBoardingBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2902) + tag);
                        }
                        case  LAYOUT_ACTIVITYTOPPAYMENT: {
                            if(StringTable.decode(2899).equals(tag)) {
                                return new PaymentCardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2900) + tag);
                        }
                        case  LAYOUT_ACTIVITYTRANSACTIONDETAILS: {
                            if(StringTable.decode(2897).equals(tag)) {
                                return new TrxDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2898) + tag);
                        }
                        // Four variants, checked in order. They correspond to the four
                        // activity_tutorials keys registered in InnerLayoutIdLookup.
                        case  LAYOUT_ACTIVITYTUTORIALS: {
                            if(StringTable.decode(2892).equals(tag)) {
                                return new TutorialsBinding4(bindingComponent, view);
                            }
                            if(StringTable.decode(2893).equals(tag)) {
                                return new TutorialsCarouselBinding(bindingComponent, view);
                            }
                            if(StringTable.decode(2894).equals(tag)) {
                                return new TutorialsBinding2(bindingComponent, view);
                            }
                            if(StringTable.decode(2895).equals(tag)) {
                                return new TutorialsBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2896) + tag);
                        }
                        case  LAYOUT_ACTIVITYWEBFRAMEWORK: {
                            if(StringTable.decode(2890).equals(tag)) {
                                return new WebViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2891) + tag);
                        }
                        case  LAYOUT_BASKETITEM: {
                            if(StringTable.decode(2888).equals(tag)) {
                                return new ItemQuantitySelectorBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2889) + tag);
                        }
                        case  LAYOUT_BLUETOOTHDEVICELIST: {
                            if(StringTable.decode(2886).equals(tag)) {
                                return new DeviceListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2887) + tag);
                        }
                        // Two variants for the checkout layout. A root tagged with anything else
                        // throws here even though the layout id itself is registered.
                        case  LAYOUT_CHECKOUT: {
                            if(StringTable.decode(2883).equals(tag)) {
                                return new CheckoutBinding3(bindingComponent, view);
                            }
                            if(StringTable.decode(2884).equals(tag)) {
                                return new CheckoutBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2885) + tag);
                        }
                        case  LAYOUT_COMPONENTIKTUTORIAL: {
                            if(StringTable.decode(2881).equals(tag)) {
                                return new TutorialContentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2882) + tag);
                        }
                        case  LAYOUT_CONNECTIVITYSTATUSLAYOUT: {
                            if(StringTable.decode(2879).equals(tag)) {
                                return new AlertDialogBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2880) + tag);
                        }
                        case  LAYOUT_CONNECTORLISTITEM: {
                            if(StringTable.decode(2877).equals(tag)) {
                                return new AmountRowBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2878) + tag);
                        }
                        case  LAYOUT_DEVICESELECTION: {
                            if(StringTable.decode(2875).equals(tag)) {
                                return new DevicesBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2876) + tag);
                        }
                        case  LAYOUT_DIALOGENABLETOP: {
                            if(StringTable.decode(2873).equals(tag)) {
                                return new ImageTextBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2874) + tag);
                        }
                        case  LAYOUT_DIALOGFRAGMENTSENDRECEIPT: {
                            if(StringTable.decode(2871).equals(tag)) {
                                return new ReceiptEmailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2872) + tag);
                        }
                        case  LAYOUT_DIALOGTERMSDECLINE: {
                            if(StringTable.decode(2869).equals(tag)) {
                                return new TermsDeclineBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2870) + tag);
                        }
                        case  LAYOUT_DIALOGTESTNFC: {
                            if(StringTable.decode(2867).equals(tag)) {
                                return new CountdownBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2868) + tag);
                        }
                        case  LAYOUT_ENVIRONMENTEDITFRAGMENT: {
                            if(StringTable.decode(2865).equals(tag)) {
                                return new PaymentSettingsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2866) + tag);
                        }
                        case  LAYOUT_FRAGMENTCASHADVANCE: {
                            if(StringTable.decode(2863).equals(tag)) {
                                return new PaymentMethodBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2864) + tag);
                        }
                        case  LAYOUT_FRAGMENTCENTRALTRANSACTIONHOME: {
                            if(StringTable.decode(2861).equals(tag)) {
                                return new SellOptionsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2862) + tag);
                        }
                        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
                            if(StringTable.decode(2859).equals(tag)) {
                                return new UpdatePasswordBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2860) + tag);
                        }
                        case  LAYOUT_FRAGMENTCHECKOUT: {
                            if(StringTable.decode(2857).equals(tag)) {
                                return new CheckoutBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2858) + tag);
                        }
                        case  LAYOUT_FRAGMENTCONFIRMPASSWORD: {
                            if(StringTable.decode(2855).equals(tag)) {
                                return new UpdatePasswordBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2856) + tag);
                        }
                        case  LAYOUT_FRAGMENTCURRENTPASSWORD: {
                            if(StringTable.decode(2853).equals(tag)) {
                                return new CurrentPasswordBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2854) + tag);
                        }
                        case  LAYOUT_FRAGMENTEDITTRANSACTION: {
                            if(StringTable.decode(2851).equals(tag)) {
                                return new EditTransactionBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2852) + tag);
                        }
                        case  LAYOUT_FRAGMENTPAYLINK: {
                            if(StringTable.decode(2849).equals(tag)) {
                                return new PayLinkDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2850) + tag);
                        }
                        // Four tags for fragment_pay_me, each bound by a different class. This
                        // count must match the four keys for fragment_pay_me in
                        // InnerLayoutIdLookup, or getLayoutId and this method disagree.
                        case  LAYOUT_FRAGMENTPAYME: {
                            if(StringTable.decode(2844).equals(tag)) {
                                return new ActionsBinding(bindingComponent, view);
                            }
                            if(StringTable.decode(2845).equals(tag)) {
                                return new OptionActionsBinding(bindingComponent, view);
                            }
                            if(StringTable.decode(2846).equals(tag)) {
                                return new OptionActionsBinding(bindingComponent, view);
                            }
                            if(StringTable.decode(2847).equals(tag)) {
                                return new OnboardingHomeBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2848) + tag);
                        }
                        case  LAYOUT_FRAGMENTPAYMENTSELECTION: {
                            if(StringTable.decode(2842).equals(tag)) {
                                return new PaymentMethodsBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2843) + tag);
                        }
                        case  LAYOUT_FRAGMENTREFERENCEFIELDDIALOG: {
                            if(StringTable.decode(2840).equals(tag)) {
                                return new PayLinkReferenceBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2841) + tag);
                        }
                        // Four variants for fragment_select_payment_method, checked in order. An
                        // unlisted tag throws instead of defaulting to the first class.
                        case  LAYOUT_FRAGMENTSELECTPAYMENTMETHOD: {
                            if(StringTable.decode(2835).equals(tag)) {
                                return new PaymentOptionsBindingImpl(bindingComponent, view);
                            }
                            if(StringTable.decode(2836).equals(tag)) {
                                return new PaymentMethodsBinding(bindingComponent, view);
                            }
                            if(StringTable.decode(2837).equals(tag)) {
                                return new PaymentOptionsBinding2(bindingComponent, view);
                            }
                            if(StringTable.decode(2838).equals(tag)) {
                                return new PaymentOptionsBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2839) + tag);
                        }
                        case  LAYOUT_FRAGMENTSELECTPRODUCT: {
                            if(StringTable.decode(2833).equals(tag)) {
                                return new SearchListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2834) + tag);
                        }
                        // Four variants for fragment_transaction, matching its four keys in
                        // InnerLayoutIdLookup. This is local number 50, the last one dispatched
                        // through group 0.
                        case  LAYOUT_FRAGMENTTRANSACTION: {
                            if(StringTable.decode(2828).equals(tag)) {
                                return new EntryPadBinding(bindingComponent, view);
                            }
                            if(StringTable.decode(2829).equals(tag)) {
                                return new TransactionBinding3(bindingComponent, view);
                            }
                            if(StringTable.decode(2830).equals(tag)) {
                                return new TransactionBinding4(bindingComponent, view);
                            }
                            if(StringTable.decode(2831).equals(tag)) {
                                return new TransactionBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2832) + tag);
                        }
                    }
                }
                // Reached only when a number from 1 to 50 has no case in the switch above. The
                // method then returns null.
                break;
                // Group 1 covers local numbers 51 to 100: (51 - 1) / 50 = 1 and (78 - 1) / 50 = 1.
                // Only 51 to 78 are defined. A number from 79 to 100 would reach this switch, find
                // no case and return null. A number of 101 or more would get group 2, which has no
                // case at all.
                case 1: {
                    switch(localizedLayoutId) {
                        // This is the first constant of group 1, number 51.
                        // LAYOUT_FRAGMENTTRANSACTION, at 50, is the last one in group 0.
                        // Renumbering that moves a constant across the 50/51 boundary also means
                        // moving its case to the other inner switch.
                        case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
                            if(StringTable.decode(2826).equals(tag)) {
                                return new ListStateBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2827) + tag);
                        }
                        case  LAYOUT_FRAGMENTTUTORIAL: {
                            if(StringTable.decode(2824).equals(tag)) {
                                return new TutorialContainerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2825) + tag);
                        }
                        case  LAYOUT_FRAGMENTTUTORIALS: {
                            if(StringTable.decode(2822).equals(tag)) {
                                return new TutorialsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2823) + tag);
                        }
                        case  LAYOUT_INBOXBOTTOMSHEETDIALOG: {
                            if(StringTable.decode(2820).equals(tag)) {
                                return new HeadingDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2821) + tag);
                        }
                        case  LAYOUT_LAYOUTONBOARDINGNOTIFICATION: {
                            if(StringTable.decode(2818).equals(tag)) {
                                return new IconTitleItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2819) + tag);
                        }
                        case  LAYOUT_LISTITEM: {
                            if(StringTable.decode(2816).equals(tag)) {
                                return new GuidelineSummaryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2817) + tag);
                        }
                        case  LAYOUT_LISTITEMAGREEMENTLAYOUT: {
                            if(StringTable.decode(2814).equals(tag)) {
                                return new AgreementCheckBoxBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2815) + tag);
                        }
                        case  LAYOUT_LISTITEMHISTORY: {
                            if(StringTable.decode(2812).equals(tag)) {
                                return new TransactionHistoryItemBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2813) + tag);
                        }
                        case  LAYOUT_LISTITEMTRANSACTION: {
                            if(StringTable.decode(2810).equals(tag)) {
                                return new TransactionItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2811) + tag);
                        }
                        case  LAYOUT_MAIN: {
                            if(StringTable.decode(2808).equals(tag)) {
                                return new MainNavBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2809) + tag);
                        }
                        // Two variants for manage_business_item. Both tags must also appear as
                        // keys in InnerLayoutIdLookup for getLayoutId to find this layout.
                        case  LAYOUT_MANAGEBUSINESSITEM: {
                            if(StringTable.decode(2805).equals(tag)) {
                                return new ManageBusinessItemBinding2(bindingComponent, view);
                            }
                            if(StringTable.decode(2806).equals(tag)) {
                                return new ManageBusinessItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2807) + tag);
                        }
                        case  LAYOUT_MESSAGEDIALOG: {
                            if(StringTable.decode(2803).equals(tag)) {
                                return new NeedHelpBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2804) + tag);
                        }
                        case  LAYOUT_MOREITEMVIEW: {
                            if(StringTable.decode(2801).equals(tag)) {
                                return new TransactionItemBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2802) + tag);
                        }
                        case  LAYOUT_MYPRODUCTSIMAGECROPPER: {
                            if(StringTable.decode(2799).equals(tag)) {
                                return new ImageCropBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2800) + tag);
                        }
                        case  LAYOUT_PAYMENTCARDDATECS: {
                            if(StringTable.decode(2797).equals(tag)) {
                                return new PaymentCardErrorBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2798) + tag);
                        }
                        case  LAYOUT_PAYMENTCASH: {
                            if(StringTable.decode(2795).equals(tag)) {
                                return new CashPaymentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2796) + tag);
                        }
                        // Two variants for payment_masterpass, which has two matching keys in
                        // InnerLayoutIdLookup.
                        case  LAYOUT_PAYMENTMASTERPASS: {
                            if(StringTable.decode(2792).equals(tag)) {
                                return new MasterpassQrBinding(bindingComponent, view);
                            }
                            if(StringTable.decode(2793).equals(tag)) {
                                return new MasterpassPaymentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2794) + tag);
                        }
                        case  LAYOUT_PAYMENTMASTERPASSPAYREQUEST: {
                            if(StringTable.decode(2790).equals(tag)) {
                                return new PayRequestBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2791) + tag);
                        }
                        case  LAYOUT_PRODUCTITEM: {
                            if(StringTable.decode(2788).equals(tag)) {
                                return new ProductItemBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2789) + tag);
                        }
                        case  LAYOUT_PROGRESSWHEEL: {
                            if(StringTable.decode(2786).equals(tag)) {
                                return new ProgressOverlayBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2787) + tag);
                        }
                        case  LAYOUT_REFUND1: {
                            if(StringTable.decode(2784).equals(tag)) {
                                return new RefundBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2785) + tag);
                        }
                        case  LAYOUT_ROWITEMINBOX: {
                            if(StringTable.decode(2782).equals(tag)) {
                                return new InboxItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2783) + tag);
                        }
                        case  LAYOUT_SENDRECEIPT: {
                            if(StringTable.decode(2780).equals(tag)) {
                                return new SendReceiptBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2781) + tag);
                        }
                        case  LAYOUT_SETTINGSCMSELECTION: {
                            if(StringTable.decode(2778).equals(tag)) {
                                return new PrinterSettingsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2779) + tag);
                        }
                        // Two variants for the signin layout, checked in order.
                        case  LAYOUT_SIGNIN: {
                            if(StringTable.decode(2775).equals(tag)) {
                                return new SigninBindingImpl(bindingComponent, view);
                            }
                            if(StringTable.decode(2776).equals(tag)) {
                                return new SignInBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2777) + tag);
                        }
                        case  LAYOUT_TRANSACTION: {
                            if(StringTable.decode(2773).equals(tag)) {
                                return new FragmentContainerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2774) + tag);
                        }
                        case  LAYOUT_TUTORIALPERMISSIONLDIALOG: {
                            if(StringTable.decode(2771).equals(tag)) {
                                return new WalkThroughBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2772) + tag);
                        }
                        // Local number 78, the highest defined. It has two variants, and both tags
                        // are registered in InnerLayoutIdLookup.
                        case  LAYOUT_WELCOMEACTIVITY: {
                            if(StringTable.decode(2768).equals(tag)) {
                                return new LoginHomeBindingImpl(bindingComponent, view);
                            }
                            if(StringTable.decode(2769).equals(tag)) {
                                return new LoginHomeBindingImpl2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringTable.decode(2770) + tag);
                        }
                    }
                }
                // Reached only when a number from 51 to 100 has no case above. The method then
                // returns null.
                break;
            }
        }
        // Reached only for unregistered layout ids or for a local number with no case in its
        // group. A registered layout with a bad tag never gets here, because every case ends in a
        // throw.
        return null;
    }

    /**
     * Multi-root overload. It returns null for a null or empty array, and after the tag check it
     * returns null for every layout id. No binding class is created from several root views in
     * this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before views[0] is read, since indexing an empty array would throw
        // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. The other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same rule as the single-view overload: a registered layout with an untagged
                // first root fails hard. An unregistered layout skips this check and returns null.
                throw new RuntimeException(StringTable.decode(2948));
            }
        }
        return null;
    }

    /**
     * Maps a root tag back to its layout resource id. A null or unknown tag gives 0, which is also
     * what layoutIds.get returns for a missing key. Passing that result to getDataBinder therefore
     * ends in null rather than an exception.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag present here but with no matching check in getDataBinder would resolve to a layout
        // and then fail there with IllegalArgumentException. The two places have to be edited
        // together.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Table from root tag to layout resource id, read by getLayoutId. Each layout has as many keys
     * here as getDataBinder accepts tags for it. Examples are two for activity_more_options and
     * four each for activity_select_vas_airtime, activity_tutorials, fragment_pay_me,
     * fragment_select_payment_method and fragment_transaction.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * The capacity 101 equals the number of keys added below, one per tag accepted in
         * getDataBinder. That is 78 layouts plus 23 extra variants, for example three extra for
         * activity_select_vas_airtime. It is only a sizing hint, so adding keys beyond it still
         * works.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

        static {
            sKeys.put(StringTable.decode(19127), R.layout.activity_about_device); sKeys.put(StringTable.decode(19128), R.layout.activity_bt_connector);
            sKeys.put(StringTable.decode(19129), R.layout.activity_change_password); sKeys.put(StringTable.decode(19130), R.layout.activity_general_permissions);
            sKeys.put(StringTable.decode(19131), R.layout.activity_inbox); sKeys.put(StringTable.decode(19132), R.layout.activity_more);
            // Layouts that accept more than one tag get one direct put per tag, all pointing at
            // the same resource id. Keys must stay distinct. HashMap keeps only the last value for
            // a repeated key, so a duplicate would send that tag to the later layout.
            sKeys.put(StringTable.decode(19133), R.layout.activity_more_options);
            sKeys.put(StringTable.decode(19134), R.layout.activity_more_options);
            sKeys.put(StringTable.decode(19135), R.layout.activity_my_business);
            sKeys.put(StringTable.decode(19136), R.layout.activity_my_wallet);
            sKeys.put(StringTable.decode(19137), R.layout.activity_pay_with_ikwallet); sKeys.put(StringTable.decode(19138), R.layout.activity_select_payment_methord);
            sKeys.put(StringTable.decode(19139), R.layout.activity_select_vas_airtime);
            sKeys.put(StringTable.decode(19140), R.layout.activity_select_vas_airtime);
            sKeys.put(StringTable.decode(19141), R.layout.activity_select_vas_airtime);
            sKeys.put(StringTable.decode(19142), R.layout.activity_select_vas_airtime);
            sKeys.put(StringTable.decode(19143), R.layout.activity_send_pay_link);
            sKeys.put(StringTable.decode(19144), R.layout.activity_send_pay_link);
            sKeys.put(StringTable.decode(19145), R.layout.activity_send_pay_link);
            sKeys.put(StringTable.decode(19146), R.layout.activity_send_receipt);
            sKeys.put(StringTable.decode(19147), R.layout.activity_signature); sKeys.put(StringTable.decode(19148), R.layout.activity_splash);
            sKeys.put(StringTable.decode(19149), R.layout.activity_successfull_top_up_wallet_transaction); sKeys.put(StringTable.decode(19150), R.layout.activity_terms_dialog);
            sKeys.put(StringTable.decode(19151), R.layout.activity_terms_updated); sKeys.put(StringTable.decode(19152), R.layout.activity_top_onboarding);
            sKeys.put(StringTable.decode(19153), R.layout.activity_top_payment); sKeys.put(StringTable.decode(19154), R.layout.activity_transaction_details);
            sKeys.put(StringTable.decode(19155), R.layout.activity_tutorials);
            sKeys.put(StringTable.decode(19156), R.layout.activity_tutorials);
            sKeys.put(StringTable.decode(19157), R.layout.activity_tutorials);
            sKeys.put(StringTable.decode(19158), R.layout.activity_tutorials);
            sKeys.put(StringTable.decode(19159), R.layout.activity_web_framework);
            sKeys.put(StringTable.decode(19160), R.layout.basket_item); sKeys.put(StringTable.decode(19161), R.layout.bluetooth_device_list);
            sKeys.put(StringTable.decode(19162), R.layout.checkout);
            sKeys.put(StringTable.decode(19163), R.layout.checkout);
            sKeys.put(StringTable.decode(19164), R.layout.component_ik_tutorial);
            sKeys.put(StringTable.decode(19165), R.layout.connectivity_status_layout);
            sKeys.put(StringTable.decode(19166), R.layout.connector_list_item); sKeys.put(StringTable.decode(19167), R.layout.device_selection);
            sKeys.put(StringTable.decode(19168), R.layout.dialog_enable_top); sKeys.put(StringTable.decode(19169), R.layout.dialog_fragment_send_receipt);
            sKeys.put(StringTable.decode(19170), R.layout.dialog_terms_decline); sKeys.put(StringTable.decode(19171), R.layout.dialog_test_nfc);
            sKeys.put(StringTable.decode(19172), R.layout.environment_edit_fragment); sKeys.put(StringTable.decode(19173), R.layout.fragment_cash_advance);
            sKeys.put(StringTable.decode(19174), R.layout.fragment_central_transaction_home); sKeys.put(StringTable.decode(19175), R.layout.fragment_change_password);
            sKeys.put(StringTable.decode(19176), R.layout.fragment_checkout); sKeys.put(StringTable.decode(19177), R.layout.fragment_confirm_password);
            sKeys.put(StringTable.decode(19178), R.layout.fragment_current_password); sKeys.put(StringTable.decode(19179), R.layout.fragment_edit_transaction);
            sKeys.put(StringTable.decode(19180), R.layout.fragment_pay_link);
            sKeys.put(StringTable.decode(19181), R.layout.fragment_pay_me);
            sKeys.put(StringTable.decode(19182), R.layout.fragment_pay_me);
            sKeys.put(StringTable.decode(19183), R.layout.fragment_pay_me);
            sKeys.put(StringTable.decode(19184), R.layout.fragment_pay_me);
            sKeys.put(StringTable.decode(19185), R.layout.fragment_payment_selection);
            sKeys.put(StringTable.decode(19186), R.layout.fragment_reference_field_dialog);
            sKeys.put(StringTable.decode(19187), R.layout.fragment_select_payment_method);
            sKeys.put(StringTable.decode(19188), R.layout.fragment_select_payment_method);
            sKeys.put(StringTable.decode(19189), R.layout.fragment_select_payment_method);
            sKeys.put(StringTable.decode(19190), R.layout.fragment_select_payment_method);
            sKeys.put(StringTable.decode(19191), R.layout.fragment_select_product);
            sKeys.put(StringTable.decode(19192), R.layout.fragment_transaction);
            sKeys.put(StringTable.decode(19193), R.layout.fragment_transaction);
            sKeys.put(StringTable.decode(19194), R.layout.fragment_transaction);
            sKeys.put(StringTable.decode(19195), R.layout.fragment_transaction);
            sKeys.put(StringTable.decode(19196), R.layout.fragment_transaction_history);
            sKeys.put(StringTable.decode(19197), R.layout.fragment_tutorial); sKeys.put(StringTable.decode(19198), R.layout.fragment_tutorials);
            sKeys.put(StringTable.decode(19199), R.layout.inbox_bottom_sheet_dialog); sKeys.put(StringTable.decode(19200), R.layout.layout_onboarding_notification);
            sKeys.put(StringTable.decode(19201), R.layout.list_item); sKeys.put(StringTable.decode(19202), R.layout.list_item_agreement_layout);
            sKeys.put(StringTable.decode(19203), R.layout.list_item_history); sKeys.put(StringTable.decode(19204), R.layout.list_item_transaction);
            sKeys.put(StringTable.decode(19205), R.layout.main);
            sKeys.put(StringTable.decode(19206), R.layout.manage_business_item);
            sKeys.put(StringTable.decode(19207), R.layout.manage_business_item);
            sKeys.put(StringTable.decode(19208), R.layout.message_dialog);
            sKeys.put(StringTable.decode(19209), R.layout.more_item_view); sKeys.put(StringTable.decode(19210), R.layout.my_products_image_cropper);
            sKeys.put(StringTable.decode(19211), R.layout.payment_card_mirivo); sKeys.put(StringTable.decode(19212), R.layout.payment_cash);
            sKeys.put(StringTable.decode(19213), R.layout.payment_masterpass);
            sKeys.put(StringTable.decode(19214), R.layout.payment_masterpass);
            sKeys.put(StringTable.decode(19215), R.layout.payment_masterpass_pay_request);
            sKeys.put(StringTable.decode(19216), R.layout.product_item);
            sKeys.put(StringTable.decode(19217), R.layout.progress_wheel); sKeys.put(StringTable.decode(19218), R.layout.refund1);
            sKeys.put(StringTable.decode(19219), R.layout.row_item_inbox); sKeys.put(StringTable.decode(19220), R.layout.send_receipt);
            sKeys.put(StringTable.decode(19221), R.layout.settings_cm_selection);
            sKeys.put(StringTable.decode(19222), R.layout.signin);
            sKeys.put(StringTable.decode(19223), R.layout.signin);
            sKeys.put(StringTable.decode(19224), R.layout.transaction);
            sKeys.put(StringTable.decode(19225), R.layout.tutorial_permissionl_dialog);
            sKeys.put(StringTable.decode(19226), R.layout.welcome_activity);
            sKeys.put(StringTable.decode(19227), R.layout.welcome_activity);
        }
    }

    /**
     * Table from id to name for convertBrIdToString. Its keys run without gaps from 0 to 30.
     */
    public static final class BindingNameLookup {
        /**
         * The capacity 31 matches ids 0 through 30. It is only a sizing hint, so adding more ids
         * still works.
         */
        public static final SparseArray<String> idToName = new SparseArray<String>(31);

        static {
            // Keys start at 0 and are contiguous. Leaving a gap would make convertBrIdToString
            // return null for the missing id.
            idToName.put(0, StringTable.decode(19246));
            idToName.put(1, StringTable.decode(19247));
            idToName.put(2, StringTable.decode(19248));
            idToName.put(3, StringTable.decode(19249));
            idToName.put(4, StringTable.decode(19250));
            idToName.put(5, StringTable.decode(19251));
            idToName.put(6, StringTable.decode(19252));
            idToName.put(7, StringTable.decode(19253));
            idToName.put(8, StringTable.decode(19254));
            idToName.put(9, StringTable.decode(19255));
            idToName.put(10, StringTable.decode(19256));
            idToName.put(11, StringTable.decode(19257));
            idToName.put(12, StringTable.decode(19258));
            idToName.put(13, StringTable.decode(19259));
            idToName.put(14, StringTable.decode(19260));
            idToName.put(15, StringTable.decode(19261));
            idToName.put(16, StringTable.decode(19262));
            idToName.put(17, StringTable.decode(19263));
            idToName.put(18, StringTable.decode(19264));
            idToName.put(19, StringTable.decode(19265));
            idToName.put(20, StringTable.decode(19266));
            idToName.put(21, StringTable.decode(19267));
            idToName.put(22, StringTable.decode(19268));
            idToName.put(23, StringTable.decode(19269));
            idToName.put(24, StringTable.decode(19270));
            idToName.put(25, StringTable.decode(19271));
            idToName.put(26, StringTable.decode(19272));
            idToName.put(27, StringTable.decode(19273));
            idToName.put(28, StringTable.decode(19274));
            idToName.put(29, StringTable.decode(19275));
            idToName.put(30, StringTable.decode(19276));
        }
    }

}
