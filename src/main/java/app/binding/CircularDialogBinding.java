/*
 * Binds the content_circular_dialog layout: a ConstraintLayout root holding a progress bar, a
 * title text and a result icon. inflate creates the view tree detached, optionally adds it to a
 * parent, and calls bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all of them are found. The first missing id is turned into its resource name
 * and thrown in a NullPointerException, so the caller sees which view the layout lacks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings2.StringTable;
import ik.emerge.velsario.R;

public final class CircularDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circularProgressIndicator;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView progressIndicatorTitle;

  @NonNull
  public final ImageView transactionResultsIcon;

  public CircularDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularProgressIndicator, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView progressIndicatorTitle, @NonNull ImageView transactionResultsIcon) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.contentLayout = contentLayout;
    this.progressIndicatorTitle = progressIndicatorTitle;
    this.transactionResultsIcon = transactionResultsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_circular_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularDialogBinding bind(@NonNull View rootView) {
    // on a missing view the block is left with id set to that view's id
    int id;
    missingId: {
      id = R.id.circularProgressIndicator;
      ProgressBar circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      // contentLayout is the root itself cast to ConstraintLayout, so contentLayout and rootView
      // refer to the same view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.progressIndicatorTitle;
      TextView progressIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorTitle == null) {
        break missingId;
      }

      id = R.id.transaction_results_icon;
      ImageView transactionResultsIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionResultsIcon == null) {
        break missingId;
      }

      // viewIndicator must exist for bind to succeed, but it is not stored in the binding.
      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new CircularDialogBinding((ConstraintLayout) rootView, circularProgressIndicator,
          contentLayout, progressIndicatorTitle, transactionResultsIcon);
    }
    // This line is reached only by a break. getResourceName turns the last id tried into its full
    // resource name, and it throws Resources.NotFoundException if the resources do not know that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(14317).concat(missingId));
  }
}
