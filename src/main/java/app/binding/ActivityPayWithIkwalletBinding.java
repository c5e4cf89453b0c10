/*
 * Binds the activity_pay_with_ikwallet layout: a toolbar, text views for title, subtitle, balance,
 * amount, label, value, fee and total, three images and two constraint layouts. Four string
 * variables (reference, merchant name, amount, currency) sit in fields. Their setters are
 * abstract, so a subclass decides how each value reaches the views, while the getters here just
 * return the stored field. The static inflate methods create the layout and bind wraps an existing
 * view, both keyed on the same layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;

public abstract class ActivityPayWithIkwalletBinding extends ViewDataBinding {
  /**
   * Binding variables read by the getters below; each is null until assigned, and none is final,
   * so any code with the binding can change them.
   */
  public String mReference;

  public String mMerchantName;

  public String mAmount;

  public String mCurrency;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ImageView arrowImage;

  public ActivityPayWithIkwalletBinding(Object _bindingComponent, View _root,
      MaterialToolbar toolbar, TextView titleText, TextView subtitleText,
      TextView balanceText, ImageView logoImage, ConstraintLayout summaryLayout, TextView amountText,
      ConstraintLayout detailsLayout, ImageView iconImage, TextView labelText, TextView valueText,
      TextView feeText, TextView totalText, ImageView arrowImage) {
    // Zero local fields go to the base class, so none of these views is observed; each reference
    // is final once the constructor stores it.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.balanceText = balanceText;
    this.logoImage = logoImage;
    this.summaryLayout = summaryLayout;
    this.amountText = amountText;
    this.detailsLayout = detailsLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.arrowImage = arrowImage;
  }

  /**
   * Abstract, so a subclass decides how the value is stored and pushed to the views; all four
   * setters accept null.
   */
  public abstract void setAmount(@Nullable String amount);

  public abstract void setMerchantName(@Nullable String merchantName);

  public abstract void setCurrency(@Nullable String currency);

  public abstract void setReference(@Nullable String reference);

  /**
   * Returns the field directly, so the result reflects the last assignment and may be null.
   */
  @Nullable
  public String getMerchantName() {
    return mMerchantName;
  }

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  @Nullable
  public String getReference() {
    return mReference;
  }

  @NonNull
  public static ActivityPayWithIkwalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent view, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayWithIkwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayWithIkwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns it as this type; a non-null root supplies layout parameters,
    // and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPayWithIkwalletBinding>inflateInternal(inflater, R.layout.activity_pay_with_ikwallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPayWithIkwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityPayWithIkwalletBinding>inflateInternal(inflater, R.layout.activity_pay_with_ikwallet, null, false, component);
  }

  public static ActivityPayWithIkwalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayWithIkwalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_pay_with_ikwallet.
    return (ActivityPayWithIkwalletBinding)bind(component, view, R.layout.activity_pay_with_ikwallet);
  }
}
