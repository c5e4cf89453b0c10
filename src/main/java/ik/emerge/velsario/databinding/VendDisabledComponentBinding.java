/*
 * Binds the disabled-state layout: a ConstraintLayout root with a title and a message TextView.
 * inflate loads R.layout.vend_disabled_component and calls bind, which finds tvMessage, then
 * tvTitle, and keeps the root twice, as rootView and as vendDisabledComponent.
 * Vend2FragmentBinding calls this bind on its included section, so failures here surface while
 * that fragment is being bound.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendDisabledComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView, set from the root by cast in bind.
   */
  @NonNull
  public final ConstraintLayout vendDisabledComponent;

  private VendDisabledComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vendDisabledComponent) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vendDisabledComponent = vendDisabledComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendDisabledComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendDisabledComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vend_disabled_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendDisabledComponentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, so only the two text views can be reported missing.
      ConstraintLayout vendDisabledComponent = (ConstraintLayout) rootView;

      return new VendDisabledComponentBinding((ConstraintLayout) rootView, tvMessage, tvTitle,
          vendDisabledComponent);
    }
    // With tvMessage present and tvTitle absent, id holds tvTitle here, and the message names it
    // after the StringTable prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(60279).concat(missingId));
  }
}
