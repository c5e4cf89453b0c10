/*
 * Exposes the single LineChart of R.layout.fragment_analytics_3, from the MPAndroidChart library,
 * under a ConstraintLayout root. inflate loads the layout and passes its root to bind, which
 * either finds the chart by id or throws a NullPointerException naming that id.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class FragmentAnalytics3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  private FragmentAnalytics3Binding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalytics3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalytics3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to a parent that must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_analytics_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalytics3Binding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its id.
    int id;
    missingId: {
      // With one lookup, id can only be R.id.chart when the break is taken.
      id = R.id.chart;
      LineChart chart = (LineChart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // A root of another layout type throws ClassCastException here, not the missing-id
      // exception.
      return new FragmentAnalytics3Binding((ConstraintLayout) rootView, chart);
    }
    // The resource name is appended to a prefix looked up from the string table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(36194).concat(missingId));
  }
}
