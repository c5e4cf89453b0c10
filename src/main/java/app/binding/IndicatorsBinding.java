/*
 * Holds view-binding references for a layout of four indicator text views under a LinearLayout
 * root. inflate builds the layout detached, attaches it by hand when asked, and calls bind. bind
 * looks up the four children in order and stops at the first one that is absent. Callers then
 * reach the views through the final fields or getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ik.emerge.velsario.R;

public final class IndicatorsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView indicator1;

  @NonNull
  public final TextView indicator2;

  @NonNull
  public final TextView indicator3;

  @NonNull
  public final TextView indicator4;

  public IndicatorsBinding(@NonNull LinearLayout root, @NonNull TextView indicator1,
      @NonNull TextView indicator2, @NonNull TextView indicator3, @NonNull TextView indicator4) {
    this.root = root;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent must be non-null when attachToParent is
    // true, or addView fails.
    View root = inflater.inflate(R.layout.component_top_nfc_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the child currently being looked up, so a break leaves it on the missing one
    // for the error message.
    missingId: {
      id = R.id.indicator1;
      TextView indicator1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      TextView indicator2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      TextView indicator3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      TextView indicator4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new IndicatorsBinding((LinearLayout) rootView, indicator1, indicator2, indicator3,
          indicator4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from a fixed prefix in the string table and the full resource name, for
    // example a name ending in indicator3 when that view is absent.
    throw new NullPointerException(app.strings2.StringTable.a(26731).concat(missingId));
  }
}
