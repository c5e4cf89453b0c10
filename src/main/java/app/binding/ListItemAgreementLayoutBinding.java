/*
 * Binds the list_item_agreement_layout layout for data binding and exposes a check box and title
 * and description text views as final fields. The static inflate methods create the layout, with
 * or without a parent, and bind wraps a view already inflated from it. Overloads without a
 * component use the default binding component. No binding variables are declared, so these fields
 * are the only state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class ListItemAgreementLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public ListItemAgreementLayoutBinding(Object _bindingComponent, View _root,
      CheckBox agreementCheckBox, TextView titleText,
      TextView descriptionText) {
    // Zero local fields: the base class observes nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.agreementCheckBox = agreementCheckBox;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static ListItemAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass straight through; the view is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAgreementLayoutBinding>inflateInternal(inflater, R.layout.list_item_agreement_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ListItemAgreementLayoutBinding>inflateInternal(inflater, R.layout.list_item_agreement_layout, null, false, component);
  }

  public static ListItemAgreementLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAgreementLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_agreement_layout.
    return (ListItemAgreementLayoutBinding)bind(component, view, R.layout.list_item_agreement_layout);
  }
}
