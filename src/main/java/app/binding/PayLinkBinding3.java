/*
 * Abstract data-binding base for the fragment_pay_link layout. It holds typed references to two
 * buttons, two dividers, two nested bindings and a title. Its static methods inflate or bind that
 * layout through the data-binding runtime and cast the result to this type. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public abstract class PayLinkBinding3 extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final View topDivider;
    public final View bottomDivider;
    public final PayLinkReferenceComponentBinding actionsBar;
    public final PayLinkUrlBinding headerBar;
    public final MaterialTextView titleView;

    public PayLinkBinding3(Object _bindingComponent, View _root, MaterialButton primaryButton,
        MaterialButton secondaryButton, View topDivider, View bottomDivider,
        PayLinkReferenceComponentBinding actionsBar, PayLinkUrlBinding headerBar,
        MaterialTextView titleView) {
        // 0 is the count of local observable fields, so the base tracks none for this layout.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.actionsBar = actionsBar;
        this.headerBar = headerBar;
        this.titleView = titleView;
    }

    public static PayLinkBinding3 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayLinkBinding3 bind(View view, Object component) {
        // The cast holds only if the runtime maps fragment_pay_link to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (PayLinkBinding3)ViewDataBinding.bind(component, view, R.layout.fragment_pay_link);
    }

    public static PayLinkBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PayLinkBinding3 inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayLinkBinding3 inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_pay_link, optionally under root, and binds the result
        // with the given component.
        return (PayLinkBinding3)inflateInternal(inflater, R.layout.fragment_pay_link, root, attachToRoot, component);
    }

    @Deprecated
    public static PayLinkBinding3 inflate(LayoutInflater inflater, Object component) {
        // Same as the overload above with no parent and no attach, so the returned root is
        // detached.
        return (PayLinkBinding3)inflateInternal(inflater, R.layout.fragment_pay_link, null, false, component);
    }
}
