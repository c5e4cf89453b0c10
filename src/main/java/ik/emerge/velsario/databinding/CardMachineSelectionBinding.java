/*
 * Binds the card_machine_selection layout to two Buttons, an ImageView and a TextView under a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each view by id in a fixed order and either builds the binding or throws with the name of
 * the first id it could not resolve.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class CardMachineSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSyncUp;

  @NonNull
  public final Button btnUseEdge;

  @NonNull
  public final ImageView ivMirivo;

  @NonNull
  public final TextView tvAdapter;

  private CardMachineSelectionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSyncUp,
      @NonNull Button btnUseEdge, @NonNull ImageView ivMirivo, @NonNull TextView tvAdapter) {
    this.rootView = rootView;
    this.btnSyncUp = btnSyncUp;
    this.btnUseEdge = btnUseEdge;
    this.ivMirivo = ivMirivo;
    this.tvAdapter = tvAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMachineSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMachineSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, with attach set to false; addView below
    // attaches when asked, so a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.card_machine_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMachineSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      // The lookup order is btnSyncUp, btnUseEdge, iv_mirivo, tv_adapter; if btnUseEdge and
      // tv_adapter are both missing, only btnUseEdge is reported.
      id = R.id.btnSyncUp;
      Button btnSyncUp = rootView.findViewById(id);
      if (btnSyncUp == null) {
        break missingId;
      }

      id = R.id.btnUseEdge;
      Button btnUseEdge = rootView.findViewById(id);
      if (btnUseEdge == null) {
        break missingId;
      }

      id = R.id.iv_mirivo;
      ImageView ivMirivo = rootView.findViewById(id);
      if (ivMirivo == null) {
        break missingId;
      }

      id = R.id.tv_adapter;
      TextView tvAdapter = rootView.findViewById(id);
      if (tvAdapter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new CardMachineSelectionBinding((RelativeLayout) rootView, btnSyncUp, btnUseEdge,
          ivMirivo, tvAdapter);
    }
    // The failing id is converted to its resource name and appended to a looked-up message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(48052).concat(missingId));
  }
}
