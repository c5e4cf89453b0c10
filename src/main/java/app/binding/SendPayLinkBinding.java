/*
 * Holds typed references to the buttons, progress bar, card and text views of the
 * activity_send_pay_link layout, and provides static bind and inflate factories for it through the
 * AndroidX data binding library. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. That
 * counterpart passes R.layout.activity_send_pay_link to the library and casts the result to this
 * type. No layout variables are declared; the constructor's view fields are the whole state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public abstract class SendPayLinkBinding extends ViewDataBinding {


  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final ProgressBar progressBar;

  public final MaterialCardView cardView;

  public final ConstraintLayout rootLayout;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView amountText;

  public final MaterialTextView footerText;

  public SendPayLinkBinding(
    Object _bindingComponent,
    View _root,
    MaterialButton primaryButton,
    MaterialButton secondaryButton,
    ProgressBar progressBar,
    MaterialCardView cardView,
    ConstraintLayout rootLayout,
    MaterialTextView titleText,
    MaterialTextView subtitleText,
    MaterialTextView amountText,
    MaterialTextView footerText
  ) {
    // Zero observable local fields, so nothing on this binding triggers a rebind through field
    // observation.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.footerText = footerText;
  }



  /**
   * Binds a view already inflated from R.layout.activity_send_pay_link with the default component.
   * The cast in the overload fails if the view came from another layout.
   */
  public static SendPayLinkBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendPayLinkBinding bind(View view, Object bindingComponent) {
      return (SendPayLinkBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_send_pay_link);
  }

  public static SendPayLinkBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for inflating into a container. It fills in the default component and forwards
   * attachToRoot unchanged.
   */
  public static SendPayLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendPayLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      return (SendPayLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_pay_link, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static SendPayLinkBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // Passes a null parent and attachToRoot false, so the root is neither attached nor given
      // parent layout parameters.
      return (SendPayLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_pay_link, null, false, bindingComponent);
  }
}
