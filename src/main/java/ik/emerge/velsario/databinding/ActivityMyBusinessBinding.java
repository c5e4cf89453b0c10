/*
 * Declares the binding type for the my-business layout: a heading row with day, week and month
 * labels, a fragment host and a progress bar, all supplied by a subclass through the protected
 * constructor. It declares no variable setters, so callers work with the public view fields
 * directly. The static inflate and bind overloads all resolve R.layout.activity_my_business
 * through ViewDataBinding, and the non-deprecated ones add DataBindingUtil.getDefaultComponent()
 * as the component.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ik.emerge.velsario.R;

public abstract class ActivityMyBusinessBinding extends ViewDataBinding {

    public final LinearLayout layoutHeading;

    public final TextView mbHeadingDay;

    public final TextView mbHeadingMonth;

    public final TextView mbHeadingWeek;

    public final FragmentContainerView navigationHostFragment;

    public final ProgressBar progressBar;

    /**
     * Views are stored as passed, without null checks; only the root and the observable-field
     * count go to ViewDataBinding.
     */
    protected ActivityMyBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutHeading, TextView mbHeadingDay, TextView mbHeadingMonth, TextView mbHeadingWeek, FragmentContainerView navigationHostFragment, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeading = layoutHeading;
        this.mbHeadingDay = mbHeadingDay;
        this.mbHeadingMonth = mbHeadingMonth;
        this.mbHeadingWeek = mbHeadingWeek;
        this.navigationHostFragment = navigationHostFragment;
        this.progressBar = progressBar;
    }

    public static ActivityMyBusinessBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, forwarding root and
        // attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityMyBusinessBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMyBusinessBinding>inflateInternal(inflater, R.layout.activity_my_business, root, attachToRoot, component);
    }

    public static ActivityMyBusinessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivityMyBusinessBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false leaves the inflated view detached, so the caller
        // must add it to a parent.
        return ViewDataBinding.<ActivityMyBusinessBinding>inflateInternal(inflater, R.layout.activity_my_business, null, false, component);
    }

    public static ActivityMyBusinessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityMyBusinessBinding bind(View view, Object component) {
        // The cast assumes the base bind returns a binding of this type for
        // R.layout.activity_my_business.
        return (ActivityMyBusinessBinding)bind(component, view, R.layout.activity_my_business);
    }
}
