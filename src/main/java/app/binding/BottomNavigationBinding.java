/*
 * Binds the bottom_navigation_view layout, whose root view is itself the BottomNavigationView, so
 * rootView and navigationView hold the same object. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, then pass the root to bind, which only checks it for
 * null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.strings2.StringTable;
import ik.emerge.velsario.R;

public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  public final BottomNavigationView rootView;

  @NonNull
  public final BottomNavigationView navigationView;

  public BottomNavigationBinding(@NonNull BottomNavigationView rootView,
      @NonNull BottomNavigationView navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the root is added by addView below instead;
    // a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a binding holding
    // nulls.
    if (rootView == null) {
      throw new NullPointerException(StringTable.get(14535));
    }

    // The cast throws ClassCastException if the root of a different layout is passed in.
    BottomNavigationView navigationView = (BottomNavigationView) rootView;

    return new BottomNavigationBinding((BottomNavigationView) rootView, navigationView);
  }
}
