/*
 * Inflates or wraps the component_ik_web layout, which is a single WebView root, and exposes that
 * root under two fields.
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.velsario.components.R;

import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;

public final class ComponentIkWebBinding implements ViewBinding {
  private final WebView rootView;

  public final WebView componentWeb;

  private ComponentIkWebBinding(WebView rootView, WebView componentWeb) {
    this.rootView = rootView;
    this.componentWeb = componentWeb;
  }

  @Override
  public WebView getRoot() {
    return rootView;
  }

  public static ComponentIkWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentIkWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the WebView itself rather than the parent.
    View root = inflater.inflate(R.layout.component_ik_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentIkWebBinding bind(View rootView) {
    // No child lookup happens here, so a null root is the only failure bind checks. The message
    // comes from StringTable with no id appended. A root of another type fails at the WebView cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException(StringTable.get(44358));
    }

    // The root web view is also exposed as the component web view.
    WebView componentWeb = (WebView) rootView;

    return new ComponentIkWebBinding((WebView) rootView, componentWeb);
  }
}
