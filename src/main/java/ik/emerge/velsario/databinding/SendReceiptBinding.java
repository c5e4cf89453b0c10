/*
 * Declares the binding for the send_receipt layout. It holds twenty-three views of that layout as
 * public final fields and declares no bindable variables. Callers read the fields after inflating
 * and drive the views directly. The constructor only stores the views it is given. Each inflate
 * and bind overload ends in ViewDataBinding with R.layout.send_receipt, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvinex.SensoryBrandingView;

import ik.emerge.velsario.R;

public abstract class SendReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView receiptEmailImage;

  @NonNull
  public final TextView receiptEmailText;

  @NonNull
  public final ImageView receiptMobileImage;

  @NonNull
  public final TextView receiptMobileText;

  /**
   * The radio group for the transaction choice, held inside receiptTrxRadioView.
   */
  @NonNull
  public final RadioGroup receiptTrxRadioGrp;

  @NonNull
  public final RelativeLayout receiptTrxRadioView;

  /**
   * The text views and images in the status area, shown together with receiptTrxStatusLoader.
   */
  @NonNull
  public final TextView receiptTrxStatusDetailtext;

  @NonNull
  public final ImageView receiptTrxStatusImg;

  @NonNull
  public final ImageView receiptTrxStatusLoader;

  @NonNull
  public final TextView receiptTrxStatusText;

  @NonNull
  public final TextView receiptTrxStatusTitle;

  /**
   * A view from the com.pelvinex library, included in this layout like the other widgets.
   */
  @NonNull
  public final SensoryBrandingView sensoryBrandingView;

  /**
   * The three MaterialButton fields for print, send and skip. Their click handling is set up
   * outside this class.
   */
  @NonNull
  public final MaterialButton srButtonPrint;

  @NonNull
  public final MaterialButton srButtonSend;

  @NonNull
  public final MaterialButton srButtonSkip;

  /**
   * Text input fields for the email and mobile values, each paired with a RadioButton.
   */
  @NonNull
  public final EditText srEmail;

  /**
   * The RadioButton for the email option. srMobileCheckbox is its counterpart for the mobile
   * option.
   */
  @NonNull
  public final RadioButton srEmailCheckbox;

  /**
   * The container for the bottom area of the layout.
   */
  @NonNull
  public final LinearLayout srLayoutBottom;

  @NonNull
  public final RelativeLayout srLayoutEmail;

  @NonNull
  public final RelativeLayout srLayoutMobile;

  /**
   * The container for the notice bar layout.
   */
  @NonNull
  public final RelativeLayout srLayoutNoticeBar;

  @NonNull
  public final EditText srMobile;

  @NonNull
  public final RadioButton srMobileCheckbox;

  /**
   * The twenty-three view arguments are assigned to fields in the order declared, so callers must
   * pass them in exactly this order. _localFieldCount goes to the superclass.
   */
  protected SendReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView receiptEmailImage, TextView receiptEmailText, ImageView receiptMobileImage,
      TextView receiptMobileText, RadioGroup receiptTrxRadioGrp, RelativeLayout receiptTrxRadioView,
      TextView receiptTrxStatusDetailtext, ImageView receiptTrxStatusImg,
      ImageView receiptTrxStatusLoader, TextView receiptTrxStatusText,
      TextView receiptTrxStatusTitle, SensoryBrandingView sensoryBrandingView,
      MaterialButton srButtonPrint, MaterialButton srButtonSend, MaterialButton srButtonSkip,
      EditText srEmail, RadioButton srEmailCheckbox, LinearLayout srLayoutBottom,
      RelativeLayout srLayoutEmail, RelativeLayout srLayoutMobile,
      RelativeLayout srLayoutNoticeBar, EditText srMobile, RadioButton srMobileCheckbox) {
    // The superclass must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptEmailImage = receiptEmailImage;
    this.receiptEmailText = receiptEmailText;
    this.receiptMobileImage = receiptMobileImage;
    this.receiptMobileText = receiptMobileText;
    this.receiptTrxRadioGrp = receiptTrxRadioGrp;
    this.receiptTrxRadioView = receiptTrxRadioView;
    this.receiptTrxStatusDetailtext = receiptTrxStatusDetailtext;
    this.receiptTrxStatusImg = receiptTrxStatusImg;
    this.receiptTrxStatusLoader = receiptTrxStatusLoader;
    this.receiptTrxStatusText = receiptTrxStatusText;
    this.receiptTrxStatusTitle = receiptTrxStatusTitle;
    this.sensoryBrandingView = sensoryBrandingView;
    this.srButtonPrint = srButtonPrint;
    this.srButtonSend = srButtonSend;
    this.srButtonSkip = srButtonSkip;
    this.srEmail = srEmail;
    this.srEmailCheckbox = srEmailCheckbox;
    this.srLayoutBottom = srLayoutBottom;
    this.srLayoutEmail = srLayoutEmail;
    this.srLayoutMobile = srLayoutMobile;
    this.srLayoutNoticeBar = srLayoutNoticeBar;
    this.srMobile = srMobile;
    this.srMobileCheckbox = srMobileCheckbox;
  }

  @NonNull
  public static SendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. If attachToRoot is true, the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed as Object and is passed on unchanged.
    return ViewDataBinding.<SendReceiptBinding>inflateInternal(inflater, R.layout.send_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static SendReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so only the layout's own XML params apply.
    return ViewDataBinding.<SendReceiptBinding>inflateInternal(inflater, R.layout.send_receipt, null, false, component);
  }

  @NonNull
  public static SendReceiptBinding bind(@NonNull View view) {
    // Binds a view already inflated from send_receipt, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SendReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a send_receipt layout for the cast to this type to hold.
    return (SendReceiptBinding)bind(component, view, R.layout.send_receipt);
  }
}
