/*
 * Wraps the inflated cash advance screen layout and keeps direct references to its error, loading
 * and web child views, so callers skip repeated lookups. Both inflate overloads end in bind: the
 * layout is always inflated unattached, added to the parent afterwards if asked, and the root is
 * then handed to bind. bind looks up the required child ids in a fixed order and either returns a
 * filled binding or throws a NullPointerException that names the first id it could not find. The
 * root is cast to ConstraintLayout, so the layout's top element must be one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ActivityCashAdvanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View errorView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View webView;

  public ActivityCashAdvanceBinding(@NonNull ConstraintLayout rootView, @NonNull View errorView,
      @NonNull View loadingView, @NonNull View webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps inflation the same for both modes; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_cash_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashAdvanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    missingId: {
      id = R.id.error_component;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.include_loan_stats;
      View includeLoanStats = ViewBindings.findChildViewById(rootView, id);
      if (includeLoanStats == null) {
        break missingId;
      }
      // The included stats view is bound here, but the returned binding is not kept in any field
      // and is not passed to the constructor.
      FragmentSelectPaymentMethodBinding.bind(includeLoanStats);

      id = R.id.ll_loan_stats;
      // This lookup only checks that the view exists; the result goes into no field.
      LinearLayoutCompat llLoanStats = ViewBindings.findChildViewById(rootView, id);
      if (llLoanStats == null) {
        break missingId;
      }

      id = R.id.loading_component;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.web_component;
      View webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCashAdvanceBinding((ConstraintLayout) rootView, errorView, loadingView,
          webView);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if
    // web_component is the only absent child, the four earlier checks pass and that resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(18964).concat(missingId));
  }
}
