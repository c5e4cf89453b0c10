/*
 * Abstract holder for the checkout layout's views, including a nested binding for an included
 * header; only a subclass can construct it and must supply every reference through the
 * constructor. The static bind() and inflate() overloads all end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.fragment_checkout, the non-deprecated ones filling
 * in DataBindingUtil.getDefaultComponent() as the component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public abstract class FragmentCheckoutBinding extends ViewDataBinding {

    public final MaterialButton payButton;

    public final TextView totalLabel;

    public final ConstraintLayout contentLayout;

    public final LinearLayout itemsContainer;

    public final RecyclerView itemsList;

    public final RelativeLayout loadingLayout;

    /**
     * Holds the binding of the included layout rather than a View; the included layout's own views
     * are reached through it.
     */
    public final CheckoutHeaderBinding includedLayout;

    public final TextView subtotalText;

    public final TextView taxText;

    public final TextView totalText;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView footerText;

    public FragmentCheckoutBinding(Object _bindingComponent, View _root,
                                   MaterialButton payButton, TextView totalLabel, ConstraintLayout contentLayout,
                                   LinearLayout itemsContainer, RecyclerView itemsList, RelativeLayout loadingLayout,
                                   CheckoutHeaderBinding includedLayout, TextView subtotalText, TextView taxText,
                                   TextView totalText, MaterialTextView titleText, MaterialTextView subtitleText,
                                   MaterialTextView footerText) {
        // Passes 0 as the local field count, so no observable fields are tracked at this level.
        super(_bindingComponent, _root, 0);
        // Each field is final and assigned exactly once here, so it keeps pointing at the view
        // given at construction.
        this.payButton = payButton;
        this.totalLabel = totalLabel;
        this.contentLayout = contentLayout;
        this.itemsContainer = itemsContainer;
        this.itemsList = itemsList;
        this.loadingLayout = loadingLayout;
        this.includedLayout = includedLayout;
        this.subtotalText = subtotalText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public static FragmentCheckoutBinding bind(View view) {
        // Uses DataBindingUtil.getDefaultComponent() as the component, so callers without one get the same result as the
        // deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckoutBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the binding created for view is not a
        // FragmentCheckoutBinding.
        return (FragmentCheckoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_checkout);
    }

    /**
     * Chains to the deprecated two-argument overload, which inflates with no parent and no attach.
     */
    public static FragmentCheckoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent are passed through unchanged, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal receives parent and attachToParent as given, so attaching is left to it
        // rather than done here.
        return (FragmentCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout, parent, attachToParent, component);
    }

    @Deprecated
    public static FragmentCheckoutBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument overload with parent null and attachToParent false, so the
        // returned root is detached.
        return (FragmentCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
    }
}
