/*
 * Inflates or wraps the component_ik_search layout, whose root is a TextInputLayout, and exposes
 * that root together with its TextInputEditText child. inflate passes the detached root to bind,
 * which finds the edit text by id and throws a NullPointerException naming that id when it is
 * absent.
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsario.components.R;

import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentIkSearchBinding implements ViewBinding {
  private final TextInputLayout rootView;

  public final TextInputEditText textInputEditTextOutlined;

  public final TextInputLayout textInputLayoutOutlined;

  private ComponentIkSearchBinding(TextInputLayout rootView,
      TextInputEditText textInputEditTextOutlined,
      TextInputLayout textInputLayoutOutlined) {
    this.rootView = rootView;
    this.textInputEditTextOutlined = textInputEditTextOutlined;
    this.textInputLayoutOutlined = textInputLayoutOutlined;
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }

  public static ComponentIkSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentIkSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent, so bind receives the
    // layout's TextInputLayout. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_ik_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentIkSearchBinding bind(View rootView) {
    int id = R.id.text_input_edit_text_outlined;
    TextInputEditText textInputEditTextOutlined = ViewBindings.findChildViewById(rootView, id);
    if (textInputEditTextOutlined == null) {
      // The message is a StringTable prefix followed by the full resource name that
      // getResourceName returns for the id, which includes package, type and entry.
      String missingId = StringTable.get(77904).concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }

    // The root layout is also exposed as the outlined text input layout.
    TextInputLayout textInputLayoutOutlined = (TextInputLayout) rootView;

    return new ComponentIkSearchBinding((TextInputLayout) rootView, textInputEditTextOutlined,
        textInputLayoutOutlined);
  }
}
