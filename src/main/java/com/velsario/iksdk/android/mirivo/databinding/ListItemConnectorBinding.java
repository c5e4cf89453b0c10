/*
 * Binds one list row layout to its description text, icon and name text. inflate builds the row,
 * and bind looks up the three children, failing with an exception that names the first one not
 * found.
 */
package com.velsario.iksdk.android.mirivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.strings2.StringTable;

import com.velsario.iksdk.android.mirivo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemConnectorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final ImageView icon;

  public final TextView name;

  private ListItemConnectorBinding(ConstraintLayout rootView,
      TextView description, ImageView icon, TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.name = name;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemConnectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemConnectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater. The row is added to
    // parent only when the flag is true, so parent may be null only when it is false.
    View root = inflater.inflate(R.layout.list_item_connector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemConnectorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ListItemConnectorBinding((ConstraintLayout) rootView, description, icon, name);
    }
    // Reached only through a break. The resource name of the missing id is appended to a
    // StringTable message and thrown as a NullPointerException; for example, it names the icon
    // when description is present but icon is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(27184).concat(missingId));
  }
}
