/*
 * Wraps a MaterialCardView that shows a balance value, exposing only the value text view. inflate
 * loads R.layout.todays_balance_component and defers to bind. bind requires both the title and
 * value views and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class TodaysBalanceBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialTextView balanceValue;

  public TodaysBalanceBinding(MaterialCardView rootView,
      MaterialTextView balanceValue) {
    this.rootView = rootView;
    this.balanceValue = balanceValue;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static TodaysBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TodaysBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.todays_balance_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TodaysBalanceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_manage_balance_title;
      // The title view must exist for bind to succeed, even though the binding keeps only the
      // value view.
      MaterialTextView tvManageBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManageBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_manage_balance_value;
      MaterialTextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new TodaysBalanceBinding((MaterialCardView) rootView, balanceValue);
    }
    // id still holds the last lookup attempted, so the message names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(20994).concat(missingId));
  }
}
