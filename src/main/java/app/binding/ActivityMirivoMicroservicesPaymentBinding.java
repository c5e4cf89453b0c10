/*
 * Wraps the payment activity layout so callers get typed references to its toolbar, amount text,
 * error view and two included sub-layouts. Either inflate overload inflates the layout and passes
 * the new root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. Included layouts are wrapped through their own binding's bind method,
 * so the nested bindings are built from the child views found here. Once built, the object only
 * holds these references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMirivoMicroservicesPaymentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, so a layout whose root is another type
     * throws ClassCastException inside bind.
     */
    public final ConstraintLayout rootView;

    public final CancelButtonBinding cancelButtonLayout;

    public final CircularDialogBinding contentIndicator;

    public final View errorComponent;

    public final TextView paymentCardAmountText;

    public final MaterialToolbar toolbar;

    public ActivityMirivoMicroservicesPaymentBinding(ConstraintLayout rootView,
                                                      CancelButtonBinding cancelButtonLayout, CircularDialogBinding contentIndicator,
                                                      View errorComponent, TextView paymentCardAmountText,
                                                      MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.cancelButtonLayout = cancelButtonLayout;
        this.contentIndicator = contentIndicator;
        this.errorComponent = errorComponent;
        this.paymentCardAmountText = paymentCardAmountText;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so attachToParent is false and parent.addView is never reached with
     * a null parent.
     */
    public static ActivityMirivoMicroservicesPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMirivoMicroservicesPaymentBinding inflate(LayoutInflater inflater,
                                                                    ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and the view is added by hand below, so bind always receives
        // the layout's own root rather than the parent; a true attachToParent with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_mirivo_microservices_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id first, so a break leaves id holding the first missing view and later
     * views are not checked; the guideline and linear layout are only required to exist and are
     * not kept.
     */
    public static ActivityMirivoMicroservicesPaymentBinding bind(View rootView) {
        // id holds the last looked-up view, reported when a required view is missing.
        int id;
        missingId: {
            id = R.id.cancel_button_laytout;
            View cancelButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelButtonLayout != null) {
                // The nested binding is built at once, so a missing child inside the included
                // layout fails in CancelButtonBinding.bind before any later id here is checked.
                CancelButtonBinding binding_cancelButtonLayout = CancelButtonBinding.bind(cancelButtonLayout);
                id = R.id.content_indicator;
                View contentIndicator = ViewBindings.findChildViewById(rootView, id);
                // If either included view is null, control falls out of both if blocks to the
                // throw below, just as a break would.
                if (contentIndicator != null) {
                    CircularDialogBinding binding_contentIndicator = CircularDialogBinding.bind(contentIndicator);
                    id = R.id.error_component;
                    View errorComponent = ViewBindings.findChildViewById(rootView, id);
                    if (errorComponent == null) {
                        break missingId;
                    }

                    id = R.id.left_margin;
                    Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (leftMargin == null) {
                        break missingId;
                    }

                    id = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout == null) {
                        break missingId;
                    }

                    id = R.id.payment_card_amount_text;
                    TextView paymentCardAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (paymentCardAmountText == null) {
                        break missingId;
                    }

                    id = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar == null) {
                        break missingId;
                    }

                    return new ActivityMirivoMicroservicesPaymentBinding((ConstraintLayout) rootView,
                            binding_cancelButtonLayout, binding_contentIndicator, errorComponent,
                            paymentCardAmountText, toolbar);
                }
            }
        }
        // getResourceName turns the stored id into its resource name, and the exception message is
        // a StringTable entry with that name appended.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(17923).concat(missingId));
    }
}
