/*
 * Declares the data-binding class for the pay-with-wallet layout. It exposes its views as public
 * final fields and adds four bindable String variables: transaction date, available balance,
 * transaction amount and new balance. The class is abstract and its four setters are abstract, so
 * the object returned by inflate or bind is a concrete subclass that implements them. The getters
 * here only return the protected fields. Every static factory delegates to ViewDataBinding with
 * R.layout.activity_pay_with_ikwallet, using either DataBindingUtil's default component or one the
 * caller passes.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;

/**
 * Extends ViewDataBinding rather than implementing only ViewBinding, which brings bindable
 * variables and rebinding support on top of plain view references.
 */
public abstract class ActivityPayWithIkwalletBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar appToolbar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final View holder;

  @NonNull
  public final TextView ikWalletPayDateTextView;

  @NonNull
  public final TextView payWithIkWalletAvailableBalanceTextview;

  @NonNull
  public final TextView payWithIkWalletErrorMessagesTextview;

  @NonNull
  public final TextView payWithIkWalletIntoTextview;

  @NonNull
  public final ImageView payWithIkWalletLoaderWalletIconImageview;

  @NonNull
  public final ConstraintLayout payWithIkWalletLoadingConstraintLayout;

  @NonNull
  public final TextView payWithIkWalletNewBalanceTextview;

  @NonNull
  public final ConstraintLayout payWithIkWalletOfflineConstraintLayout;

  @NonNull
  public final ImageView payWithIkWalletRotatingLoaderImageView;

  @NonNull
  public final TextView payWithIkWalletTimeoutMsg;

  @NonNull
  public final TextView payWithIkWalletTransactionAmountBoldTextview;

  @NonNull
  public final TextView payWithIkWalletTransactionAmountTextview;

  @NonNull
  public final TextView payWithIkWalltLoaderMessageTextview;

  @NonNull
  public final ImageView performPaymentIkWalletImageview;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The bindable fields are protected so the subclass's setters can store into them. Each getter
   * reads its field directly, so it returns null until the matching setter has been called.
   */
  @Bindable
  protected String mTransactionDate;

  @Bindable
  protected String mAvailableBalance;

  @Bindable
  protected String mTransactionAmount;

  @Bindable
  protected String mNewBalance;

  /**
   * _localFieldCount is handed to ViewDataBinding along with the binding component and root. The
   * view arguments are then assigned in the same order they are declared as fields.
   */
  protected ActivityPayWithIkwalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar appToolbar, CardView cardView,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, View holder, TextView ikWalletPayDateTextView,
      TextView payWithIkWalletAvailableBalanceTextview, TextView payWithIkWalletErrorMessagesTextview,
      TextView payWithIkWalletIntoTextview, ImageView payWithIkWalletLoaderWalletIconImageview,
      ConstraintLayout payWithIkWalletLoadingConstraintLayout, TextView payWithIkWalletNewBalanceTextview,
      ConstraintLayout payWithIkWalletOfflineConstraintLayout,
      ImageView payWithIkWalletRotatingLoaderImageView, TextView payWithIkWalletTimeoutMsg,
      TextView payWithIkWalletTransactionAmountBoldTextview,
      TextView payWithIkWalletTransactionAmountTextview,
      TextView payWithIkWalltLoaderMessageTextview, ImageView performPaymentIkWalletImageview,
      TextView textView4, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.holder = holder;
    this.ikWalletPayDateTextView = ikWalletPayDateTextView;
    this.payWithIkWalletAvailableBalanceTextview = payWithIkWalletAvailableBalanceTextview;
    this.payWithIkWalletErrorMessagesTextview = payWithIkWalletErrorMessagesTextview;
    this.payWithIkWalletIntoTextview = payWithIkWalletIntoTextview;
    this.payWithIkWalletLoaderWalletIconImageview = payWithIkWalletLoaderWalletIconImageview;
    this.payWithIkWalletLoadingConstraintLayout = payWithIkWalletLoadingConstraintLayout;
    this.payWithIkWalletNewBalanceTextview = payWithIkWalletNewBalanceTextview;
    this.payWithIkWalletOfflineConstraintLayout = payWithIkWalletOfflineConstraintLayout;
    this.payWithIkWalletRotatingLoaderImageView = payWithIkWalletRotatingLoaderImageView;
    this.payWithIkWalletTimeoutMsg = payWithIkWalletTimeoutMsg;
    this.payWithIkWalletTransactionAmountBoldTextview = payWithIkWalletTransactionAmountBoldTextview;
    this.payWithIkWalletTransactionAmountTextview = payWithIkWalletTransactionAmountTextview;
    this.payWithIkWalltLoaderMessageTextview = payWithIkWalltLoaderMessageTextview;
    this.performPaymentIkWalletImageview = performPaymentIkWalletImageview;
    this.textView4 = textView4;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Abstract, so storing the value and updating any views bound to this variable are left to the
   * implementing subclass. Null is an accepted value.
   */
  public abstract void setTransactionDate(@Nullable String transactionDate);

  @Nullable
  public String getTransactionDate() {
    return mTransactionDate;
  }

  public abstract void setAvailableBalance(@Nullable String availableBalance);

  @Nullable
  public String getAvailableBalance() {
    return mAvailableBalance;
  }

  public abstract void setTransactionAmount(@Nullable String transactionAmount);

  @Nullable
  public String getTransactionAmount() {
    return mTransactionAmount;
  }

  public abstract void setNewBalance(@Nullable String newBalance);

  @Nullable
  public String getNewBalance() {
    return mNewBalance;
  }

  /**
   * Uses DataBindingUtil's default component. That component is null unless the application has
   * set one.
   */
  @NonNull
  public static ActivityPayWithIkwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPayWithIkwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding class, attachment is passed straight through to
    // ViewDataBinding's inflation rather than handled by adding the root by hand.
    return ViewDataBinding.<ActivityPayWithIkwalletBinding>inflateInternal(inflater, R.layout.activity_pay_with_ikwallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayWithIkwalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPayWithIkwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayWithIkwalletBinding>inflateInternal(inflater, R.layout.activity_pay_with_ikwallet, null, false, component);
  }

  /**
   * The view must come from activity_pay_with_ikwallet. The layout id passed further down tells
   * ViewDataBinding which binding class to build for it.
   */
  public static ActivityPayWithIkwalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static ActivityPayWithIkwalletBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the general binding type, so this cast narrows it to
    // this class.
    return (ActivityPayWithIkwalletBinding)bind(component, view, R.layout.activity_pay_with_ikwallet);
  }
}
