/*
 * Declares the typed holder for the send-receipt dialog layout. It exposes each named view as a
 * final field, plus one bindable Boolean, HideSMS, whose setter is left to a subclass. Every
 * static inflate and bind method goes through ViewDataBinding with the
 * dialog_fragment_send_receipt layout id, so the object returned is the concrete subclass that the
 * data binding runtime maps to that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogFragmentSendReceiptBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final EditText editTxtEmail;

  @NonNull
  public final EditText editTxtMobile;

  @NonNull
  public final RadioButton emailCheckbox;

  @NonNull
  public final RadioButton mobileCheckbox;

  @NonNull
  public final ImageView receiptEmailImage;

  @NonNull
  public final TextView receiptEmailText;

  @NonNull
  public final ImageView receiptMobileImage;

  @NonNull
  public final TextView receiptMobileText;

  @NonNull
  public final RadioGroup receiptTrxRadioGrp;

  @NonNull
  public final ConstraintLayout srLayoutEmail;

  @NonNull
  public final ConstraintLayout srLayoutMobile;

  @NonNull
  public final TextView titleTextview;

  /**
   * Holds the last value given to setHideSMS and stays null until the first call; the subclass
   * unboxes null as false.
   */
  @Bindable
  protected Boolean mHideSMS;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields it tracks, and the subclass passes 0.
   */
  protected DialogFragmentSendReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSend, ImageView cancel, EditText editTxtEmail,
      EditText editTxtMobile, RadioButton emailCheckbox, RadioButton mobileCheckbox,
      ImageView receiptEmailImage, TextView receiptEmailText, ImageView receiptMobileImage,
      TextView receiptMobileText, RadioGroup receiptTrxRadioGrp, ConstraintLayout srLayoutEmail,
      ConstraintLayout srLayoutMobile, TextView titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cancel = cancel;
    this.editTxtEmail = editTxtEmail;
    this.editTxtMobile = editTxtMobile;
    this.emailCheckbox = emailCheckbox;
    this.mobileCheckbox = mobileCheckbox;
    this.receiptEmailImage = receiptEmailImage;
    this.receiptEmailText = receiptEmailText;
    this.receiptMobileImage = receiptMobileImage;
    this.receiptMobileText = receiptMobileText;
    this.receiptTrxRadioGrp = receiptTrxRadioGrp;
    this.srLayoutEmail = srLayoutEmail;
    this.srLayoutMobile = srLayoutMobile;
    this.titleTextview = titleTextview;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind that updates the
   * visibility of the receipt rows.
   */
  public abstract void setHideSMS(@Nullable Boolean HideSMS);

  @Nullable
  public Boolean getHideSMS() {
    return mHideSMS;
  }

  @NonNull
  public static DialogFragmentSendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and binds the resulting tree.
    return ViewDataBinding.<DialogFragmentSendReceiptBinding>inflateInternal(inflater, ik.emerge.velsario.R.layout.dialog_fragment_send_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSendReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout gets no layout parameters derived from
    // a parent.
    return ViewDataBinding.<DialogFragmentSendReceiptBinding>inflateInternal(inflater, ik.emerge.velsario.R.layout.dialog_fragment_send_receipt, null, false, component);
  }

  public static DialogFragmentSendReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSendReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast; the view must be the root of this
    // layout.
    return (DialogFragmentSendReceiptBinding)bind(component, view, ik.emerge.velsario.R.layout.dialog_fragment_send_receipt);
  }
}
