/*
 * Binds the subheading_bill_payments layout: one TextView, looked up under
 * R.id.tv_subheading_placeholder, held with its RelativeLayout root. The inflate overloads create
 * the tree and delegate to bind. bind is the single point that validates the child and builds the
 * binding.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class SubheadingBillPaymentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSubheadingPlaceholder;

  private SubheadingBillPaymentsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSubheadingPlaceholder) {
    this.rootView = rootView;
    this.tvSubheadingPlaceholder = tvSubheadingPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubheadingBillPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubheadingBillPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Keeping attachToRoot false makes the inflater
    // return the RelativeLayout root that bind expects, and addView attaches it afterwards when
    // requested.
    View root = inflater.inflate(R.layout.subheading_bill_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubheadingBillPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the shared failure path with id still set to the child's id.
    missingId: {
      id = R.id.tv_subheading_placeholder;
      TextView tvSubheadingPlaceholder = rootView.findViewById(id);
      if (tvSubheadingPlaceholder == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SubheadingBillPaymentsBinding((RelativeLayout) rootView, tvSubheadingPlaceholder);
    }
    // Builds the exception text by appending the missing id's resource name to the StringTable
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(10894).concat(missingId));
  }
}
