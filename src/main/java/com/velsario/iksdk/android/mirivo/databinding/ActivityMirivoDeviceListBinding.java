/*
 * Binds the device list screen's layout to typed fields: a recycler view, a swipe-to-refresh
 * container, and two text views for the no-device and pairing messages. inflate creates the tree
 * from the layout without attaching it, adds it to parent only on request, then hands the root to
 * bind. bind finds each child by id in a fixed order and either returns a complete binding or
 * throws.
 */
package com.velsario.iksdk.android.mirivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.strings2.StringTable;

import com.velsario.iksdk.android.mirivo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMirivoDeviceListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvNoDevice;

  public final TextView tvPairingMessage;

  private ActivityMirivoDeviceListBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvNoDevice, TextView tvPairingMessage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoDevice = tvNoDevice;
    this.tvPairingMessage = tvPairingMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMirivoDeviceListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMirivoDeviceListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mirivo_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order recyclerView, swipe_refresh_layout, tv_no_device, tv_pairing_message.
   * The first null breaks out with id still holding that view's id, so only the earliest missing
   * view is reported even when several are absent.
   */
  public static ActivityMirivoDeviceListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      id = R.id.tv_pairing_message;
      TextView tvPairingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPairingMessage == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. A root of any other type throws
      // ClassCastException here, even though all four children were found.
      return new ActivityMirivoDeviceListBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout, tvNoDevice, tvPairingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(52003).concat(missingId));
  }
}
