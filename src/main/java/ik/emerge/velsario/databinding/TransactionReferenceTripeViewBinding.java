/*
 * Binds the transaction_reference_tripe_view layout: a TextView under R.id.reference_text_view
 * inside a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind
 * confirms the text view exists before building the binding and throws otherwise.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class TransactionReferenceTripeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.reference_text_view, checked non-null before the binding is built.
   */
  @NonNull
  public final TextView referenceTextView;

  private TransactionReferenceTripeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView referenceTextView) {
    this.rootView = rootView;
    this.referenceTextView = referenceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionReferenceTripeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionReferenceTripeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout's own root instead of the parent. addView
    // attaches it afterwards only when requested.
    View root = inflater.inflate(R.layout.transaction_reference_tripe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionReferenceTripeViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.reference_text_view when the block breaks.
    missingId: {
      id = R.id.reference_text_view;
      TextView referenceTextView = rootView.findViewById(id);
      if (referenceTextView == null) {
        break missingId;
      }

      return new TransactionReferenceTripeViewBinding((ConstraintLayout) rootView,
          referenceTextView);
    }
    // The missing id's resource name is appended to the StringTable entry to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(67175).concat(missingId));
  }
}
