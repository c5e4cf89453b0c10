/*
 * Holds typed references to the auth web view layout's WebView, error view and loading view.
 * inflate expands the layout without attaching it, adds it to the parent if asked, then hands the
 * root to bind. bind looks up each child by id and throws a NullPointerException naming the first
 * id it cannot find. The root is cast to ConstraintLayout, so the layout's root view must be one.
 */
package com.velsario.iksdk.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsario.iksdk.android.common.R;

import app.strings2.StringTable;

public final class ActivityAuthWebViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WebView authWebView;

  public final View errorComponent;

  public final View loadingComponent;

  private ActivityAuthWebViewBinding(ConstraintLayout rootView,
      WebView authWebView, View errorComponent,
      View loadingComponent) {
    this.rootView = rootView;
    this.authWebView = authWebView;
    this.errorComponent = errorComponent;
    this.loadingComponent = loadingComponent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAuthWebViewBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches the view.
    return inflate(inflater, null, false);
  }

  public static ActivityAuthWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so when attachToParent is true
    // the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_auth_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthWebViewBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that was
    // missing. Reaching the return means all three views were found.
    missingId: {
      id = R.id.auth_web_view;
      WebView authWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (authWebView == null) {
        break missingId;
      }

      id = R.id.error_component;
      View errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }

      id = R.id.loading_component;
      View loadingComponent = ViewBindings.findChildViewById(rootView, id);
      if (loadingComponent == null) {
        break missingId;
      }

      return new ActivityAuthWebViewBinding((ConstraintLayout) rootView, authWebView,
          errorComponent, loadingComponent);
    }
    // getResourceName turns the numeric id into its resource name so the exception message can
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(36916).concat(missingId));
  }
}
