/*
 * Connects the activity_gaming_voucher layout to typed fields without any data binding
 * expressions. inflate() builds the view tree and hands its root to bind(). bind() looks up each
 * required child by id in a fixed order, wraps included layouts with their own binding classes and
 * keeps the plain views it needs. Two containers and a title are only checked for presence and are
 * not stored. If any lookup comes back null, bind() throws a NullPointerException naming the first
 * missing id, so it never returns a partly built binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

/**
 * Each field is final and is set once by the constructor; the nested bindings wrap included
 * layouts found under the root.
 */
public final class GamingVoucherBinding implements ViewBinding {
    public final VendBasketCountBinding basketCountComponent;
    public final DialogComponentBinding errorComponent;
    public final StatelessLoadingBinding loadingComponent;
    public final NetworkConnectionBinding networkConnectionComponent;
    public final VendPrepaidConfirmButtonComponentBinding prepaidDoneComponent;
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final PrepaidSelectorBinding vendPrepaidSelectorComponent;
    public final VendWalletToolbarBinding walletToolbarComponent;

    /**
     * Parameters come in a different order from the field declarations, so positional arguments
     * must follow this signature rather than the field list.
     */
    public GamingVoucherBinding(ConstraintLayout constraintLayout, DialogComponentBinding dialogComponentBinding, NetworkConnectionBinding networkConnectionBinding, VendBasketCountBinding vendBasketCountBinding, VendPrepaidConfirmButtonComponentBinding vendPrepaidConfirmButtonComponentBinding, StatelessLoadingBinding statelessLoadingBinding, PrepaidSelectorBinding prepaidSelectorBinding, MaterialToolbar materialToolbar, VendWalletToolbarBinding vendWalletToolbarBinding) {
        this.root = constraintLayout;
        this.errorComponent = dialogComponentBinding;
        this.networkConnectionComponent = networkConnectionBinding;
        this.basketCountComponent = vendBasketCountBinding;
        this.prepaidDoneComponent = vendPrepaidConfirmButtonComponentBinding;
        this.loadingComponent = statelessLoadingBinding;
        this.vendPrepaidSelectorComponent = prepaidSelectorBinding;
        this.toolbar = materialToolbar;
        this.walletToolbarComponent = vendWalletToolbarBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static GamingVoucherBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static GamingVoucherBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so viewGroup only supplies layout params and the
        // call returns the layout root itself, which bind() needs. Passing attachToParent true
        // with a null viewGroup throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_gaming_voucher, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static GamingVoucherBinding bind(View view) {
        // i holds the id being checked and is updated before each lookup, so when a lookup fails
        // the exception at the end reports exactly that id.
        int i = R.id.error_component;
        View errorView = ViewBindings.findChildViewById(view, R.id.error_component);
        if (errorView != null) {
            // Each included layout is bound through its own bind(), which may throw for a missing
            // inner view before this method reaches its own throw; StatelessLoadingBinding.bind,
            // for example, throws if stateless_progress is absent.
            DialogComponentBinding errorBinding = DialogComponentBinding.bind(errorView);
            i = R.id.network_connection_component;
            View networkView = ViewBindings.findChildViewById(view, R.id.network_connection_component);
            if (networkView != null) {
                NetworkConnectionBinding networkBinding = NetworkConnectionBinding.bind(networkView);
                i = R.id.notification_container;
                // Presence check only: the container must exist in the layout, but no reference is
                // kept, so removing or renaming it in the XML makes bind() throw.
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.notification_container)) != null) {
                    i = R.id.prepaid_basket_count_component;
                    View basketCountView = ViewBindings.findChildViewById(view, R.id.prepaid_basket_count_component);
                    if (basketCountView != null) {
                        VendBasketCountBinding basketCountBinding = VendBasketCountBinding.bind(basketCountView);
                        i = R.id.prepaid_done_component;
                        View doneView = ViewBindings.findChildViewById(view, R.id.prepaid_done_component);
                        if (doneView != null) {
                            VendPrepaidConfirmButtonComponentBinding doneBinding = VendPrepaidConfirmButtonComponentBinding.bind(doneView);
                            i = R.id.prepaid_prompt_and_basket_icon_container;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.prepaid_prompt_and_basket_icon_container)) != null) {
                                i = R.id.prepaid_prompt_title;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.prepaid_prompt_title)) != null) {
                                    i = R.id.stateless_loading_component;
                                    View loadingView = ViewBindings.findChildViewById(view, R.id.stateless_loading_component);
                                    if (loadingView != null) {
                                        StatelessLoadingBinding loadingBinding = StatelessLoadingBinding.bind(loadingView);
                                        // The root is cast rather than looked up, so a layout
                                        // whose root is not a ConstraintLayout fails here with
                                        // ClassCastException instead of the NullPointerException
                                        // below.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        i = R.id.vend_prepaid_selector_component;
                                        View selectorView = ViewBindings.findChildViewById(view, R.id.vend_prepaid_selector_component);
                                        if (selectorView != null) {
                                            PrepaidSelectorBinding selectorBinding = PrepaidSelectorBinding.bind(selectorView);
                                            i = R.id.vend_toolbar;
                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.vend_toolbar);
                                            if (materialToolbar != null) {
                                                i = R.id.vend_wallet_toolbar_component;
                                                View walletToolbarView = ViewBindings.findChildViewById(view, R.id.vend_wallet_toolbar_component);
                                                if (walletToolbarView != null) {
                                                    // The binding is built only when all eleven lookups
                                                    // succeed; the wallet toolbar binding is created
                                                    // inline as the last argument.
                                                    return new GamingVoucherBinding(constraintLayout, errorBinding, networkBinding, basketCountBinding, doneBinding, loadingBinding, selectorBinding, materialToolbar, VendWalletToolbarBinding.bind(walletToolbarView));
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
        // Reached after the first null lookup. The message is a StringTable entry followed by the
        // full resource name of id i; for example, if vend_toolbar is missing, i is
        // R.id.vend_toolbar and its resource name is appended.
        throw new NullPointerException(StringTable.get(18045).concat(view.getResources().getResourceName(i)));
    }
}
