/*
 * Holds the three text views of R.layout.fragment_analytics_1 under a LinearLayout root. inflate
 * loads the layout without attaching, optionally adds it to the parent, then hands the root to
 * bind. bind looks up fAnalytics1Text1, fAnalytics1Text2 and fAnalytics1Transactions in that
 * order. The first id that findViewById cannot find stops the lookups and is named in a
 * NullPointerException message, so later ids are never checked.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class FragmentAnalytics1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fAnalytics1Text1;

  @NonNull
  public final TextView fAnalytics1Text2;

  @NonNull
  public final TextView fAnalytics1Transactions;

  private FragmentAnalytics1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView fAnalytics1Text1, @NonNull TextView fAnalytics1Text2,
      @NonNull TextView fAnalytics1Transactions) {
    this.rootView = rootView;
    this.fAnalytics1Text1 = fAnalytics1Text1;
    this.fAnalytics1Text2 = fAnalytics1Text2;
    this.fAnalytics1Transactions = fAnalytics1Transactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalytics1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: there is no parent and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalytics1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_analytics_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalytics1Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it on the failing id; a missing
      // fAnalytics1Text2 leaves id at R.id.fAnalytics1Text2 and skips the Transactions check.
      id = R.id.fAnalytics1Text1;
      TextView fAnalytics1Text1 = (TextView) rootView.findViewById(id);
      if (fAnalytics1Text1 == null) {
        break missingId;
      }

      id = R.id.fAnalytics1Text2;
      TextView fAnalytics1Text2 = (TextView) rootView.findViewById(id);
      if (fAnalytics1Text2 == null) {
        break missingId;
      }

      id = R.id.fAnalytics1Transactions;
      TextView fAnalytics1Transactions = (TextView) rootView.findViewById(id);
      if (fAnalytics1Transactions == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentAnalytics1Binding((LinearLayout) rootView, fAnalytics1Text1,
          fAnalytics1Text2, fAnalytics1Transactions);
    }
    // The full resource name of the failing id, in package:type/entry form, becomes the suffix of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(56316).concat(missingId));
  }
}
