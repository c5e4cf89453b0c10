package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ik.emerge.velsario.R;

/**
 * Binding for R.layout.payment_card_mirivo with no variables. It only exposes the card container
 * and the date text.
 */
public abstract class PaymentCardMirivoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View cardContainer;

  @NonNull
  public final TextView dateText;

  public PaymentCardMirivoBinding(Object _bindingComponent, View _root,
      View cardContainer, TextView dateText) {
    // A local field count of 0 means nothing observable is tracked.
    super(_bindingComponent, _root, 0);
    this.cardContainer = cardContainer;
    this.dateText = dateText;
  }

  @NonNull
  public static PaymentCardMirivoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the caller must attach the returned
    // root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentCardMirivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view. The view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, instead.
   */
  @Deprecated
  @NonNull
  public static PaymentCardMirivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PaymentCardMirivoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.payment_card_mirivo, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}, instead.
   */
  @Deprecated
  @NonNull
  public static PaymentCardMirivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PaymentCardMirivoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.payment_card_mirivo, null, false, bindingComponent);
  }

  public static PaymentCardMirivoBinding bind(@NonNull View view) {
    // Binds an already inflated payment_card_mirivo view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}, instead.
   */
  @Deprecated
  public static PaymentCardMirivoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PaymentCardMirivoBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.payment_card_mirivo);
  }
}
