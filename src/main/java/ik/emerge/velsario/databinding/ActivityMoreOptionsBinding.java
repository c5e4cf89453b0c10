/*
 * Declares the binding type for the more-options layout, holding five LinearLayoutCompat sections
 * that subclasses fill through the protected constructor. ActivityMoreOptionsBindingImpl and
 * ActivityMoreOptionsBindingSw320dpImpl both extend it and pass the same five slots, so code
 * written against this type works with either. The static inflate and bind overloads resolve
 * R.layout.activity_more_options through ViewDataBinding, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class ActivityMoreOptionsBinding extends ViewDataBinding {

    public final LinearLayoutCompat llMoreOptDivider1;

    public final LinearLayoutCompat llMoreOptDivider2;

    public final LinearLayoutCompat llMoreOptScan;

    public final LinearLayoutCompat llMoreOptSend;

    public final LinearLayoutCompat llMoreOptTitle;

    /**
     * The parameter order is divider1, divider2, scan, send, title; both subclasses match it with
     * bindings slots 2, 4, 3, 5 and 1.
     */
    protected ActivityMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat llMoreOptDivider1, LinearLayoutCompat llMoreOptDivider2, LinearLayoutCompat llMoreOptScan, LinearLayoutCompat llMoreOptSend, LinearLayoutCompat llMoreOptTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMoreOptDivider1 = llMoreOptDivider1;
        this.llMoreOptDivider2 = llMoreOptDivider2;
        this.llMoreOptScan = llMoreOptScan;
        this.llMoreOptSend = llMoreOptSend;
        this.llMoreOptTitle = llMoreOptTitle;
    }

    public static ActivityMoreOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, changing only the component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityMoreOptionsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMoreOptionsBinding>inflateInternal(inflater, R.layout.activity_more_options, root, attachToRoot, component);
    }

    public static ActivityMoreOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivityMoreOptionsBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false leaves the inflated view detached, so the caller
        // must add it to a parent.
        return ViewDataBinding.<ActivityMoreOptionsBinding>inflateInternal(inflater, R.layout.activity_more_options, null, false, component);
    }

    public static ActivityMoreOptionsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityMoreOptionsBinding bind(View view, Object component) {
        // The cast assumes the base bind returns a binding of this type for
        // R.layout.activity_more_options.
        return (ActivityMoreOptionsBinding)bind(component, view, R.layout.activity_more_options);
    }
}
