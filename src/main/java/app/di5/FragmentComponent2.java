/*
 * Declares the fragment-level Hilt component: a concrete subclass supplies each abstract method,
 * and the class implements many per-fragment injector interfaces. A fragment casts the component
 * to its own interface and calls that interface's inject method to receive its fields. The
 * component also hands out the builder for views inside the fragment and the view-model factory
 * data. The only method with a body turns getInfo's data into the library's factory form, and the
 * nested builder binds the Fragment before build() creates the component.
 */
package app.di5;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import app.injection4.ProductServicesFragmentInjector;
import app.changepassword.injection.ConfirmPasswordFragmentInjector;
import app.viewmodel2.ViewModelFactories;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceFragment;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceFragmentInjector;
import ik.emerge.velsario.bratelor.ui.BrateLorSummaryFragment;
import ik.emerge.velsario.bratelor.ui.BrateLorSummaryFragmentComponent;
import ik.emerge.velsario.bratelor.ui.fragment.SummaryBrateLorFragment;
import ik.emerge.velsario.bratelor.ui.fragment.SummaryBrateLorFragmentInjector;
import ik.emerge.velsario.centraltransactions.modules.calculator.ui.CalculatorFragment;
import ik.emerge.velsario.centraltransactions.modules.calculator.ui.CalculatorFragmentInjector;
import ik.emerge.velsario.centraltransactions.modules.cash.ui.CashFragment;
import ik.emerge.velsario.centraltransactions.modules.cash.ui.CashFragmentInjector;
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutFragment;
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutFragmentInjector;
import ik.emerge.velsario.centraltransactions.modules.home.CentralTransactionHomeFragment;
import ik.emerge.velsario.centraltransactions.modules.home.HomeFragmentInjector;
import ik.emerge.velsario.centraltransactions.modules.pay.ui.PayFragmentInjector;
import ik.emerge.velsario.centraltransactions.modules.pay.ui.PayTransactionFragment;
import ik.emerge.velsario.centraltransactions.modules.paylink.PayLinkFragment;
import ik.emerge.velsario.centraltransactions.modules.paylink.PayLinkFragmentInjector;
import ik.emerge.velsario.centraltransactions.modules.paymentselection.ui.PaymentSelectionFragment;
import ik.emerge.velsario.centraltransactions.modules.paymentselection.ui.PaymentSelectionFragmentInjector;
import ik.emerge.velsario.centraltransactions.modules.productservices.ProductServicesFragment;
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.PrintReceiptBottomSheetFragment;
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.PrintReceiptBottomSheetInjector;
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.ReceiptFragment;
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.ReceiptFragmentInjector;
import ik.emerge.velsario.centraltransactions.modules.reference.ui.ReferenceFragment;
import ik.emerge.velsario.centraltransactions.modules.reference.ui.ReferenceFragmentInjector;
import ik.emerge.velsario.environment.ui.EnvironmentSelectionFragment;
import ik.emerge.velsario.environment.ui.EnvironmentSelectionInjector;
import ik.emerge.velsario.fragment.ktx.AddProductFragment;
import ik.emerge.velsario.fragment.ktx.AddStaffFragment;
import ik.emerge.velsario.fragment.ktx.Analytics1Fragment;
import ik.emerge.velsario.fragment.ktx.Analytics1FragmentInjector;
import ik.emerge.velsario.fragment.ktx.Analytics2Fragment;
import ik.emerge.velsario.fragment.ktx.Analytics2FragmentInjector;
import ik.emerge.velsario.fragment.ktx.AnalyticsChartFragment;
import ik.emerge.velsario.fragment.ktx.DayFragment;
import ik.emerge.velsario.fragment.ktx.DayFragmentInjector;
import ik.emerge.velsario.fragment.ktx.MonthFragment;
import ik.emerge.velsario.fragment.ktx.MonthFragmentInjector;
import ik.emerge.velsario.fragment.ktx.RecordFragmentInjector;
import ik.emerge.velsario.fragment.ktx.ReportFragmentInjector;
import ik.emerge.velsario.fragment.ktx.ScreenFragmentInjector;
import ik.emerge.velsario.fragment.ktx.WeekFragment;
import ik.emerge.velsario.fragment.ktx.WeekFragmentInjector;
import ik.emerge.velsario.home.modules.payme.ui.fragments.PayMeFragment;
import ik.emerge.velsario.home.modules.payme.ui.fragments.PayMeFragmentComponent;
import ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments.SelectPaymentMethodFragment;
import ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments.SelectPaymentMethodFragmentComponent;
import ik.emerge.velsario.login.changepassword.confirmpassword.ui.fragments.ConfirmPasswordFragment;
import ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments.CurrentPasswordFragment;
import ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments.CurrentPasswordInjector;
import ik.emerge.velsario.login.changepassword.ui.fragments.ChangePasswordFragment;
import ik.emerge.velsario.login.changepassword.ui.fragments.ChangePasswordInjector;
import ik.emerge.velsario.receipts.ui.PrintReceiptDialogFragment;
import ik.emerge.velsario.receipts.ui.PrintReceiptDialogInjector;
import ik.emerge.velsario.transaction.basket.ui.EditTransactionComponent;
import ik.emerge.velsario.transaction.basket.ui.EditTransactionFragment;
import ik.emerge.velsario.transaction.products.ui.ProductSelectionFragment;
import ik.emerge.velsario.transaction.products.ui.ProductSelectionFragmentInjector;
import ik.emerge.velsario.transactionhistory.modules.history.ui.TransactionHistoryFragment;
import ik.emerge.velsario.transactionhistory.modules.history.ui.TransactionHistoryFragmentComponent;
import ik.emerge.velsario.tutorial.ui.fragments.TutorialFragment;
import ik.emerge.velsario.tutorial.ui.fragments.TutorialFragmentInjector;
import ik.emerge.velsario.vend.ui.VendFragment;
import ik.emerge.velsario.vend.ui.VendFragmentInjector;
import ik.emerge.velsario.welcome.ui.WelcomeFragment;
import ik.emerge.velsario.welcome.ui.WelcomeFragmentInjector;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint;

