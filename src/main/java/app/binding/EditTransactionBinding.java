/*
 * Holds typed references to the views of the fragment_edit_transaction layout and provides static
 * bind and inflate factories for it through the AndroidX data binding library. The overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those pass R.layout.fragment_edit_transaction to the library and cast the
 * returned binding to this type. No layout variables are declared, so the view fields set by the
 * constructor are the whole state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;


public abstract class EditTransactionBinding extends ViewDataBinding {


  public final MaterialButton backButton;

  public final TextView titleView;

  public final RelativeLayout contentLayout;

  public final RecyclerView transactionList;

  public final CheckoutHeaderBinding paymentPad;

  public final TextView amountText;

  public final TextView descriptionText;

  public EditTransactionBinding(
    Object _bindingComponent,
    View _root,
    MaterialButton backButton,
    TextView titleView,
    RelativeLayout contentLayout,
    RecyclerView transactionList,
    CheckoutHeaderBinding paymentPad,
    TextView amountText,
    TextView descriptionText
  ) {
    // No observable local fields are tracked, hence the zero count passed to the superclass.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.transactionList = transactionList;
    this.paymentPad = paymentPad;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
  }



  public static EditTransactionBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTransactionBinding bind(View view, Object bindingComponent) {
      // The cast holds only if the library maps R.layout.fragment_edit_transaction to a subclass
      // of this type. A view inflated from another layout would throw ClassCastException here.
      return (EditTransactionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_edit_transaction);
  }

  public static EditTransactionBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EditTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTransactionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
      return (EditTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_transaction, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static EditTransactionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // Behaves like the four-argument inflate with a null parent and attachToRoot false.
      return (EditTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_transaction, null, false, bindingComponent);
  }
}
