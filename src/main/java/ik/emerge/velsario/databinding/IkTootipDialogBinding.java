/*
 * Builds a typed holder for a tooltip layout whose root is a RelativeLayout, with two arrow
 * images, three text views, a LinearLayout box and a container RelativeLayout. inflate reads the
 * layout and hands its root to bind. bind resolves seven ids in a fixed order and also stores the
 * root under a second field name. Two of those ids come from library R classes, not the app's own.
 * Any missing id ends the lookup with an exception that names it.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class IkTootipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tooltipContent;

  @NonNull
  public final LinearLayout tooltipDialogBox;

  /**
   * Holds the same object as rootView, set in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout tooltipDialogContentView;

  @NonNull
  public final TextView tooltipSubtitle;

  @NonNull
  public final ImageView tooltipTopArrow;

  private IkTootipDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomArrow,
      @NonNull RelativeLayout container, @NonNull TextView title, @NonNull TextView tooltipContent,
      @NonNull LinearLayout tooltipDialogBox, @NonNull RelativeLayout tooltipDialogContentView,
      @NonNull TextView tooltipSubtitle, @NonNull ImageView tooltipTopArrow) {
    this.rootView = rootView;
    this.bottomArrow = bottomArrow;
    this.container = container;
    this.title = title;
    this.tooltipContent = tooltipContent;
    this.tooltipDialogBox = tooltipDialogBox;
    this.tooltipDialogContentView = tooltipDialogContentView;
    this.tooltipSubtitle = tooltipSubtitle;
    this.tooltipTopArrow = tooltipTopArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IkTootipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkTootipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the tooltip root itself; the parent is used for
    // layout params only.
    View root = inflater.inflate(2131558614, parent, false);
    // True with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkTootipDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing
    int id;
    missingId: {
      id = R.id.bottom_arrow;
      ImageView bottomArrow = (ImageView) rootView.findViewById(id);
      if (bottomArrow == null) {
        break missingId;
      }

      // This id is resolved through the Material library's R class, so the layout must give the
      // container a view with that id, and it must be a RelativeLayout.
      id = com.google.android.material.R.id.container;
      RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The title id comes from androidx.media's R class, in the same way as the container id
      // above.
      id = androidx.media.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tooltip_content;
      TextView tooltipContent = (TextView) rootView.findViewById(id);
      if (tooltipContent == null) {
        break missingId;
      }

      id = R.id.tooltip_dialog_box;
      LinearLayout tooltipDialogBox = (LinearLayout) rootView.findViewById(id);
      if (tooltipDialogBox == null) {
        break missingId;
      }

      // No lookup is done here. The root is reused as this field, so this step cannot fail, and id
      // still holds tooltip_dialog_box if a later lookup misses.
      RelativeLayout tooltipDialogContentView = (RelativeLayout) rootView;

      id = R.id.tooltip_subtitle;
      TextView tooltipSubtitle = (TextView) rootView.findViewById(id);
      if (tooltipSubtitle == null) {
        break missingId;
      }

      id = R.id.tooltip_top_arrow;
      ImageView tooltipTopArrow = (ImageView) rootView.findViewById(id);
      if (tooltipTopArrow == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as tooltipDialogContentView, so both fields
      // refer to one view.
      return new IkTootipDialogBinding((RelativeLayout) rootView, bottomArrow, container, title,
          tooltipContent, tooltipDialogBox, tooltipDialogContentView, tooltipSubtitle,
          tooltipTopArrow);
    }
    // For example, if tooltip_subtitle is missing, the message ends with that id's resource name,
    // after the text of StringTable entry 69627.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(69627).concat(missingId));
  }
}
