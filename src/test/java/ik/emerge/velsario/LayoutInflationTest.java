/*
 * Inflates every layout of the app module under Robolectric, each in a freshly built Host screen,
 * and fails with one report that groups the failures by their deepest exception type. Three passes
 * share the done set. The first pass takes the data-binding table MAPPED: it inflates each layout
 * id and wraps the view in the listed binding class. The second takes each view-binding class
 * found on the class path and matches it to a layout through the first id its inflate asks the
 * RecordingInflater for. The third inflates by plain id every layout that neither pass reached.
 * Failures named in KNOWN are dropped before the report.
 */
package ik.emerge.velsario;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import static org.junit.Assert.fail;

/**
 * Every layout inflates through its binding class, or by id where it has none. A
 * data-binding layout is built by the class DataBinderMapperImpl creates for its layout/ tag
 * (the mapper's tag check itself reads hidden strings, so the class is taken from the table
 * below); a view-binding layout by its binding's static inflate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    /**
     * Layouts that cannot inflate yet, by cause; any other failure fails the test.
     * com.velsario.components.R takes its ids from the hidden string table, so under its stand-in
     * the components' bindings inflate id 0 and their styleables are empty (the eight layouts that
     * hold an OptionActionView or ReceiptView inflate those bindings); main, transaction and
     * bratelor_activity host Hilt fragments, which need the application's component and, for main's
     * and transaction's, the SDK instance that the application's start sets up (this host is a plain
     * Application); fragment_tutorial
     * finds its include by the included layout's name, which is a hidden string.
     */
    private static final java.util.Set<String> KNOWN = new java.util.HashSet<>(java.util.Arrays.asList(
            "ComponentIkAlertBinding", "ComponentIkAmountBinding", "ComponentIkAppbarBinding",
            "ComponentIkCalculatorBinding", "ComponentIkErrorBinding", "ComponentIkLoadingBinding",
            "ComponentIkOptionActionButtonBinding", "ComponentIkReceiptBinding", "ComponentIkSearchBinding",
            "ComponentIkTabsBinding", "ComponentIkWebBinding", "ComponentMpsCardItemBinding", "ReceiptViewBinding",
            "activity_cash_advance", "component_ik_receipt", "fragment_cash_advance",
            "fragment_central_transaction_home", "fragment_pay_me", "fragment_payment_selection",
            "fragment_select_payment_method", "payment_methods_component",
            "main", "transaction", "bratelor_activity", "fragment_tutorial"));

    /** Each layout DataBinderMapperImpl maps, with the binding it creates for the layout/ variant. */
    private static final String[][] MAPPED = {
            {"activity_about_device", "app.binding.AboutDeviceBindingImpl"},
            {"activity_bt_connector", "app.binding.DevicePairingBinding"},
            {"activity_change_password", "app.binding.AppToolbarBinding"},
            {"activity_general_permissions", "app.binding.PermissionsBinding"},
            {"activity_inbox", "app.binding.MainRecyclerBinding"},
            {"activity_more", "app.binding.HomeDashboardBinding"},
            {"activity_more_options", "app.binding.MoreOptionsAltBindingImpl"},
            {"activity_my_business", "app.binding.StatementHeadingBinding"},
            {"activity_my_wallet", "app.binding.WalletBinding"},
            {"activity_pay_with_ikwallet", "app.binding.PayWithIkWalletBindingImpl"},
            {"activity_select_payment_methord", "app.binding.PaymentOptionsBinding"},
            {"activity_select_vas_airtime", "app.binding.VasPurchaseBinding"},
            {"activity_send_pay_link", "app.binding.PayLinkBinding"},
            {"activity_send_receipt", "app.binding.TransactionResultBinding"},
            {"activity_signature", "app.binding.SignatureBinding"},
            {"activity_splash", "app.binding.SplashBindingImpl"},
            {"activity_successfull_top_up_wallet_transaction", "app.binding.SuccessfulTopUpWalletBinding"},
            {"activity_terms_dialog", "app.binding.TermsAndConditionsBinding"},
            {"activity_terms_updated", "app.binding.TermsUpdatedBindingImpl"},
            {"activity_top_onboarding", "app.binding.OnBoardingBinding"},
            {"activity_top_payment", "app.binding.PaymentCardBinding"},
            {"activity_transaction_details", "app.binding.TrxDetailsBinding"},
            {"activity_tutorials", "app.binding.TutorialsBinding3"},
            {"activity_web_framework", "app.binding.WebViewBinding"},
            {"basket_item", "app.binding.ItemQuantitySelectorBinding"},
            {"bluetooth_device_list", "app.binding.DeviceListBinding"},
            {"checkout", "app.binding.CheckoutBinding2"},
            {"component_ik_tutorial", "app.binding.TutorialContentBinding"},
            {"connectivity_status_layout", "app.binding.AlertDialogBindingImpl"},
            {"connector_list_item", "app.binding.AmountRowBinding"},
            {"device_selection", "app.binding.DevicesBindingImpl"},
            {"dialog_enable_top", "app.binding.ImageTextBindingImpl"},
            {"dialog_fragment_send_receipt", "app.binding.ReceiptEmailBinding"},
            {"dialog_terms_decline", "app.binding.TermsDeclineBinding"},
            {"dialog_test_nfc", "app.binding.CountdownBinding"},
            {"environment_edit_fragment", "app.binding.PaymentSettingsBinding"},
            {"fragment_cash_advance", "app.binding.PaymentMethodBinding"},
            {"fragment_central_transaction_home", "app.binding.SellOptionsBindingImpl"},
            {"fragment_change_password", "app.binding.UpdatePasswordBinding"},
            {"fragment_checkout", "app.binding.CheckoutBindingImpl"},
            {"fragment_confirm_password", "app.binding.UpdatePasswordBinding2"},
            {"fragment_current_password", "app.binding.CurrentPasswordBinding"},
            {"fragment_edit_transaction", "app.binding.EditTransactionBinding2"},
            {"fragment_pay_link", "app.binding.PayLinkDetailBinding"},
            {"fragment_pay_me", "app.binding.OnboardingHomeBinding"},
            {"fragment_payment_selection", "app.binding.PaymentMethodsBinding3"},
            {"fragment_reference_field_dialog", "app.binding.PayLinkReferenceBindingImpl"},
            {"fragment_select_payment_method", "app.binding.PaymentOptionsBinding3"},
            {"fragment_select_product", "app.binding.SearchListBinding"},
            {"fragment_transaction", "app.binding.TransactionBinding"},
            {"fragment_transaction_history", "app.binding.ListStateBinding"},
            {"fragment_tutorial", "app.binding.TutorialContainerBinding"},
            {"fragment_tutorials", "app.binding.TutorialsBindingImpl"},
            {"inbox_bottom_sheet_dialog", "app.binding.HeadingDialogBinding"},
            {"layout_onboarding_notification", "app.binding.IconTitleItemBinding"},
            {"list_item", "app.binding.GuidelineSummaryBinding"},
            {"list_item_agreement_layout", "app.binding.AgreementCheckBoxBindingImpl"},
            {"list_item_history", "app.binding.TransactionHistoryItemBinding2"},
            {"list_item_transaction", "app.binding.TransactionItemBinding"},
            {"main", "app.binding.MainNavBinding"},
            {"manage_business_item", "app.binding.ManageBusinessItemBindingImpl"},
            {"message_dialog", "app.binding.NeedHelpBinding"},
            {"more_item_view", "app.binding.TransactionItemBinding2"},
            {"my_products_image_cropper", "app.binding.ImageCropBinding"},
            {"payment_card_mirivo", "app.binding.PaymentCardErrorBinding"},
            {"payment_cash", "app.binding.CashPaymentBinding"},
            {"payment_masterpass", "app.binding.MasterpassPaymentBinding"},
            {"payment_masterpass_pay_request", "app.binding.PayRequestBinding"},
            {"product_item", "app.binding.ProductItemBinding2"},
            {"progress_wheel", "app.binding.ProgressOverlayBinding"},
            {"refund1", "app.binding.RefundBinding"},
            {"row_item_inbox", "app.binding.InboxItemBindingImpl"},
            {"send_receipt", "app.binding.SendReceiptBindingImpl"},
            {"settings_cm_selection", "app.binding.PrinterSettingsBinding"},
            {"signin", "app.binding.SignInBinding2"},
            {"transaction", "app.binding.FragmentContainerBinding"},
            {"tutorial_permissionl_dialog", "app.binding.WalkThroughBindingImpl"},
            {"welcome_activity", "app.binding.LoginHomeBindingImpl2"},
    };

    /**
     * Packages searched for view-binding classes, in this order. When two bindings inflate the
     * same layout, only the first one found is judged, so a binding in an earlier package wins.
     */
    private static final String[] BINDING_PACKAGES = {
            "app.binding", "ik.emerge.velsario.databinding", "com.velsario.components.databinding"};

    /**
     * The screen that every layout is shown in. The test builds a new one per layout and tears it
     * down afterwards.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate, so the window and every view inflated on this screen
            // resolve their attributes against this theme rather than the plain Application's
            // default.
            setTheme(R.style.Theme_Velsario_NoActionBar);
            super.onCreate(savedInstanceState);
            // The application starts Fresco, which the image views of the product rows need.
            if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) {
                // Every layout builds a new Host in the same run, so the check keeps the
                // initialisation to the first Host.
                com.facebook.drawee.backends.pipeline.Fresco.initialize(getApplicationContext());
            }
        }
    }

    /** Notes the layout ids a binding's inflate asks for. */
    static final class RecordingInflater extends LayoutInflater {
        /**
         * Every layout id passed to inflate(int, ...), in call order. For a binding's static
         * inflate, the first entry is the binding's own layout.
         */
        final List<Integer> ids = new ArrayList<>();
        /**
         * The controller of the screen this inflater belongs to, kept so that close can pause,
         * stop and destroy it. Copies made by cloneInContext leave it null.
         */
        org.robolectric.android.controller.ActivityController<Host> host;

        RecordingInflater(LayoutInflater original, Context context) {
            super(original, context);
        }

        @Override
        public LayoutInflater cloneInContext(Context context) {
            // Copies keep recording ids, but into their own list rather than this one's.
            return new RecordingInflater(this, context);
        }

        @Override
        public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
            // Recorded before inflating, so the id is noted even when inflation throws.
            ids.add(resource);
            return super.inflate(resource, root, attachToRoot);
        }

        @Override
        protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            // Extending LayoutInflater directly leaves only the base lookup, which tries
            // android.view. for an unqualified tag such as TextView. The packages of the common
            // framework views are therefore tried first.
            for (String prefix : new String[] {"android.widget.", "android.webkit.", "android.app."}) {
                try {
                    View view = createView(name, prefix, attrs);
                    if (view != null) {
                        return view;
                    }
                } catch (ClassNotFoundException ignored) {
                    // try the next package
                }
            }
            // A tag that none of the three packages defines falls back to the base lookup, which
            // throws ClassNotFoundException if android.view. has no such class either.
            return super.onCreateView(name, attrs);
        }
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // The project's own layouts; R.layout also holds the libraries'.
        Map<String, Integer> layouts = new TreeMap<>();
        // Only fields whose XML file lies under src/main/res/layout count, a path relative to the
        // test's working directory. A layout that exists only in a qualified folder such as
        // layout-land is not checked.
        for (Field field : R.layout.class.getFields()) {
            if (new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                layouts.put(field.getName(), field.getInt(null));
            }
        }
        // Keyed by layout name, or by a binding's simple name when its layout id matches none. The
        // map is sorted, so the report order is stable.
        Map<String, String> failures = new TreeMap<>();
        // Layouts already judged. A layout enters it once, by whichever pass reaches it first.
        TreeSet<String> done = new TreeSet<>();

        for (String[] mapped : MAPPED) {
            // Marked done before trying, so a mapped layout that fails is not tried again by id.
            done.add(mapped[0]);
            RecordingInflater inflater = inflater();
            try {
                // A name missing from layouts gives null here, which fails on unboxing and is
                // recorded like any other failure. attachToRoot false leaves the root free to pass
                // to the binding and then to setContentView.
                View root = inflater.inflate(layouts.get(mapped[0]), new FrameLayout(inflater.getContext()), false);
                // The data-binding constructor that takes a DataBindingComponent and the root view
                // gets a null component. giveItem then sets row data before show lays the view
                // out.
                giveItem(mapped[0], Class.forName(mapped[1])
                        .getConstructor(androidx.databinding.DataBindingComponent.class, View.class).newInstance(null, root));
                show(inflater, root);
            } catch (Throwable t) {
                failures.put(mapped[0], mapped[1] + ": " + describe(t));
            }
            // The screen is closed even after a failure. A closing error is recorded only when the
            // layout had no failure, so the first cause is kept.
            Throwable closing = close(inflater);
            if (closing != null) {
                failures.putIfAbsent(mapped[0], mapped[1] + ": " + describe(closing));
            }
        }

        // Reverse lookup from layout id to layout name, used to identify what a view binding
        // inflated.
        Map<Integer, String> names = new TreeMap<>();
        for (Map.Entry<String, Integer> e : layouts.entrySet()) {
            names.put(e.getValue(), e.getKey());
        }
        for (Class<?> binding : viewBindings()) {
            RecordingInflater inflater = inflater();
            Throwable error = null;
            try {
                Method inflate = staticInflate(binding);
                FrameLayout parent = new FrameLayout(inflater.getContext());
                // The two-argument form attaches the layout into parent itself, so parent is what
                // gets shown.
                if (inflate.getParameterCount() == 2) {
                    inflate.invoke(null, inflater, parent);
                    show(inflater, parent);
                } else {
                    show(inflater, ((androidx.viewbinding.ViewBinding) inflate.invoke(null, inflater, parent, false)).getRoot());
                }
            } catch (Throwable t) {
                error = t;
            }
            Throwable closing = close(inflater);
            // A closing error counts only if the binding itself did not fail.
            error = error == null ? closing : error;
            // A binding that never reached the inflater recorded no id, so no layout can be tied
            // to it and it is skipped.
            if (inflater.ids.isEmpty()) {
                continue;
            }
            String layout = names.get(inflater.ids.get(0));
            // A nonzero id outside the project's layouts belongs to a library's binding, which
            // this test does not judge.
            if (layout == null && inflater.ids.get(0) != 0) {
                continue;   // a library's layout
            }
            if (layout == null) {
                // An id of 0 matches no layout, so the failure is filed under the binding's simple
                // name (reported as 0x0), which is how the Component and ReceiptView entries of
                // KNOWN are named.
                failures.put(binding.getSimpleName(), binding.getName() + ": inflates layout id 0x"
                        + Integer.toHexString(inflater.ids.get(0)) + ", not one of R.layout");
                continue;
            }
            // TreeSet.add returns false when the layout is already done, through MAPPED or an
            // earlier binding, and this binding's result is then dropped.
            if (!done.add(layout)) {
                continue;   // a second binding of a layout already built (a copy in another package)
            }
            // Filed under the layout name, so KNOWN can name a view-binding layout the same way as
            // a mapped one.
            if (error != null) {
                failures.put(layout, binding.getName() + ": " + describe(error));
            }
        }

        // Last pass: every layout that no binding covered is inflated by id alone.
        for (Map.Entry<String, Integer> e : layouts.entrySet()) {
            if (done.contains(e.getKey())) {
                continue;
            }
            RecordingInflater inflater = inflater();
            try {
                FrameLayout parent = new FrameLayout(inflater.getContext());
                try {
                    // Inflating without attaching is tried first. A layout whose root is a merge
                    // tag throws InflateException unless it is attached to a root.
                    show(inflater, inflater.inflate(e.getValue(), parent, false));
                } catch (android.view.InflateException merge) {
                    // With attachToRoot true, inflate returns parent, so the shown view is parent
                    // with the layout's children inside. An error here replaces the first
                    // attempt's error.
                    show(inflater, inflater.inflate(e.getValue(), parent, true));
                }
            } catch (Throwable t) {
                failures.put(e.getKey(), "by id: " + describe(t));
            }
            Throwable closing = close(inflater);
            if (closing != null) {
                failures.putIfAbsent(e.getKey(), "by id: " + describe(closing));
            }
        }

        // KNOWN holds layout names and binding simple names, matching the two ways failures were
        // filed.
        failures.keySet().removeAll(KNOWN);
        if (!failures.isEmpty()) {
            Map<String, List<String>> byCause = new TreeMap<>();
            for (Map.Entry<String, String> e : failures.entrySet()) {
                // Each entry is grouped under cause(...), the simple name of its deepest
                // exception, and listed as "name (description)".
                byCause.computeIfAbsent(cause(e.getValue()), k -> new ArrayList<>()).add(e.getKey() + " (" + e.getValue() + ")");
            }
            // The total is the number of the project's layout files found at the start.
            StringBuilder message = new StringBuilder(failures.size() + " of " + layouts.size() + " layouts fail\n");
            for (Map.Entry<String, List<String>> e : byCause.entrySet()) {
                message.append(e.getKey()).append(": ").append(e.getValue().size()).append('\n');
                for (String line : e.getValue()) {
                    message.append("    ").append(line).append('\n');
                }
            }
            // A single failure reports every remaining layout at once, instead of stopping at the
            // first.
            fail(message.toString());
        }
    }

    /**
     * Hands a list row's binding the item its adapter sets before the row is shown: the rows' image
     * adapters take the item's drawable and colour ids, so a row shown with none fails on id 0.
     */
    private static void giveItem(String layout, Object binding) {
        // Only the listed rows get data; every other layout is shown as inflated.
        switch (layout) {
            case "connector_list_item":   // BluetoothDeviceAdapter: a paired device in range
                ((app.binding.ConnectorListItemBinding) binding).setLabelColor(R.drawable.device_label_paired);
                ((app.binding.ConnectorListItemBinding) binding).setIconResId(R.color.new_color_password_success);
                break;
            case "more_item_view":        // MoreItemsAdapter: the cash-up row
            // Falls through, so manage_business_item receives the same cash-up item as
            // more_item_view.
            case "manage_business_item":
                ((androidx.databinding.ViewDataBinding) binding).setVariable(17,
                        new more.MoreItemsAdapter.MoreItem(R.drawable.ic_bratelor, "Cash up", false));
                break;
            case "list_item_history":     // TransactionHistoryAdapter: a successful card payment
                ((androidx.databinding.ViewDataBinding) binding).setVariable(17,
                        new ik.emerge.velsario.transactionhistory.ui.adapters.TransactionHistoryAdapter.HistoryFilter(
                                "REF1", "10:00", R.drawable.icon_type_card, R.drawable.ic_successful_v2, "Card", "1 Jan"));
                break;
            default:
                break;
        }
    }

    /** An inflater of a new host screen, so that fragments a layout hosts start afresh. */
    private static RecordingInflater inflater() {
        // setup takes the Host through create, start and resume, so the Host is ready for
        // setContentView.
        org.robolectric.android.controller.ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        // The activity is the context, which show relies on when it casts getContext() to
        // Activity. Wrapping the activity's inflater carries over its factories, so AppCompat's
        // view replacements still apply.
        RecordingInflater inflater = new RecordingInflater(LayoutInflater.from(controller.get()), controller.get());
        inflater.host = controller;
        return inflater;
    }

    /** Closes the screen, and with it the fragments a layout started; gives the first error of that. */
    private static Throwable close(RecordingInflater inflater) {
        Throwable first = null;
        // At most three rounds. The first tears the screen down and drains the main looper; later
        // rounds only retry draining after something threw. The first error is the one kept.
        for (int i = 0; i < 3; i++) {
            try {
                if (i == 0) {
                    // Pause, stop and destroy run only in the first round, even if another round
                    // is needed.
                    inflater.host.pause().stop().destroy();
                }
                // Runs the work queued on the main thread, such as fragment teardown, where late
                // errors surface.
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                break;
            } catch (Throwable t) {
                first = first == null ? t : first;
            }
        }
        // Null when the screen closed without error.
        return first;
    }

    /** Shows the view as its screen's content and lets the screen settle, as a screen does. */
    private static void show(LayoutInflater inflater, View root) {
        ((Activity) inflater.getContext()).setContentView(root);
        // Main-thread work queued by the layout, such as fragment transactions it started, runs
        // here, so its errors count against this layout.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The concrete view-binding classes (not data bindings, which the table covers) of the binding packages. */
    private static List<Class<?>> viewBindings() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        for (String pkg : BINDING_PACKAGES) {
            // The package is looked up as a directory on the class path. When it is absent or not
            // a directory, files is null and the package is skipped.
            URL url = LayoutInflationTest.class.getClassLoader().getResource(pkg.replace('.', '/'));
            File[] files = url == null ? null : new File(url.toURI()).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName();
                // Keeps only top-level classes, because a name containing $ is a nested or
                // anonymous class.
                if (!name.endsWith(".class") || name.contains("$")) {
                    continue;
                }
                // Strips ".class", which is six characters, so FooBinding.class becomes
                // FooBinding.
                Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                // Data bindings also implement ViewBinding, so they are excluded here; MAPPED
                // builds them instead.
                if (androidx.viewbinding.ViewBinding.class.isAssignableFrom(c)
                        && !androidx.databinding.ViewDataBinding.class.isAssignableFrom(c)
                        && !Modifier.isAbstract(c.getModifiers()) && staticInflate(c) != null) {
                    classes.add(c);
                }
            }
        }
        return classes;
    }

    private static Method staticInflate(Class<?> binding) {
        // The three-argument form is preferred. The two-argument form is used only when the
        // three-argument one is absent or not static.
        for (Class<?>[] params : new Class<?>[][] {
                {LayoutInflater.class, ViewGroup.class, boolean.class}, {LayoutInflater.class, ViewGroup.class}}) {
            try {
                // getMethod finds public methods only, including inherited ones.
                Method m = binding.getMethod("inflate", params);
                if (Modifier.isStatic(m.getModifiers())) {
                    return m;
                }
            } catch (NoSuchMethodException ignored) {
                // try the other form
            }
        }
        // Returns null when neither form exists as a static method; viewBindings leaves such
        // classes out.
        return null;
    }

    private static String describe(Throwable t) {
        // Reflective calls wrap the real error in InvocationTargetException, so its cause is
        // described instead.
        if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
            t = t.getCause();
        }
        Throwable root = t;
        // Follows causes down to the deepest one. The self check stops at a throwable that names
        // itself as its cause.
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        // For an InflateException caused by a ClassNotFoundException, this gives "InflateException
        // <message> <- ClassNotFoundException <message>". A null message prints as null.
        String text = t.getClass().getSimpleName() + " " + t.getMessage();
        if (root != t) {
            text += " <- " + root.getClass().getSimpleName() + " " + root.getMessage();
        }
        // Newlines are flattened so that each failure stays on one line of the report.
        return text.replace('\n', ' ');
    }

    private static String cause(String description) {
        // Takes the text after the last " <- " when there is one. Otherwise it takes the text
        // after the first ": ", which ends the binding name or the "by id" prefix.
        int at = description.lastIndexOf(" <- ");
        String tail = at >= 0 ? description.substring(at + 4) : description.substring(description.indexOf(": ") + 2);
        int space = tail.indexOf(' ');
        // Returns the first word of that text: "by id: NullPointerException msg" gives
        // NullPointerException. A tail with no space is returned whole.
        return space > 0 ? tail.substring(0, space) : tail;
    }
}
