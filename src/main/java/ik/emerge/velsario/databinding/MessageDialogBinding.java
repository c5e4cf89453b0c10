/*
 * Declares the data-binding class for the message dialog layout, which holds the close and
 * positive buttons, the image, the card, and the title, message and help text views, along with
 * three bindable strings. The setters are abstract and MessageDialogBindingImpl implements them,
 * while the getters here return the last value stored in the protected fields. All static inflate
 * and bind methods route to ViewDataBinding with R.layout.message_dialog, and they use
 * DataBindingUtil's default component unless the caller passes one.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

/**
 * Abstract class containing methods which need to be inherited in the implementation.
 */
public abstract class MessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView parent;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtNeedHelp;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Protected so that the implementing setter can store the value; getBtnText returns it
   * unchanged, and it is null until a value is set.
   */
  @Bindable
  protected String mBtnText;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the subclass supplies the view arguments
   * after mapping them out of the inflated tree.
   */
  protected MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnClose, MaterialButton btnPositive, AppCompatImageView image,
      CardView parent, MaterialTextView txtMessage, MaterialTextView txtNeedHelp,
      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPositive = btnPositive;
    this.image = image;
    this.parent = parent;
    this.txtMessage = txtMessage;
    this.txtNeedHelp = txtNeedHelp;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the text reaches the view on a
   * later binding pass rather than inside this call.
   */
  public abstract void setBtnText(@Nullable String BtnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones with DataBindingUtil's
    // default component, so all inflation follows a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageDialogBinding>inflateInternal(inflater, R.layout.message_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageDialogBinding>inflateInternal(inflater, R.layout.message_dialog, null, false, component);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected bind resolves the binding for this view and layout id; the cast
    // assumes the view was inflated from message_dialog.
    return (MessageDialogBinding)bind(component, view, R.layout.message_dialog);
  }
}
