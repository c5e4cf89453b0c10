/*
 * Holds typed references to the device_setting layout's root ConstraintLayout, two image views and
 * a title text. inflate creates the view tree detached, adds it to the parent when asked, and
 * passes it to bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;

public final class DeviceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView findDevice;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView title;

  public DeviceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView findDevice, @NonNull ImageView refresh, @NonNull TextView title) {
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
    // Inflating with attachToRoot false keeps the returned root as the layout's own view, so bind
    // can cast it; the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still naming the lookup that failed. For example, if
    // find_device and refresh are found but title is not, id holds R.id.title when control reaches
    // the throw.
    missingId: {
      id = R.id.find_device;
      ImageView findDevice = ViewBindings.findChildViewById(rootView, id);
      if (findDevice == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new DeviceSettingBinding((ConstraintLayout) rootView, findDevice, refresh, title);
    }
    // getResourceName gives the package:type/entry form of the failing id, which is appended to a
    // StringTable message fetched by a fixed key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(app.strings2.StringTable.getString(28665).concat(missingId));
  }
}
