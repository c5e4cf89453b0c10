/*
 * Holds typed references to the views of the activity_my_business layout: a LinearLayout, three
 * TextViews and a ProgressBar. The views are passed in once through the constructor and kept in
 * final fields. Callers get an instance either by inflating the layout through an inflate overload
 * or by attaching to an already inflated view through bind. The shorter overloads fill in the
 * default binding component and delegate to the deprecated ones, which take the component
 * explicitly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class ActivityMyBusinessBinding extends ViewDataBinding {

  public ActivityMyBusinessBinding(Object _bindingComponent, View _root,
      LinearLayout root, TextView titleText, TextView messageText, TextView valueText,
      ProgressBar progressBar) {
    // The zero tells the base class that this binding tracks no observable fields, so no field
    // change schedules a rebind.
    super(_bindingComponent, _root, 0);
    // The root field holds the LinearLayout argument. It is separate from _root, which is the view
    // the base class returns from getRoot().
    this.root = root;
    this.titleText = titleText;
    this.messageText = messageText;
    this.valueText = valueText;
    this.progressBar = progressBar;
  }

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ProgressBar progressBar;

  /** The heading and content (layoutHeading, held in root), hidden until a report is shown. */
  @NonNull
  public LinearLayout getContentLayout() {
    // Returns the root field, not getRoot(), so the two can be different views.
    return root;
  }

  @NonNull
  public static ActivityMyBusinessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyBusinessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBusinessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBusinessBinding>inflateInternal(inflater, R.layout.activity_my_business, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyBusinessBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBusinessBinding>inflateInternal(inflater, R.layout.activity_my_business, null, false, component);
  }

  @NonNull
  public static ActivityMyBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view when there is one; otherwise it creates one
    // for activity_my_business.
    return (ActivityMyBusinessBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_business);
  }
}
