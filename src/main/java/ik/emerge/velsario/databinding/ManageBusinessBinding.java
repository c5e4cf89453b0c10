/*
 * Declares the views of the manage_business layout: an analytics button, a tools card and its
 * RecyclerView, a progress bar, a scroll view, and three text views for a balance title, balance
 * value and tools header. A subclass passes these views to the protected constructor once the
 * layout is mapped. All static inflate and bind methods go through the data binding library with
 * R.layout.manage_business, falling back to DataBindingUtil's default component.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public abstract class ManageBusinessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnManageBusinessAnalytics;

  @NonNull
  public final MaterialCardView cvManageToolsCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvManageToolsRecyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView tvManageBalanceTitle;

  @NonNull
  public final MaterialTextView tvManageBalanceValue;

  @NonNull
  public final MaterialTextView tvManageBusinessToolsHeader;

  /**
   * The eight views are stored as final fields, so each keeps referring to the same view for the
   * binding's lifetime.
   */
  protected ManageBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnManageBusinessAnalytics, MaterialCardView cvManageToolsCard,
      ProgressBar progressBar, RecyclerView rvManageToolsRecyclerView, ScrollView scrollView,
      MaterialTextView tvManageBalanceTitle, MaterialTextView tvManageBalanceValue,
      MaterialTextView tvManageBusinessToolsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageBusinessAnalytics = btnManageBusinessAnalytics;
    this.cvManageToolsCard = cvManageToolsCard;
    this.progressBar = progressBar;
    this.rvManageToolsRecyclerView = rvManageToolsRecyclerView;
    this.scrollView = scrollView;
    this.tvManageBalanceTitle = tvManageBalanceTitle;
    this.tvManageBalanceValue = tvManageBalanceValue;
    this.tvManageBusinessToolsHeader = tvManageBusinessToolsHeader;
  }

  @NonNull
  public static ManageBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.manage_business and adds it to root only when attachToRoot is true, which
    // needs a non-null root.
    return ViewDataBinding.<ManageBusinessBinding>inflateInternal(inflater, R.layout.manage_business, root, attachToRoot, component);
  }

  @NonNull
  public static ManageBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<ManageBusinessBinding>inflateInternal(inflater, R.layout.manage_business, null, false, component);
  }

  @NonNull
  public static ManageBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the library's general
    // return type.
    return (ManageBusinessBinding)bind(component, view, R.layout.manage_business);
  }
}
