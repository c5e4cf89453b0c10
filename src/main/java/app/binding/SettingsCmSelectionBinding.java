/*
 * Abstract data-binding base for the settings selection card layout, holding the card title, card
 * view, progress bar and four switches. Its static inflate and bind overloads all go through
 * ViewDataBinding with the settings_cm_selection layout, which returns the concrete subclass for
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ik.emerge.velsario.R;

public abstract class SettingsCmSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final SwitchMaterial switchMaterial2;

  @NonNull
  public final SwitchMaterial switchMaterial3;

  @NonNull
  public final SwitchMaterial switchMaterial4;

  /**
   * Passes 0 as the count of observable local fields to ViewDataBinding, then stores the views
   * handed in by the concrete subclass.
   */
  public SettingsCmSelectionBinding(Object _bindingComponent, View _root,
      TextView cardTitle, CardView cardView, ProgressBar progressBar,
      SwitchMaterial switchMaterial, SwitchMaterial switchMaterial2,
      SwitchMaterial switchMaterial3, SwitchMaterial switchMaterial4) {
    super(_bindingComponent, _root, 0);
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.switchMaterial = switchMaterial;
    this.switchMaterial2 = switchMaterial2;
    this.switchMaterial3 = switchMaterial3;
    this.switchMaterial4 = switchMaterial4;
  }

  @NonNull
  public static SettingsCmSelectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. Passing attachToRoot true
    // attaches the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsCmSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCmSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingsCmSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_cm_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsCmSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, leaving it to the caller to attach it.
    return (SettingsCmSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_cm_selection, null, false, component);
  }

  public static SettingsCmSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsCmSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout yields a binding of another class.
    // The default-component bind overload also ends here.
    return (SettingsCmSelectionBinding)ViewDataBinding.bind(component, view, R.layout.settings_cm_selection);
  }
}
