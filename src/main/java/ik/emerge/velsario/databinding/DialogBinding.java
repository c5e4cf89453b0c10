/*
 * Wraps an inflated layout whose root is a CardView, exposing two MaterialButtons, a
 * LinearLayoutCompat and two AppCompatTextViews. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent and hand the root to bind. bind finds each of the
 * five children by id and builds the binding only when every one is present. Otherwise it throws
 * with the missing view's resource name.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.strings2.StringTable;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnDialogAccept;

  @NonNull
  public final MaterialButton btnDialogDecline;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatTextView tvDialogDescription;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogBinding(@NonNull CardView rootView, @NonNull MaterialButton btnDialogAccept,
      @NonNull MaterialButton btnDialogDecline, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull AppCompatTextView tvDialogDescription, @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogAccept = btnDialogAccept;
    this.btnDialogDecline = btnDialogDecline;
    this.buttonLayout = buttonLayout;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131558570, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this labelled block leaves id
    // naming the view that was not found; the lookups stop at the first miss.
    missingId: {
      id = 2131362033;
      MaterialButton btnDialogAccept = rootView.findViewById(id);
      if (btnDialogAccept == null) {
        break missingId;
      }

      id = 2131362034;
      MaterialButton btnDialogDecline = rootView.findViewById(id);
      if (btnDialogDecline == null) {
        break missingId;
      }

      id = 2131362082;
      LinearLayoutCompat buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = 2131363674;
      AppCompatTextView tvDialogDescription = rootView.findViewById(id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = 2131363675;
      AppCompatTextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogBinding((CardView) rootView, btnDialogAccept, btnDialogDecline, buttonLayout,
          tvDialogDescription, tvDialogTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(49308).concat(missingId));
  }
}
