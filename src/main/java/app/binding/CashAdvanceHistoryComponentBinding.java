/*
 * Wraps the cash_advance_history_component layout, whose root view is itself the RecyclerView, so
 * rootView and recyclerView hold the same object. inflate always inflates detached, adds the view
 * to the parent by hand when asked, and then lets bind wrap it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

public final class CashAdvanceHistoryComponentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public CashAdvanceHistoryComponentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAdvanceHistoryComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAdvanceHistoryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters; a true attachToParent
    // then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.cash_advance_history_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAdvanceHistoryComponentBinding bind(@NonNull View rootView) {
    // Checks for a null view even though the parameter is annotated; the exception message is a
    // StringTable entry fetched by a fixed key.
    if (rootView == null) {
      throw new NullPointerException(app.strings2.StringTable.getString(29317));
    }

    // No child lookup is done; the cast throws ClassCastException if the root is not a
    // RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CashAdvanceHistoryComponentBinding((RecyclerView) rootView, recyclerView);
  }
}
