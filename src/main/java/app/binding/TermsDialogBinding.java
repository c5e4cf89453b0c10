/*
 * Abstract data binding for the activity_terms_dialog layout. It holds a cancel button, an accept
 * button, the root container and the list of terms, and declares no bound variables. The concrete
 * subclass for the layout passes those views to the constructor. Every inflate and bind overload
 * routes to ViewDataBinding.inflateInternal or bind with this layout id, and falls back to the
 * default DataBindingComponent when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

public abstract class TermsDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView termsList;

  public TermsDialogBinding(Object _bindingComponent, View _root,
      MaterialButton cancelButton, MaterialButton acceptButton, ConstraintLayout rootContainer,
      RecyclerView termsList) {
    // The zero is the number of local observable fields, since no variables are declared here.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.acceptButton = acceptButton;
    this.rootContainer = rootContainer;
    this.termsList = termsList;
  }

  @NonNull
  public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload with a null parent and attachToRoot false, so the view
    // is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms_dialog, null, false, component);
  }

  @NonNull
  public static TermsDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout's generated binding extends this class.
    return (TermsDialogBinding)bind(component, view, R.layout.activity_terms_dialog);
  }
}
