/*
 * Binds the fragment_reference layout: a ConstraintLayout root whose single required child,
 * reference_field_container, is wrapped by TransactionReferenceBinding3. inflate inflates without
 * attaching, adds the result to the parent if asked, and hands it to bind. bind finds the
 * container, binds it and builds the holder, or throws naming the container id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class FragmentReferenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TransactionReferenceBinding3 referenceField;

  public FragmentReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransactionReferenceBinding3 referenceField) {
    this.rootView = rootView;
    this.referenceField = referenceField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attaching happens after and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.reference_field_container;
      View referenceField = ViewBindings.findChildViewById(rootView, id);
      if (referenceField == null) {
        break missingId;
      }
      // The nested binding is built from the container view before the outer one exists, so any
      // failure there propagates out of this bind.
      TransactionReferenceBinding3 binding_referenceField = TransactionReferenceBinding3.bind(referenceField);

      // The root is cast to ConstraintLayout, so bind requires the passed view itself to be one.
      return new FragmentReferenceBinding((ConstraintLayout) rootView, binding_referenceField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(46911).concat(missingId));
  }
}
