/*
 * Binds fragment_product_services without any child lookups. bind only casts the given root to
 * ConstraintLayout and wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ProductServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ProductServicesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true, in which case it must be
   * non-null for addView.
   */
  @NonNull
  public static ProductServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductServicesBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is StringTable entry 45839, with no
    // resource name appended because no id was looked up.
    if (rootView == null) {
      throw new NullPointerException(StringTable.get(45839));
    }

    return new ProductServicesBinding((ConstraintLayout) rootView);
  }
}
