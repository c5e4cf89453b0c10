/*
 * Holds typed, final references to the views with ids in the wallet screen layout, so callers can
 * reach them without findViewById. The static inflate methods build the view tree from
 * R.layout.activity_my_wallet through the data binding library. The bind methods attach a binding
 * to a tree that was already inflated. Either way the library constructs a concrete subclass,
 * which finds the views and passes them to the protected constructor. The non-deprecated inflate
 * and bind forms supply the default binding component and forward to deprecated overloads that
 * take the component explicitly.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import ik.emerge.velsario.custom.widget.WrapContentViewPager;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned only in the constructor, so it points at the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final MaterialToolbar appToolbar;

  @NonNull
  public final CardView availableBalanceCardView;

  /**
   * Typed as the app's own WrapContentViewPager rather than a platform pager, so callers can use
   * its extra members without a cast.
   */
  @NonNull
  public final WrapContentViewPager ikWalletCarouselViewPager;

  @NonNull
  public final ConstraintLayout ikWalletConstraintLayoutErrorView;

  @NonNull
  public final ProgressBar ikWalletProgressBar;

  @NonNull
  public final TextView ikWalletTextView1;

  @NonNull
  public final TextView ikWalletTextView2;

  @NonNull
  public final TextView ikWalletTextView3;

  @NonNull
  public final TextView ikWalletTextViewAvailableBalance;

  @NonNull
  public final TextView ikWalletTextViewAvailableBalanceLabel;

  @NonNull
  public final TextView ikWalletTextViewPendingBalance;

  @NonNull
  public final TextView ikWalletTextViewPendingBalanceLabel;

  @NonNull
  public final MaterialButton ikWalletTopUpWalletButton;

  @NonNull
  public final View ikWalletViewAvailableBalanceLine;

  @NonNull
  public final View ikWalletViewPendingBalanceLabel;

  @NonNull
  public final ImageView imageViewWalletWarningIcon;

  @NonNull
  public final LinearLayout layoutIndicators;

  @NonNull
  public final ConstraintLayout llBalanceSection;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textViewWalletErrorMessage;

  @NonNull
  public final TextView walletIdWalletTextview;

  /**
   * Only a concrete subclass can call this, because the class is abstract, and it has already
   * found each view. The first three arguments go to ViewDataBinding, where _localFieldCount is
   * the number of observable fields the binding watches. The rest are stored in the matching
   * fields in order.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar appToolbar, CardView availableBalanceCardView,
      WrapContentViewPager ikWalletCarouselViewPager,
      ConstraintLayout ikWalletConstraintLayoutErrorView, ProgressBar ikWalletProgressBar,
      TextView ikWalletTextView1, TextView ikWalletTextView2, TextView ikWalletTextView3,
      TextView ikWalletTextViewAvailableBalance, TextView ikWalletTextViewAvailableBalanceLabel,
      TextView ikWalletTextViewPendingBalance, TextView ikWalletTextViewPendingBalanceLabel,
      MaterialButton ikWalletTopUpWalletButton, View ikWalletViewAvailableBalanceLine,
      View ikWalletViewPendingBalanceLabel, ImageView imageViewWalletWarningIcon,
      LinearLayout layoutIndicators, ConstraintLayout llBalanceSection, ScrollView scrollView2,
      TextView textViewWalletErrorMessage, TextView walletIdWalletTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.availableBalanceCardView = availableBalanceCardView;
    this.ikWalletCarouselViewPager = ikWalletCarouselViewPager;
    this.ikWalletConstraintLayoutErrorView = ikWalletConstraintLayoutErrorView;
    this.ikWalletProgressBar = ikWalletProgressBar;
    this.ikWalletTextView1 = ikWalletTextView1;
    this.ikWalletTextView2 = ikWalletTextView2;
    this.ikWalletTextView3 = ikWalletTextView3;
    this.ikWalletTextViewAvailableBalance = ikWalletTextViewAvailableBalance;
    this.ikWalletTextViewAvailableBalanceLabel = ikWalletTextViewAvailableBalanceLabel;
    this.ikWalletTextViewPendingBalance = ikWalletTextViewPendingBalance;
    this.ikWalletTextViewPendingBalanceLabel = ikWalletTextViewPendingBalanceLabel;
    this.ikWalletTopUpWalletButton = ikWalletTopUpWalletButton;
    this.ikWalletViewAvailableBalanceLine = ikWalletViewAvailableBalanceLine;
    this.ikWalletViewPendingBalanceLabel = ikWalletViewPendingBalanceLabel;
    this.imageViewWalletWarningIcon = imageViewWalletWarningIcon;
    this.layoutIndicators = layoutIndicators;
    this.llBalanceSection = llBalanceSection;
    this.scrollView2 = scrollView2;
    this.textViewWalletErrorMessage = textViewWalletErrorMessage;
    this.walletIdWalletTextview = walletIdWalletTextview;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the wallet layout under root and attaches it there only when attachToRoot is true.
    // When root is given but not attached to, it still supplies the layout params for the inflated
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // For a tree that has no parent, such as an activity's content view; the result is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout's root gets no layout params from a parent, so
    // the caller must place it, e.g. with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the wallet layout, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, so the cast narrows it to this
    // layout's binding.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