/**
 * Two implemented entry points share the simple name FragmentEntryPoint, one from
 * app.viewmodel2.ViewModelFactories and one from Hilt's DefaultViewModelFactories, so the second
 * is written fully qualified. The transaction calculator's CalculatorFragmentComponent is
 * qualified as well, because the imported CalculatorFragment names belong to centraltransactions.
 */
public abstract class FragmentComponent2 implements dagger.hilt.android.components.FragmentComponent, ViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, CashAdvanceFragmentInjector, BrateLorSummaryFragmentComponent, SummaryBrateLorFragmentInjector, CalculatorFragmentInjector, CashFragmentInjector, CheckoutFragmentInjector, HomeFragmentInjector, PayFragmentInjector, PayLinkFragmentInjector, PaymentSelectionFragmentInjector, ProductServicesFragmentInjector, PrintReceiptBottomSheetInjector, ReceiptFragmentInjector, ReferenceFragmentInjector, EnvironmentSelectionInjector, ReportFragmentInjector, ScreenFragmentInjector, Analytics1FragmentInjector, Analytics2FragmentInjector, RecordFragmentInjector, DayFragmentInjector, MonthFragmentInjector, WeekFragmentInjector, PayMeFragmentComponent, SelectPaymentMethodFragmentComponent, ConfirmPasswordFragmentInjector, CurrentPasswordInjector, ChangePasswordInjector, PrintReceiptDialogInjector, EditTransactionComponent, ik.emerge.velsario.transaction.calculator.ui.CalculatorFragmentComponent, ProductSelectionFragmentInjector, TransactionHistoryFragmentComponent, TutorialFragmentInjector, VendFragmentInjector, WelcomeFragmentInjector {

    /**
     * One of four injectFragment overloads, alongside ProductSelectionFragment,
     * ProductServicesFragment and WelcomeFragment; Java chooses among them by the argument's
     * compile-time type, so a fragment typed as plain Fragment will not compile here.
     */
    @Override
    public abstract void injectFragment(SummaryBrateLorFragment summaryBrateLorFragment);

    @Override
    public abstract void injectCheckoutFragment(CheckoutFragment checkoutFragment);

    @Override
    public abstract void injectFragment(ProductSelectionFragment productSelectionFragment);

    /**
     * One of eleven inject overloads, each taking a different fragment class; a subclass of one of
     * these would match its parent's overload and get only the parent's fields injected.
     */
    @Override
    public abstract void inject(PayMeFragment payMeFragment);

    @Override
    public abstract void injectPrintReceiptBottomSheetFragment(PrintReceiptBottomSheetFragment printReceiptBottomSheetFragment);

    /**
     * This is the centraltransactions CalculatorFragment from the imports; the transaction
     * calculator's fragment with the same simple name has its own inject overload further down.
     */
    @Override
    public abstract void inject(CalculatorFragment calculatorFragment);

    @Override
    public abstract void injectTutorialFragment(TutorialFragment tutorialFragment);

    @Override
    public abstract void injectEnvironmentSelection(EnvironmentSelectionFragment environmentSelectionFragment);

    @Override
    public abstract void inject(ConfirmPasswordFragment confirmPasswordFragment);

    @Override
    public abstract void injectCashFragment(CashFragment cashFragment);

