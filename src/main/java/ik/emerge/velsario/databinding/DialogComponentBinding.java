/*
 * Binds a layout whose root is a ConstraintLayout, exposing a plain background View, an icon, two
 * text views and two MaterialButtons. The inflate overloads route every inflated root into bind.
 * bind resolves the six children one by one and either returns a fully populated binding or
 * throws. One id comes from the imported library R class rather than a numeric literal, but it is
 * resolved the same way, through findViewById on the root.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.R;
import com.google.android.material.button.MaterialButton;

import app.strings2.StringTable;

public final class DialogComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any view type at that id satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView errIcon;

  @NonNull
  public final TextView errTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  private DialogComponentBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView errIcon, @NonNull TextView errTitle, @NonNull TextView message,
      @NonNull MaterialButton negative, @NonNull MaterialButton positive) {
    this.rootView = rootView;
    this.background = background;
    this.errIcon = errIcon;
    this.errTitle = errTitle;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated root, which bind expects; attaching during inflation would
    // return the parent instead.
    View root = inflater.inflate(2131558572, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComponentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to its id, skipping the remaining lookups and
    // the constructor.
    missingId: {
      id = 2131361937;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = 2131362445;
      ImageView errIcon = rootView.findViewById(id);
      if (errIcon == null) {
        break missingId;
      }

      id = 2131362446;
      TextView errTitle = rootView.findViewById(id);
      if (errTitle == null) {
        break missingId;
      }

      // If this id resolves to a view of another type inside the root, the assignment to TextView
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = 2131362997;
      MaterialButton negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = 2131363090;
      MaterialButton positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      return new DialogComponentBinding((ConstraintLayout) rootView, background, errIcon, errTitle,
          message, negative, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(14097).concat(missingId));
  }
}
