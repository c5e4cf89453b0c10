/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes two ImageViews and one
 * TextView from it as final fields. Callers either inflate the layout through an inflate overload,
 * which always ends in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id, and the private constructor runs only after all three are found, so a returned
 * binding never holds a null view.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;

import app.strings2.StringTable;

public final class DeviceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView findDevice;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView title;

  private DeviceSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView findDevice,
      @NonNull ImageView refresh, @NonNull TextView title) {
    this.rootView = rootView;
    this.findDevice = findDevice;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout parameters while
    // still returning the new root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(2131558569, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362523;
      ImageView findDevice = rootView.findViewById(id);
      if (findDevice == null) {
        break missingId;
      }

      id = 2131363178;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when every
      // child was found.
      return new DeviceSettingBinding((ConstraintLayout) rootView, findDevice, refresh, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(16241).concat(missingId));
  }
}
