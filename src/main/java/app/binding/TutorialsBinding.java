/*
 * Abstract data binding base for the activity_tutorials layout, exposing an action button, a skip
 * view, an indicator row and a WrapContentViewPager. Its static helpers resolve through
 * ViewDataBinding with that layout id and cast the result. The constructor stores the four views
 * that a concrete subclass supplies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import ik.emerge.velsario.custom.widget.WrapContentViewPager;

public abstract class TutorialsBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final LinearLayout indicatorLayout;
    public final View skipView;
    public final WrapContentViewPager viewPager;

    public static TutorialsBinding bind(View view) {
        // The non-deprecated forms pass DataBindingUtil.getDefaultComponent() as the last argument to the matching deprecated
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialsBinding bind(View view, Object component) {
        // The view must have been inflated from activity_tutorials, since that id decides which
        // binding data binding creates.
        return (TutorialsBinding) ViewDataBinding.bind(component, view, R.layout.activity_tutorials);
    }

    public static TutorialsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialsBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and no attach, so the root carries no container layout params.
        return (TutorialsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_tutorials, null, false, component);
    }

    public static TutorialsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // attachToParent is passed through to the inflater, so when it is true the layout is added
        // to viewGroup.
        return (TutorialsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_tutorials, viewGroup, attachToParent, component);
    }

    public TutorialsBinding(Object obj, View view, MaterialButton materialButton, View view2, LinearLayout linearLayout, WrapContentViewPager wrapContentViewPager) {
        // A local field count of 0 means this binding tracks no observable fields.
        super(obj, view, 0);
        // Parameters arrive as button, skip view, indicator layout and pager, which differs from
        // the field declaration order.
        this.actionButton = materialButton;
        this.skipView = view2;
        this.indicatorLayout = linearLayout;
        this.viewPager = wrapContentViewPager;
    }
}
