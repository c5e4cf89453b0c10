/*
 * View binding for the dialog_rate_app layout, rooted at a ConstraintLayout. inflate creates the
 * tree and bind resolves seven child views by id in a fixed order, throwing a NullPointerException
 * that names the first id it cannot find. On success, the returned holder exposes the title,
 * description, image, a plain View and three TextView buttons.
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

import app.strings2.StringTable;

public final class DialogRateAppBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView rateAppButtonMaybeLater;

  @NonNull
  public final TextView rateAppButtonNoThanks;

  @NonNull
  public final TextView rateAppButtonRateApp;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewRate;

  private DialogRateAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView rateAppButtonMaybeLater, @NonNull TextView rateAppButtonNoThanks,
      @NonNull TextView rateAppButtonRateApp, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle, @NonNull View viewRate) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rateAppButtonMaybeLater = rateAppButtonMaybeLater;
    this.rateAppButtonNoThanks = rateAppButtonNoThanks;
    this.rateAppButtonRateApp = rateAppButtonRateApp;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewRate = viewRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned View is the layout root for bind; the parent, if
    // any, only supplies layout parameters here.
    View root = inflater.inflate(ik.emerge.velsario.R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only on request.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; its last value tells the error path which view was missing.
    int id;
    // Lookups run in field order and stop at the first missing view; if both
    // rate_app_button_no_thanks and text_view_title were absent, the error would name
    // rate_app_button_no_thanks.
    missingId: {
      id = ik.emerge.velsario.R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = ik.emerge.velsario.R.id.rate_app_button_maybe_later;
      TextView rateAppButtonMaybeLater = (TextView) rootView.findViewById(id);
      if (rateAppButtonMaybeLater == null) {
        break missingId;
      }

      id = ik.emerge.velsario.R.id.rate_app_button_no_thanks;
      TextView rateAppButtonNoThanks = (TextView) rootView.findViewById(id);
      if (rateAppButtonNoThanks == null) {
        break missingId;
      }

      id = ik.emerge.velsario.R.id.rate_app_button_rate_app;
      TextView rateAppButtonRateApp = (TextView) rootView.findViewById(id);
      if (rateAppButtonRateApp == null) {
        break missingId;
      }

      id = ik.emerge.velsario.R.id.text_view_description;
      TextView textViewDescription = (TextView) rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = ik.emerge.velsario.R.id.text_view_title;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = ik.emerge.velsario.R.id.view_rate;
      // viewRate is looked up as a plain View with no cast.
      View viewRate = rootView.findViewById(id);
      if (viewRate == null) {
        break missingId;
      }

      return new DialogRateAppBinding((ConstraintLayout) rootView, imageView,
          rateAppButtonMaybeLater, rateAppButtonNoThanks, rateAppButtonRateApp, textViewDescription,
          textViewTitle, viewRate);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with text looked up from StringTable followed by the missing resource name.
    throw new NullPointerException(StringTable.lookup(40554).concat(missingId));
  }
}
