/*
 * Binds the dialog_fragment_print_receipt layout into a holder of twelve views plus the root.
 * inflate creates the view tree and passes its root to bind, which checks 24 ids in a fixed order.
 * bind either returns the holder or throws a NullPointerException naming the first id not found.
 * Only twelve of those ids become fields; the rest must exist but are dropped after the check. All
 * fields are final and set once in the constructor, so the holder does not change after bind
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

/**
 * Field names differ from the layout ids they come from; for example, doneButton is btnDone,
 * statusText is txtStatus and rootItemsContainer is top_container. Search by the id when tracing a
 * view into the layout.
 */
public final class PrintReceiptDialogBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backIcon;

    /**
     * Filled from the view with id btnDone.
     */
    @NonNull
    public final MaterialButton doneButton;

    /**
     * From print_customer_receipt_button, a MaterialCardView rather than a Button, so click
     * handling is set on the card.
     */
    @NonNull
    public final MaterialCardView printCustomerReceiptButton;

    /**
     * From print_merchant_receipt_button, the same kind of card as the customer one.
     */
    @NonNull
    public final MaterialCardView printMerchantReceiptButton;

    /**
     * From print_text_view; sendText below comes from send_text_view.
     */
    @NonNull
    public final TextView printText;

    @NonNull
    public final TextView sendText;

    /**
     * From statusImg.
     */
    @NonNull
    public final ImageView statusImage;

    /**
     * From title_text_view.
     */
    @NonNull
    public final TextView titleText;

    /**
     * From txtStatus; statusDetailText below comes from txtStatusDetail.
     */
    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView statusDetailText;

    /**
     * From the LinearLayout with id container.
     */
    @NonNull
    public final LinearLayout buttonsContainer;

    /**
     * From top_container, a ConstraintLayout inside the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout rootItemsContainer;

    /**
     * Takes the views in the order bind passes them. Several parameters share a type, so swapping
     * two TextView or MaterialCardView arguments still compiles but wires the wrong views.
     */
    public PrintReceiptDialogBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView backIcon,
            @NonNull MaterialButton doneButton,
            @NonNull MaterialCardView printCustomerReceiptButton,
            @NonNull MaterialCardView printMerchantReceiptButton,
            @NonNull TextView printText, @NonNull TextView sendText,
            @NonNull ImageView statusImage,
            @NonNull TextView titleText,
            @NonNull TextView statusText,
            @NonNull TextView statusDetailText,
            @NonNull LinearLayout buttonsContainer,
            @NonNull ConstraintLayout rootItemsContainer) {
        this.root = root;
        this.backIcon = backIcon;
        this.doneButton = doneButton;
        this.printCustomerReceiptButton = printCustomerReceiptButton;
        this.printMerchantReceiptButton = printMerchantReceiptButton;
        this.printText = printText;
        this.sendText = sendText;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.statusText = statusText;
        this.statusDetailText = statusDetailText;
        this.buttonsContainer = buttonsContainer;
        this.rootItemsContainer = rootItemsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast from its argument.
        return root;
    }

    @NonNull
    public static PrintReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrintReceiptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the view is added by hand afterwards, so bind always
        // gets the layout's own root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fragment_print_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrintReceiptDialogBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. The labelled block is left only by falling out of an if
        // whose lookup returned null, so id then names the missing view.
        int id;
        missingId: {
            id = R.id.back_icon;
            // Each cast assumes the type expected for that id; a view of another type raises
            // ClassCastException instead of the missing-id error.
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIcon != null) {
                id = R.id.btnDone;
                MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnDone != null) {
                    // container is stored later as buttonsContainer; bind checks only that it
                    // exists, not what it holds.
                    id = R.id.container;
                    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        // divider, the five guidelines, ll_print_receipt, ll_send_receipt,
                        // print_icon, send_icon, subtitle_textview and title_bar are looked up
                        // only so that their absence fails the bind; none of them is stored.
                        id = R.id.divider;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            id = R.id.guideline_horizontal10;
                            Guideline guidelineHorizontal10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guidelineHorizontal10 != null) {
                                // guideline_horizontal_35 and guideline_horizontal35 are two
                                // distinct ids, and both are required.
                                id = R.id.guideline_horizontal_35;
                                Guideline guidelineHorizontal35 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guidelineHorizontal35 != null) {
                                    id = R.id.guideline_horizontal35;
                                    Guideline guidelineHorizontal354 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (guidelineHorizontal354 != null) {
                                        id = R.id.guideline_vertical25;
                                        Guideline guidelineVertical25 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (guidelineVertical25 != null) {
                                            id = R.id.guideline_vertical75;
                                            Guideline guidelineVertical75 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (guidelineVertical75 != null) {
                                                id = R.id.ll_print_receipt;
                                                ConstraintLayout llPrintReceipt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (llPrintReceipt != null) {
                                                    id = R.id.ll_send_receipt;
                                                    ConstraintLayout llSendReceipt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (llSendReceipt != null) {
                                                        id = R.id.print_customer_receipt_button;
                                                        MaterialCardView printCustomerReceiptButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                        if (printCustomerReceiptButton != null) {
                                                            id = R.id.print_icon;
                                                            ImageView printIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (printIcon != null) {
                                                                id = R.id.print_merchant_receipt_button;
                                                                MaterialCardView printMerchantReceiptButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                if (printMerchantReceiptButton != null) {
                                                                    id = R.id.print_text_view;
                                                                    TextView printTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (printTextView != null) {
                                                                        id = R.id.send_icon;
                                                                        ImageView sendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (sendIcon != null) {
                                                                            id = R.id.send_text_view;
                                                                            TextView sendTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (sendTextView != null) {
                                                                                // statusImg, txtStatus and txtStatusDetail end up as
                                                                                // statusImage, statusText and statusDetailText.
                                                                                id = R.id.statusImg;
                                                                                ImageView statusImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (statusImg != null) {
                                                                                    id = R.id.subtitle_textview;
                                                                                    TextView subtitleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (subtitleTextview != null) {
                                                                                        id = R.id.title_bar;
                                                                                        ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (titleBar != null) {
                                                                                            id = R.id.title_text_view;
                                                                                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (titleTextView != null) {
                                                                                                id = R.id.top_container;
                                                                                                ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (topContainer != null) {
                                                                                                    id = R.id.txtStatus;
                                                                                                    TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (txtStatus != null) {
                                                                                                        // Last id in the chain; a failure here means all 23
                                                                                                        // earlier lookups succeeded.
                                                                                                        id = R.id.txtStatusDetail;
                                                                                                        TextView txtStatusDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (txtStatusDetail != null) {
                                                                                                            // Arguments follow the constructor's order, not the
                                                                                                            // lookup order: container goes in as
                                                                                                            // buttonsContainer and topContainer as
                                                                                                            // rootItemsContainer, at the end.
                                                                                                            return new PrintReceiptDialogBinding((ConstraintLayout) rootView, backIcon, btnDone, printCustomerReceiptButton, printMerchantReceiptButton, printTextView, sendTextView, statusImg, titleTextView, txtStatus, txtStatusDetail, container, topContainer);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if back_icon, btnDone and container are found but divider is not, id still
        // holds R.id.divider. Its full resource name, in the package:type/entry form that
        // getResourceName returns, is appended to the StringTable text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(36607).concat(missingId));
    }
}
