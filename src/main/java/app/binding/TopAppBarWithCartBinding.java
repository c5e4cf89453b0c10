/*
 * View binding for a layout whose root is itself a MaterialToolbar: bind casts that root and
 * stores it in both fields, so toolbar and cartToolbar refer to the same view. The inflate
 * overloads inflate without attaching, optionally add the view to the parent, then bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class TopAppBarWithCartBinding implements ViewBinding  {

  public final MaterialToolbar cartToolbar;

  public final MaterialToolbar toolbar;

  public TopAppBarWithCartBinding(@NonNull final MaterialToolbar toolbar, final MaterialToolbar cartToolbar) {
    this.toolbar = toolbar;
    this.cartToolbar = cartToolbar;
  }

    @Override
  @NonNull  public MaterialToolbar getRoot() {
        return toolbar;
    }

  @NonNull  public static TopAppBarWithCartBinding bind(@NonNull final View view) {
    // A null view throws a NullPointerException carrying a message from StringTable before the
    // cast is attempted.
    if (view == null) {
                throw new NullPointerException(StringTable.get(24146));
        }
        // Throws ClassCastException if the root is not a MaterialToolbar.
        return new TopAppBarWithCartBinding((MaterialToolbar) view, (MaterialToolbar) view);
    }

  @NonNull  public static TopAppBarWithCartBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

  @NonNull  public static TopAppBarWithCartBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final  ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.top_app_bar_with_cart_component, parent, false);
            // parent must be non-null when attachToParent is true.
            if (attachToParent) parent.addView(root);
            return bind(root);
        }
}
