/*
 * Gives typed access to the bill-payment account-selection screen. Its ConstraintLayout root holds
 * an image, an info TextView, a RecyclerView and a subheading RelativeLayout, plus a subheading
 * TextView that may be missing. inflate inflates the layout detached, optionally adds it to the
 * parent, then calls bind. bind looks up the four required views in order and throws a
 * NullPointerException naming the first one not found. The optional view is looked up without a
 * check, so its field may be null.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.strings2.StringTable;

public final class ActivityBillPaymentAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView billPaymentsAccountSelectionBase;

  @NonNull
  public final TextView billPaymentsAccountSelectionInfoTv;

  @NonNull
  public final RecyclerView rcBillPayment;

  @NonNull
  public final RelativeLayout subheadingBillPaymentsAccountSelection;

  /**
   * Callers must null-check this field: bind stores whatever the lookup returned, including null.
   */
  @Nullable
  public final TextView tvSubheadingBillPaymentsAccountSelection;

  private ActivityBillPaymentAccountSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView billPaymentsAccountSelectionBase,
      @NonNull TextView billPaymentsAccountSelectionInfoTv, @NonNull RecyclerView rcBillPayment,
      @NonNull RelativeLayout subheadingBillPaymentsAccountSelection,
      @Nullable TextView tvSubheadingBillPaymentsAccountSelection) {
    this.rootView = rootView;
    this.billPaymentsAccountSelectionBase = billPaymentsAccountSelectionBase;
    this.billPaymentsAccountSelectionInfoTv = billPaymentsAccountSelectionInfoTv;
    this.rcBillPayment = rcBillPayment;
    this.subheadingBillPaymentsAccountSelection = subheadingBillPaymentsAccountSelection;
    this.tvSubheadingBillPaymentsAccountSelection = tvSubheadingBillPaymentsAccountSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillPaymentAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillPaymentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; addView below attaches it, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(2131558430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillPaymentAccountSelectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing required view breaks out of this labeled block, skipping the return and falling
    // through to the exception.
    missingId: {
      // The id is recorded before each lookup so that the failing one is known after a break.
      id = 2131361952;
      ImageView billPaymentsAccountSelectionBase = rootView.findViewById(2131361952);
      if (billPaymentsAccountSelectionBase == null) {
        break missingId;
      }

      id = 2131361953;
      TextView billPaymentsAccountSelectionInfoTv = rootView.findViewById(2131361953);
      if (billPaymentsAccountSelectionInfoTv == null) {
        break missingId;
      }

      id = 2131363153;
      RecyclerView rcBillPayment = rootView.findViewById(2131363153);
      if (rcBillPayment == null) {
        break missingId;
      }

      id = 2131363420;
      RelativeLayout subheadingBillPaymentsAccountSelection = rootView.findViewById(2131363420);
      if (subheadingBillPaymentsAccountSelection == null) {
        break missingId;
      }

      // This view is optional and may be absent from the layout.
      TextView tvSubheadingBillPaymentsAccountSelection = rootView.findViewById(2131363737);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityBillPaymentAccountSelectionBinding((ConstraintLayout) rootView,
          billPaymentsAccountSelectionBase, billPaymentsAccountSelectionInfoTv, rcBillPayment,
          subheadingBillPaymentsAccountSelection, tvSubheadingBillPaymentsAccountSelection);
    }
    // If, for example, the RecyclerView lookup fails, id still holds 2131363153, and the resource
    // name for that id is looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix from StringTable followed by the missing view's resource name.
    throw new NullPointerException(StringTable.get(19211).concat(missingId));
  }
}
