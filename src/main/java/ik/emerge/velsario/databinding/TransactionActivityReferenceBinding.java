/*
 * Binds the transaction_activity_reference layout, whose only exposed part is an included
 * component under R.id.reference_field_container. bind finds that view and wraps it with
 * TransactionReferenceUiComponentBinding.bind, so callers reach its views through a nested
 * binding. The root is held as a ConstraintLayout.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class TransactionActivityReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. It is built from the view under
   * R.id.reference_field_container.
   */
  @NonNull
  public final TransactionReferenceUiComponentBinding referenceFieldContainer;

  private TransactionActivityReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransactionReferenceUiComponentBinding referenceFieldContainer) {
    this.rootView = rootView;
    this.referenceFieldContainer = referenceFieldContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionActivityReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionActivityReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent. That root is
    // what bind requires.
    View root = inflater.inflate(R.layout.transaction_activity_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionActivityReferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reference_field_container;
      // Only the include root's presence is checked here. Validation inside it belongs to
      // TransactionReferenceUiComponentBinding.bind, which runs before this binding is
      // constructed.
      View referenceFieldContainer = rootView.findViewById(id);
      if (referenceFieldContainer == null) {
        break missingId;
      }
      TransactionReferenceUiComponentBinding binding__referenceFieldContainer = TransactionReferenceUiComponentBinding.bind(referenceFieldContainer);

      return new TransactionActivityReferenceBinding((ConstraintLayout) rootView,
          binding__referenceFieldContainer);
    }
    // Reached only when R.id.reference_field_container is absent. Its resource name is appended to
    // the StringTable entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(16269).concat(missingId));
  }
}
