/*
 * Binds the top_emv_indicator layout: four Buttons under a LinearLayout root, exposed as
 * indicator1 through indicator4. They map to R.id.indicator_1 through R.id.indicator_4 in that
 * order. inflate creates the tree and delegates to bind. bind looks up the four buttons one after
 * another and stops at the first missing one. It returns a binding only when all four are present.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class TopEmvIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field numbering follows the id suffix: indicator1 is the view under R.id.indicator_1, and
   * likewise for 2, 3 and 4.
   */
  @NonNull
  public final Button indicator1;

  @NonNull
  public final Button indicator2;

  @NonNull
  public final Button indicator3;

  @NonNull
  public final Button indicator4;

  private TopEmvIndicatorBinding(@NonNull LinearLayout rootView, @NonNull Button indicator1,
      @NonNull Button indicator2, @NonNull Button indicator3, @NonNull Button indicator4) {
    this.rootView = rootView;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopEmvIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopEmvIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToRoot false keeps the returned view as
    // the LinearLayout root bind needs.
    View root = inflater.inflate(R.layout.top_emv_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopEmvIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from indicator_1 to indicator_4 and stop at the first null. For example, if
    // indicator_2 and indicator_4 are both absent, id holds R.id.indicator_2 at the throw, and
    // indicator_4 is never searched.
    missingId: {
      id = R.id.indicator_1;
      Button indicator1 = rootView.findViewById(id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      Button indicator2 = rootView.findViewById(id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator_3;
      Button indicator3 = rootView.findViewById(id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator_4;
      Button indicator4 = rootView.findViewById(id);
      if (indicator4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new TopEmvIndicatorBinding((LinearLayout) rootView, indicator1, indicator2, indicator3,
          indicator4);
    }
    // The exception message is the StringTable entry followed by the first missing id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(26057).concat(missingId));
  }
}
