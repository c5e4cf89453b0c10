/*
 * Binds the auth_web_view_activity layout to typed fields: a WebView and a ProgressBar inside a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves each child by id in a fixed order and throws if either is absent.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class AuthWebViewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView centralizedAuthWebView;

  @NonNull
  public final ProgressBar loadingAnimation;

  private AuthWebViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView centralizedAuthWebView, @NonNull ProgressBar loadingAnimation) {
    this.rootView = rootView;
    this.centralizedAuthWebView = centralizedAuthWebView;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root correct layout parameters without
    // adding it; addView below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthWebViewActivityBinding bind(@NonNull View rootView) {
    int id;
    // The WebView is looked up before the ProgressBar, so if both are missing the message names
    // centralizedAuthWebView.
    missingId: {
      id = R.id.centralizedAuthWebView;
      WebView centralizedAuthWebView = rootView.findViewById(id);
      if (centralizedAuthWebView == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      ProgressBar loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The constructor receives rootView cast to ConstraintLayout, so a root of another type
      // throws ClassCastException here even when both children were found.
      return new AuthWebViewActivityBinding((ConstraintLayout) rootView, centralizedAuthWebView,
          loadingAnimation);
    }
    // The resource name of whichever id was last assigned is appended to a looked-up message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(2264).concat(missingId));
  }
}
