/*
 * Abstract data binding for the reference field dialog layout. It holds a submit button, a card,
 * date and id texts, a container, an entry field and a title text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, all with
 * R.layout.fragment_reference_field_dialog. Overloads without a component argument fetch
 * DataBindingUtil's default one first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public abstract class ReferenceFieldDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmitDeviceRef;

  @NonNull
  public final MaterialCardView cardReferenceDialog;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextInputEditText etRefenceDialog;

  @NonNull
  public final MaterialTextView id;

  @NonNull
  public final MaterialTextView tvRefenceDialog;

  /**
   * A subclass must supply the views in this order. date, id and tvRefenceDialog are all
   * MaterialTextView, so passing them out of order compiles but wires each field to the wrong
   * view.
   */
  public ReferenceFieldDialogBinding(Object _bindingComponent, View _root,
      @NonNull MaterialButton btnSubmitDeviceRef, @NonNull MaterialCardView cardReferenceDialog,
      @NonNull MaterialTextView date, @NonNull ConstraintLayout dialogContainer,
      @NonNull TextInputEditText etRefenceDialog, @NonNull MaterialTextView id,
      @NonNull MaterialTextView tvRefenceDialog) {
    // Passing 0 means no observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.btnSubmitDeviceRef = btnSubmitDeviceRef;
    this.cardReferenceDialog = cardReferenceDialog;
    this.date = date;
    this.dialogContainer = dialogContainer;
    this.etRefenceDialog = etRefenceDialog;
    this.id = id;
    this.tvRefenceDialog = tvRefenceDialog;
  }

  @NonNull
  public static ReferenceFieldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with a null root and no attach: the two-argument overload
    // passes null and false with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferenceFieldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers of this overload never pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferenceFieldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated dialog layout. Either way, the binding
    // for that layout is returned.
    return ViewDataBinding.<ReferenceFieldDialogBinding>inflateInternal(inflater, R.layout.fragment_reference_field_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReferenceFieldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferenceFieldDialogBinding>inflateInternal(inflater, R.layout.fragment_reference_field_dialog, null, false, component);
  }

  public static ReferenceFieldDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferenceFieldDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_reference_field_dialog, which
    // is the layout id handed to the library.
    return (ReferenceFieldDialogBinding)bind(component, view, R.layout.fragment_reference_field_dialog);
  }
}
