/*
 * Binds the refund1 layout through data binding: a RecyclerView of items, an action button, six
 * TextViews and a nested CheckoutHeaderBinding for the summary. It also holds six nullable string
 * values: title, subtitle, amount, reference, description and name. The setters are abstract, so a
 * concrete subclass decides how each value is stored and shown, and the getters read back the
 * public fields. Creation uses the inflate overloads, which inflate refund1, or bind on an
 * existing view, with the default or an explicit component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class Refund1Binding extends ViewDataBinding {

  public Refund1Binding(Object _bindingComponent, View _root,
      RecyclerView itemsRecyclerView, Button actionButton, TextView titleText,
      TextView subtitleText, TextView amountText, TextView referenceText, TextView descriptionText,
      TextView nameText, CheckoutHeaderBinding summaryComponent) {
    // Zero local fields: the base class tracks no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.itemsRecyclerView = itemsRecyclerView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.referenceText = referenceText;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    // The summary header arrives already bound, so its views belong to that nested binding, not to
    // this one.
    this.summaryComponent = summaryComponent;
  }

  /**
   * Abstract: the concrete subclass supplies the store and any view update, while getDescription
   * only returns the field.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return description;
  }

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final Button actionButton;

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return amount;
  }

  public abstract void setReference(@Nullable String reference);

  @Nullable
  public String getReference() {
    return reference;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  /**
   * A nested binding, so the summary header's own views are reached through it rather than
   * directly.
   */
  @NonNull
  public final CheckoutHeaderBinding summaryComponent;

  /**
   * All six string fields start null and stay null until a setter or a direct assignment fills
   * them. Writing a field directly bypasses the concrete setter.
   */
  @Nullable
  public String description;

  @Nullable
  public String title;

  @Nullable
  public String subtitle;

  @Nullable
  public String amount;

  @Nullable
  public String reference;

  @Nullable
  public String name;

  @NonNull
  public static Refund1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Refund1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Refund1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<Refund1Binding>inflateInternal(inflater, R.layout.refund1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Refund1Binding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Refund1Binding>inflateInternal(inflater, R.layout.refund1, null, false, component);
  }

  @NonNull
  public static Refund1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Refund1Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view if there is one; otherwise it creates one for
    // refund1.
    return (Refund1Binding)ViewDataBinding.bind(component, view, R.layout.refund1);
  }
}
