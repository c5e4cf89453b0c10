/*
 * Binds the battery_bar layout, whose RelativeLayout root also serves as batteryBarLayout, to a
 * ProgressBar, an end ImageView and a percent TextView. The inflate overloads inflate the layout
 * and call bind on its root. bind casts the root, finds the three children by id in order, and
 * builds the binding or throws naming the first missing id.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class BatteryBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout batteryBarLayout;

  @NonNull
  public final ProgressBar fragBatteryBar;

  @NonNull
  public final ImageView fragBatteryEnd;

  @NonNull
  public final TextView fragBatteryPercent;

  private BatteryBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout batteryBarLayout, @NonNull ProgressBar fragBatteryBar,
      @NonNull ImageView fragBatteryEnd, @NonNull TextView fragBatteryPercent) {
    this.rootView = rootView;
    this.batteryBarLayout = batteryBarLayout;
    this.fragBatteryBar = fragBatteryBar;
    this.fragBatteryEnd = fragBatteryEnd;
    this.fragBatteryPercent = fragBatteryPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is done by addView below, so
    // attachToParent set to true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.battery_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the batteryBarLayout, so rootView and batteryBarLayout end up
      // referencing the same object; a non-RelativeLayout root throws ClassCastException before
      // any id lookup.
      RelativeLayout batteryBarLayout = (RelativeLayout) rootView;

      // Lookups run in the order bar, end, percent; if end and percent are both missing, id is
      // left at frag_battery_end and that name is reported.
      id = R.id.frag_battery_bar;
      ProgressBar fragBatteryBar = rootView.findViewById(id);
      if (fragBatteryBar == null) {
        break missingId;
      }

      id = R.id.frag_battery_end;
      ImageView fragBatteryEnd = rootView.findViewById(id);
      if (fragBatteryEnd == null) {
        break missingId;
      }

      id = R.id.frag_battery_percent;
      TextView fragBatteryPercent = rootView.findViewById(id);
      if (fragBatteryPercent == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView slot; both casts act on the same view.
      return new BatteryBarBinding((RelativeLayout) rootView, batteryBarLayout, fragBatteryBar,
          fragBatteryEnd, fragBatteryPercent);
    }
    // The resource name of the failing id is appended to a looked-up message prefix, making the
    // error name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(43872).concat(missingId));
  }
}
