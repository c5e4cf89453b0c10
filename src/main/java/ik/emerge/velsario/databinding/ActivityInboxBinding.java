/*
 * Declares the binding type for the inbox layout, with three view references that a concrete
 * subclass supplies through the protected constructor. Every static inflate and bind overload ends
 * in a ViewDataBinding call tied to R.layout.activity_inbox. The non-deprecated overloads differ
 * from the deprecated ones only by passing DataBindingUtil.getDefaultComponent() as the component.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import ik.emerge.velsario.R;

public abstract class ActivityInboxBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainerView;

    public final RecyclerView recyclerView;

    public final View viewMain;

    /**
     * Stores the views exactly as given; the base class receives the root and the count of
     * observable fields.
     */
    protected ActivityInboxBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView, RecyclerView recyclerView, View viewMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.recyclerView = recyclerView;
        this.viewMain = viewMain;
    }

    public static ActivityInboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, so attaching happens only when the caller asks
        // for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityInboxBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, R.layout.activity_inbox, root, attachToRoot, component);
    }

    public static ActivityInboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivityInboxBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null root with attachToRoot false, so the inflated view has no parent until the
        // caller adds it.
        return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, R.layout.activity_inbox, null, false, component);
    }

    public static ActivityInboxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityInboxBinding bind(View view, Object component) {
        // The cast assumes the binding that the base bind returns for R.layout.activity_inbox is
        // of this type.
        return (ActivityInboxBinding)bind(component, view, R.layout.activity_inbox);
    }
}
