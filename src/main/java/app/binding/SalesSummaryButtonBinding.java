/*
 * Binds sales_summary_button_component, a ConstraintLayout root with a new_badge TextView and a
 * sales_summary_button MaterialButton, both found by id in bind. The binding is returned only when
 * both exist; otherwise a NullPointerException names the first one missing.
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

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class SalesSummaryButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from R.id.new_badge.
   */
  @NonNull
  public final TextView newBadge;

  @NonNull
  public final MaterialButton salesSummaryButton;

  public SalesSummaryButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView newBadge,
      @NonNull MaterialButton salesSummaryButton) {
    this.rootView = rootView;
    this.newBadge = newBadge;
    this.salesSummaryButton = salesSummaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesSummaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, so parent
   * may be null only when that flag is false.
   */
  @NonNull
  public static SalesSummaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sales_summary_button_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesSummaryButtonBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // new_badge is checked before sales_summary_button, so if both are absent the error names
    // new_badge.
    missingId: {
      id = R.id.new_badge;
      TextView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.sales_summary_button;
      MaterialButton salesSummaryButton = ViewBindings.findChildViewById(rootView, id);
      if (salesSummaryButton == null) {
        break missingId;
      }

      return new SalesSummaryButtonBinding((ConstraintLayout) rootView, newBadge,
          salesSummaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringTable entry 46083 followed by the resource name of the missing view.
    throw new NullPointerException(StringTable.get(46083).concat(missingId));
  }
}
