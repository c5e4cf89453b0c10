/*
 * Holds typed references to the views of the checkout layout, and provides static factories that
 * inflate or bind that layout through the AndroidX data binding library. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and passes it to the
 * deprecated overload that takes one. That overload calls ViewDataBinding.bind or inflateInternal
 * with R.layout.checkout and casts the result to this type. The constructor sets the view fields
 * once. The activity variable is the only state that changes afterwards, and it is written through
 * the abstract setActivity.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivity;


public abstract class CheckoutBinding extends ViewDataBinding {

  /**
   * Layout variable that getActivity reads back. It stays null until setActivity or a direct
   * assignment stores a value.
   */
  public CheckoutActivity activity;

  public final MaterialButton continueButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ConstraintLayout contentLayout;

  public final EditText amountInput;

  public final View topDivider;

  public final View bottomDivider;

  public final ProgressBar progressBar;

  public final RecyclerView itemsRecycler;

  public final RelativeLayout emptyLayout;

  /**
   * Binding of an included layout rather than a plain view, so the views inside it are reached
   * through this nested object.
   */
  public final CheckoutHeaderBinding paymentPad;

  public final TextView feeText;

  public final TextView totalText;

  public final TextView noteText;

  public final MaterialTextView labelText;

  public final MaterialTextView helperText;

  public final MaterialTextView errorText;

  public CheckoutBinding(
    Object _bindingComponent,
    View _root,
    MaterialButton continueButton,
    TextView titleView,
    TextView subtitleView,
    ConstraintLayout contentLayout,
    EditText amountInput,
    View topDivider,
    View bottomDivider,
    ProgressBar progressBar,
    RecyclerView itemsRecycler,
    RelativeLayout emptyLayout,
    CheckoutHeaderBinding paymentPad,
    TextView feeText,
    TextView totalText,
    TextView noteText,
    MaterialTextView labelText,
    MaterialTextView helperText,
    MaterialTextView errorText
  ) {
    // The third argument is the number of observable local fields this binding watches. Zero means
    // no observed field change triggers a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
    this.amountInput = amountInput;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.progressBar = progressBar;
    this.itemsRecycler = itemsRecycler;
    this.emptyLayout = emptyLayout;
    this.paymentPad = paymentPad;
    this.feeText = feeText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.helperText = helperText;
    this.errorText = errorText;
  }

  public abstract void setActivity(CheckoutActivity activity);

  public CheckoutActivity getActivity() {
    return activity;
  }

  /**
   * Binds a view already inflated from R.layout.checkout, using the default binding component.
   */
  public static CheckoutBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutBinding bind(View view, Object bindingComponent) {
      return (CheckoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.checkout);
  }

  public static CheckoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      // Passes attachToRoot through unchanged. With false, root supplies only layout parameters,
      // and the caller must add the returned root view itself.
      return (CheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static CheckoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // Inflates with no parent and no attachment, so the root view has no parent layout
      // parameters until it is added somewhere.
      return (CheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout, null, false, bindingComponent);
  }
}
