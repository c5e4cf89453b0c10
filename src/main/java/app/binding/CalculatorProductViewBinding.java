/*
 * Binds the calculator product layout by view binding. inflate creates the view without attaching
 * it, adds it to the parent if asked, and then hands the root to bind. bind looks up seven child
 * views by id, in a fixed order, and builds the binding from the root and five of them. At the
 * first id that resolves to no view it stops and throws a NullPointerException whose message ends
 * with that id's resource name. All fields are final, so a binding stays tied to the views found
 * at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class CalculatorProductViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fTransButtonAdd;

  @NonNull
  public final MaterialButton fTransButtonDisabled;

  @NonNull
  public final TextView fTransCurrentVal;

  @NonNull
  public final TextInputEditText fTransDesc;

  @NonNull
  public final MaterialTextView tvProductSelect;

  public CalculatorProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fTransButtonAdd, @NonNull MaterialButton fTransButtonDisabled,
      @NonNull TextView fTransCurrentVal, @NonNull TextInputEditText fTransDesc,
      @NonNull MaterialTextView tvProductSelect) {
    this.rootView = rootView;
    this.fTransButtonAdd = fTransButtonAdd;
    this.fTransButtonDisabled = fTransButtonDisabled;
    this.fTransCurrentVal = fTransCurrentVal;
    this.fTransDesc = fTransDesc;
    this.tvProductSelect = tvProductSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent.
    // Attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.calculator_product_view_component, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorProductViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The container and the text input layout are required to exist even though no field keeps
      // them, so a layout without either one fails to bind.
      id = R.id.cl_trans_vals_container;
      ConstraintLayout clTransValsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTransValsContainer == null) {
        break missingId;
      }

      id = R.id.f_trans_button_add;
      MaterialButton fTransButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (fTransButtonAdd == null) {
        break missingId;
      }

      id = R.id.f_trans_button_disabled;
      MaterialButton fTransButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (fTransButtonDisabled == null) {
        break missingId;
      }

      id = R.id.f_trans_current_val;
      TextView fTransCurrentVal = ViewBindings.findChildViewById(rootView, id);
      if (fTransCurrentVal == null) {
        break missingId;
      }

      id = R.id.f_trans_desc;
      TextInputEditText fTransDesc = ViewBindings.findChildViewById(rootView, id);
      if (fTransDesc == null) {
        break missingId;
      }

      id = R.id.til_trans_desc;
      TextInputLayout tilTransDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilTransDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_select;
      MaterialTextView tvProductSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSelect == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout. Any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new CalculatorProductViewBinding((ConstraintLayout) rootView, fTransButtonAdd,
          fTransButtonDisabled, fTransCurrentVal, fTransDesc, tvProductSelect);
    }
    // This line is reached only through a break, and id still holds the last id tried. For
    // example, if f_trans_desc is absent, the message names f_trans_desc and the lookups for
    // til_trans_desc and tv_product_select never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(47074) .concat(missingId));
  }
}