    @Override
    public abstract void injectPrintReceiptDialog(PrintReceiptDialogFragment printReceiptDialogFragment);

    @Override
    public abstract void inject(SelectPaymentMethodFragment selectPaymentMethodFragment);

    /**
     * Hilt's ViewComponentManager asks the fragment component for this builder.
     */
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * Takes CentralTransactionHomeFragment; the method name does not carry the class name, so
     * trace callers by the parameter type.
     */
    @Override
    public abstract void injectHomeFragment(CentralTransactionHomeFragment centralTransactionHomeFragment);

    @Override
    public abstract void inject(PayLinkFragment payLinkFragment);

    @Override
    public abstract void injectPayTransactionFragment(PayTransactionFragment payTransactionFragment);

    /**
     * injectAnalytics1 and injectAnalytics2 are separately named methods for two distinct fragment
     * classes, not overloads.
     */
    @Override
    public abstract void injectAnalytics1(Analytics1Fragment analytics1Fragment);

    @Override
    public abstract void injectCashAdvanceFragment(CashAdvanceFragment cashAdvanceFragment);

    @Override
    public abstract void inject(PaymentSelectionFragment paymentSelectionFragment);

    /**
     * injectMonth, injectDay and injectWeek are separate methods, not overloads, so each period
     * fragment must call the one named for it.
     */
    @Override
    public abstract void injectMonth(MonthFragment monthFragment);

    /**
     * The parameter type, AddProductFragment, decides which fragment this serves, not the word
     * Report in the name.
     */
    @Override
    public abstract void injectReport(AddProductFragment addProductFragment);

    @Override
    public abstract void injectReferenceFragment(ReferenceFragment referenceFragment);

    @Override
    public abstract void injectFragment(ProductServicesFragment productServicesFragment);

    @Override
    public abstract void injectTransactionHistoryFragment(TransactionHistoryFragment transactionHistoryFragment);

    @Override
    public abstract void inject(CurrentPasswordFragment currentPasswordFragment);

    /**
     * BrateLorSummaryFragment and SummaryBrateLorFragment are different classes, served by inject
     * here and by injectFragment above.
     */
    @Override
    public abstract void inject(BrateLorSummaryFragment brateLorSummaryFragment);

    @Override
    public abstract void injectAnalytics2(Analytics2Fragment analytics2Fragment);

    @Override
    public abstract void injectReceiptFragment(ReceiptFragment receiptFragment);

    @Override
    public abstract void injectDay(DayFragment dayFragment);

    @Override
    public abstract void inject(EditTransactionFragment editTransactionFragment);

    /**
     * Written with the full package name because CalculatorFragment already refers to the imported
     * centraltransactions class; both inject overloads resolve by exact type.
     */
    @Override
    public abstract void inject(ik.emerge.velsario.transaction.calculator.ui.CalculatorFragment calculatorFragment);

    /**
     * Serves AddStaffFragment, whatever the name injectScreen suggests.
     */
    @Override
    public abstract void injectScreen(AddStaffFragment addStaffFragment);

    @Override
    public abstract void injectVendFragment(VendFragment vendFragment);

    @Override
    public abstract void inject(ChangePasswordFragment changePasswordFragment);

    /**
     * Serves AnalyticsChartFragment; find its callers by that type.
     */
    @Override
    public abstract void injectRecord(AnalyticsChartFragment analyticsChartFragment);

    /**
     * Declared by one of the implemented interfaces; its result is also the input that
     * getHiltInternalFactoryFactory converts.
     */
    @Override
    public abstract ViewModelFactories.ViewModelFactoryInfo getInfo();

    /** The keys and builder of getInfo, for the library's DefaultViewModelFactories.getFragmentFactory. */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // getInfo is called on every invocation and nothing is cached here, so each call converts
        // the current info again.
        return ViewModelFactories.forLibrary(getInfo());
    }

    /**
     * WelcomeFragment's injector; like the other injectFragment overloads, it needs an argument
     * whose static type is WelcomeFragment or a subtype of it.
     */
    @Override
    public abstract void injectFragment(WelcomeFragment welcomeFragment);

    @Override
    public abstract void injectWeek(WeekFragment weekFragment);

    /**
     * This is the builder for this component. build() is declared to return Hilt's FragmentComponent,
     * which this class implements. setFragment returns the app.injection3 builder type, so in a
     * chain like setFragment(f).build() the build call is resolved on that parent type.
     */
    public interface FragmentComponentBuilder extends app.injection3.FragmentComponentBuilder {
        /**
         * Binds the Fragment that the built component serves; it must be set before build().
         */
        @Override
        app.injection3.FragmentComponentBuilder setFragment(Fragment fragment);

        @Override
        dagger.hilt.android.components.FragmentComponent build();
    }
}
