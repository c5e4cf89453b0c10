/*
 * Binds the activity_transaction layout into a holder of the root, a toolbar, the error component
 * view and seven nested bindings for included layouts. bind walks 13 ids in a fixed order and runs
 * each included layout's own bind right after finding it, so a nested failure surfaces before
 * later ids are checked. A missing id ends the walk with a NullPointerException that names it.
 * Four ids that are not kept as fields are required all the same.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class TransactionActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TransactionTotalAmountBinding amountContainer;

    /**
     * Filled from the view with id cancel_button_laytout, so searching the layout for the field
     * name will not find it.
     */
    @NonNull
    public final CancelButtonBinding cancelButtonLayout;

    @NonNull
    public final CircularDialogBinding contentIndicator;

    @NonNull
    public final DeviceStateLabelBinding deviceStateIndicator;

    /**
     * Kept as a plain View; unlike the other included views it is not wrapped in a binding, so
     * nothing inside it is checked here.
     */
    @NonNull
    public final View errorComponent;

    /**
     * From error_message_overlay_component.
     */
    @NonNull
    public final MessageOverlayBinding errorMessageOverlay;

    @NonNull
    public final TransactionPresentCardImageBinding presentCardImageHolder;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * From transaction_reference, wrapped in TransactionReferenceBinding2.
     */
    @NonNull
    public final TransactionReferenceBinding2 transactionReference;

    /**
     * Stores each argument as given. Seven of them wrap children of root that bind has already
     * bound.
     */
    public TransactionActivityBinding(@NonNull ConstraintLayout root,
            @NonNull TransactionTotalAmountBinding amountContainer,
            @NonNull CancelButtonBinding cancelButtonLayout,
            @NonNull CircularDialogBinding contentIndicator,
            @NonNull DeviceStateLabelBinding deviceStateIndicator,
            @NonNull View errorComponent,
            @NonNull MessageOverlayBinding errorMessageOverlay,
            @NonNull TransactionPresentCardImageBinding presentCardImageHolder,
            @NonNull MaterialToolbar toolbar,
            @NonNull TransactionReferenceBinding2 transactionReference) {
        this.root = root;
        this.amountContainer = amountContainer;
        this.cancelButtonLayout = cancelButtonLayout;
        this.contentIndicator = contentIndicator;
        this.deviceStateIndicator = deviceStateIndicator;
        this.errorComponent = errorComponent;
        this.errorMessageOverlay = errorMessageOverlay;
        this.presentCardImageHolder = presentCardImageHolder;
        this.toolbar = toolbar;
        this.transactionReference = transactionReference;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TransactionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the view is added by hand afterwards, so bind gets the
        // layout's own root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the exception after the block names the first
        // view that was missing.
        int id;
        missingId: {
            id = R.id.amount_container;
            View amountContainer = ViewBindings.findChildViewById(rootView, id);
            if (amountContainer != null) {
                // The nested bind runs before the next lookup, so any exception it throws escapes
                // here and the ids below are never checked.
                TransactionTotalAmountBinding binding_amountContainer = TransactionTotalAmountBinding.bind(amountContainer);
                id = R.id.bottom_images_container;
                // bottom_images_container, mastercard_image, top_logo_image and visa_image are
                // checked only so that their absence fails the bind; none of them is stored.
                ConstraintLayout bottomImagesContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (bottomImagesContainer != null) {
                    id = R.id.cancel_button_laytout;
                    View cancelButtonLaytout = ViewBindings.findChildViewById(rootView, id);
                    if (cancelButtonLaytout != null) {
                        CancelButtonBinding binding_cancelButtonLaytout = CancelButtonBinding.bind(cancelButtonLaytout);
                        id = R.id.content_indicator;
                        View contentIndicator = ViewBindings.findChildViewById(rootView, id);
                        if (contentIndicator != null) {
                            CircularDialogBinding binding_contentIndicator = CircularDialogBinding.bind(contentIndicator);
                            id = R.id.device_state_indicator;
                            View deviceStateIndicator = ViewBindings.findChildViewById(rootView, id);
                            if (deviceStateIndicator != null) {
                                DeviceStateLabelBinding binding_deviceStateIndicator = DeviceStateLabelBinding.bind(deviceStateIndicator);
                                id = R.id.error_component;
                                // error_component is only tested for presence and then kept as
                                // found, with no bind call.
                                View errorComponent = ViewBindings.findChildViewById(rootView, id);
                                if (errorComponent != null) {
                                    id = R.id.error_message_overlay_component;
                                    View errorMessageOverlayComponent = ViewBindings.findChildViewById(rootView, id);
                                    if (errorMessageOverlayComponent != null) {
                                        MessageOverlayBinding binding_errorMessageOverlayComponent = MessageOverlayBinding.bind(errorMessageOverlayComponent);
                                        id = R.id.mastercard_image;
                                        ImageView mastercardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (mastercardImage != null) {
                                            id = R.id.present_card_image_holder;
                                            View presentCardImageHolder = ViewBindings.findChildViewById(rootView, id);
                                            if (presentCardImageHolder != null) {
                                                TransactionPresentCardImageBinding binding_presentCardImageHolder = TransactionPresentCardImageBinding.bind(presentCardImageHolder);
                                                id = R.id.toolbar;
                                                // The cast assumes a MaterialToolbar; a view of
                                                // another type raises ClassCastException rather than
                                                // the missing-id error.
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                    id = R.id.top_logo_image;
                                                    ImageView topLogoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (topLogoImage != null) {
                                                        id = R.id.transaction_reference;
                                                        View transactionReference = ViewBindings.findChildViewById(rootView, id);
                                                        if (transactionReference != null) {
                                                            TransactionReferenceBinding2 binding_transactionReference = TransactionReferenceBinding2.bind(transactionReference);
                                                            id = R.id.visa_image;
                                                            ImageView visaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (visaImage != null) {
                                                                // Reached only when all 13 lookups succeed. The root
                                                                // is cast to ConstraintLayout, and the local
                                                                // cancelButtonLaytout binding goes in as
                                                                // cancelButtonLayout.
                                                                return new TransactionActivityBinding((ConstraintLayout) rootView, binding_amountContainer, binding_cancelButtonLaytout, binding_contentIndicator, binding_deviceStateIndicator, errorComponent, binding_errorMessageOverlayComponent, binding_presentCardImageHolder, toolbar, binding_transactionReference);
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
        // For example, if amount_container is found and its nested bind succeeds but
        // bottom_images_container is missing, id holds R.id.bottom_images_container. Its full
        // resource name is appended to the StringTable text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(36004).concat(missingId));
    }
}
