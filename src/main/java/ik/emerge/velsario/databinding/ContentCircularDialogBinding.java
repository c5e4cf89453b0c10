/*
 * Plain view binding for content_circular_dialog: it finds a progress bar, a title text, a result
 * icon and an indicator view inside a ConstraintLayout root and exposes them as final fields.
 * inflate creates the layout and hands the root to bind. bind looks up each child by id and builds
 * the holder only when all of them are present; otherwise it throws a NullPointerException naming
 * the missing id's resource.
 */
package ik.emerge.velsario.databinding;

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

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ContentCircularDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circularProgressIndicator;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView progressIndicatorTitle;

  @NonNull
  public final ImageView transactionResultsIcon;

  @NonNull
  public final View viewIndicator;

  /**
   * mainLayout and rootView refer to the same ConstraintLayout, since bind passes the root for
   * both.
   */
  private ContentCircularDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularProgressIndicator, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView progressIndicatorTitle, @NonNull ImageView transactionResultsIcon,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.mainLayout = mainLayout;
    this.progressIndicatorTitle = progressIndicatorTitle;
    this.transactionResultsIcon = transactionResultsIcon;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCircularDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCircularDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; attaching is then done by hand through addView.
    View root = inflater.inflate(R.layout.content_circular_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCircularDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of the labeled block with
    // id still set to that view, so at most one missing view is reported.
    missingId: {
      id = R.id.circular_progress_indicator;
      ProgressBar circularProgressIndicator = rootView.findViewById(id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      // The root itself serves as mainLayout with no lookup, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progress_indicator_title;
      TextView progressIndicatorTitle = rootView.findViewById(id);
      if (progressIndicatorTitle == null) {
        break missingId;
      }

      id = R.id.transaction_results_icon;
      ImageView transactionResultsIcon = rootView.findViewById(id);
      if (transactionResultsIcon == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ContentCircularDialogBinding((ConstraintLayout) rootView,
          circularProgressIndicator, mainLayout, progressIndicatorTitle, transactionResultsIcon,
          viewIndicator);
    }
    // getResourceName turns the numeric id into its full resource name for the message;
    // StringTable entry 14725 supplies the text placed before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(14725).concat(missingId));
  }
}
