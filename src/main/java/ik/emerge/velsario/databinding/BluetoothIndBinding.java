/*
 * Binds the bluetooth_ind layout, whose RelativeLayout root also serves as bluetoothIndLayout, to
 * a single ImageView. The inflate overloads inflate the layout, attach it on request, and pass the
 * root to bind. bind casts the root, then looks up the ImageView and either builds the binding or
 * throws naming the missing id.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class BluetoothIndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bluetoothIndLayout;

  @NonNull
  public final ImageView fragBluetoothInd;

  private BluetoothIndBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bluetoothIndLayout, @NonNull ImageView fragBluetoothInd) {
    this.rootView = rootView;
    this.bluetoothIndLayout = bluetoothIndLayout;
    this.fragBluetoothInd = fragBluetoothInd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothIndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothIndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters; attachment is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bluetooth_ind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothIndBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a RelativeLayout throws
    // ClassCastException before any lookup.
    RelativeLayout bluetoothIndLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The single lookup means a failure can only report frag_bluetooth_ind.
      id = R.id.frag_bluetooth_ind;
      ImageView fragBluetoothInd = rootView.findViewById(id);
      if (fragBluetoothInd == null) {
        break missingId;
      }

      // The same root object fills both the rootView and bluetoothIndLayout slots.
      return new BluetoothIndBinding((RelativeLayout) rootView, bluetoothIndLayout,
          fragBluetoothInd);
    }
    // The message is a looked-up prefix joined with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(39923).concat(missingId));
  }
}
