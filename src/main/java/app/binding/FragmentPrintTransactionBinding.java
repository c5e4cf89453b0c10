/*
 * Binds the fragment_print_transaction layout: a result component, a done button, two option
 * containers and three nested receipt-option bindings. bind looks up each child in order. Plain
 * views break out of the labelled block as soon as one is null. The nested option components use
 * positive ifs whose failure assignments sit after each closing brace, innermost first. Whichever
 * id is missing first is reported by name in a thrown NullPointerException. Both inflate overloads
 * end in bind, so a layout lacking any of these ids fails at inflation time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPrintTransactionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Kept as a plain View: bind checks that component_approved exists but does not wrap it in a
     * binding.
     */
    @NonNull
    public final View approvedComponent;

    /**
     * Shares its binding type with sendReceiptOption; the two are told apart only by the ids they
     * were found under.
     */
    @NonNull
    public final ReceiptOptionButtonBinding printReceiptOption;

    @NonNull
    public final MaterialButton receiptDoneButton;

    @NonNull
    public final LinearLayout receiptOptionsContainer;

    /**
     * Shares its binding type with sendReceiptSmsOption; each wraps a different included view.
     */
    @NonNull
    public final SendReceiptOptionBinding sendReceiptEmailOption;

    @NonNull
    public final ReceiptOptionButtonBinding sendReceiptOption;

    @NonNull
    public final LinearLayout sendReceiptOptionsContainer;

    @NonNull
    public final SendReceiptOptionBinding sendReceiptSmsOption;

    /**
     * Built last, inside the constructor call at the end of bind.
     */
    @NonNull
    public final TransactionResultComponentBinding transactionResult;

    @NonNull
    public static FragmentPrintTransactionBinding bind(@NonNull View rootView) {
        int id;
        // When control leaves this block by break, id names the missing view; the code after the
        // block runs only on failure.
        missingId: {
            View view0 = ViewBindings.findChildViewById(rootView, R.id.component_approved);
            if (view0 == null) {
                id = R.id.component_approved;
                break missingId;
            }

            View view1 = ViewBindings.findChildViewById(rootView, R.id.printReceiptOptionComponent);
            // Opens the nested chain: each found component opens the next level, and a null result
            // jumps to the assignment after the matching closing brace. For example, a null
            // sendReceiptEmailOptionComponent lands on the assignment just before the outermost
            // fallback.
            if (view1 != null) {
                // The nested binding is built before the later lookups, so its own bind runs even
                // when a sibling checked later turns out to be missing.
                ReceiptOptionButtonBinding printReceiptOption = ReceiptOptionButtonBinding.bind(view1);
                MaterialButton receiptDoneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.receiptDoneButton);
                if (receiptDoneButton == null) {
                    id = R.id.receiptDoneButton;
                    break missingId;
                }

                LinearLayout receiptOptionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.receiptOptionsContainer);
                if (receiptOptionsContainer == null) {
                    id = R.id.receiptOptionsContainer;
                    break missingId;
                }

                View view2 = ViewBindings.findChildViewById(rootView, R.id.sendReceiptEmailOptionComponent);
                if (view2 != null) {
                    SendReceiptOptionBinding sendReceiptEmailOption = SendReceiptOptionBinding.bind(view2);
                    View view3 = ViewBindings.findChildViewById(rootView, R.id.sendReceiptOptionComponent);
                    if (view3 != null) {
                        ReceiptOptionButtonBinding sendReceiptOption = ReceiptOptionButtonBinding.bind(view3);
                        // Each cast assumes the widget type below; a different type under this id
                        // throws ClassCastException rather than the missing-view exception.
                        LinearLayout sendReceiptOptionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sendReceiptOptionsContainer);
                        if (sendReceiptOptionsContainer == null) {
                            id = R.id.sendReceiptOptionsContainer;
                            break missingId;
                        }

                        View view4 = ViewBindings.findChildViewById(rootView, R.id.sendReceiptSmsOptionComponent);
                        if (view4 != null) {
                            SendReceiptOptionBinding sendReceiptSmsOption = SendReceiptOptionBinding.bind(view4);
                            View view5 = ViewBindings.findChildViewById(rootView, R.id.transactionResultComponent);
                            if (view5 == null) {
                                id = R.id.transactionResultComponent;
                                break missingId;
                            }

                            // TransactionResultComponentBinding.bind runs here and throws its own
                            // NullPointerException if one of its four children is absent, so that
                            // failure carries a different StringTable prefix.
                            return new FragmentPrintTransactionBinding((FrameLayout) rootView, view0, printReceiptOption, receiptDoneButton, receiptOptionsContainer, sendReceiptEmailOption, sendReceiptOption, sendReceiptOptionsContainer, sendReceiptSmsOption, TransactionResultComponentBinding.bind(view5));
                        }

                        // Reached only when sendReceiptSmsOptionComponent was null; the later
                        // fallbacks handle the outer components in reverse order of lookup.
                        id = R.id.sendReceiptSmsOptionComponent;
                        break missingId;
                    }

                    id = R.id.sendReceiptOptionComponent;
                    break missingId;
                }

                id = R.id.sendReceiptEmailOptionComponent;
                break missingId;
            }

            // Reached only when printReceiptOptionComponent was null, after component_approved was
            // found.
            id = R.id.printReceiptOptionComponent;
            break missingId;
        }

        // The numeric id becomes a package:type/name string, so the message names the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(15246).concat(missingId));
    }

    /**
     * Stores the arguments unchanged, in the order bind passes them; nothing here checks for null.
     */
    public FragmentPrintTransactionBinding(@NonNull
                                           FrameLayout rootView,
                                           @NonNull
                                           View approvedComponent2,
                                           @NonNull
                                           ReceiptOptionButtonBinding printReceiptOption2,
                                           @NonNull
                                           MaterialButton receiptDoneButton2,
                                           @NonNull
                                           LinearLayout receiptOptionsContainer2,
                                           @NonNull
                                           SendReceiptOptionBinding sendReceiptEmailOption2,
                                           @NonNull
                                           ReceiptOptionButtonBinding sendReceiptOption2,
                                           @NonNull
                                           LinearLayout sendReceiptOptionsContainer2,
                                           @NonNull
                                           SendReceiptOptionBinding sendReceiptSmsOption2,
                                           @NonNull
                                           TransactionResultComponentBinding transactionResult2) {
        super();
        this.rootView = rootView;
        this.approvedComponent = approvedComponent2;
        this.printReceiptOption = printReceiptOption2;
        this.receiptDoneButton = receiptDoneButton2;
        this.receiptOptionsContainer = receiptOptionsContainer2;
        this.sendReceiptEmailOption = sendReceiptEmailOption2;
        this.sendReceiptOption = sendReceiptOption2;
        this.sendReceiptOptionsContainer = sendReceiptOptionsContainer2;
        this.sendReceiptSmsOption = sendReceiptSmsOption2;
        this.transactionResult = transactionResult2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPrintTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrintTransactionBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes inflate return the layout root itself, which bind needs;
        // attaching happens by hand below when requested.
        View root = inflater.inflate(R.layout.fragment_print_transaction, parent, false);
        if (attachToParent) {
            // Taking this branch needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
