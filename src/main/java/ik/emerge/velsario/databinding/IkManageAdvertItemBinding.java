/*
 * Builds a typed holder for a list-item layout whose root is a ConstraintLayout with one
 * AppCompatImageView and three MaterialTextViews. inflate reads the layout, adds it to the parent
 * only when asked, and passes the root to bind. bind resolves the four children in order and stops
 * at the first it cannot find. Success returns a holder whose public fields are all non-null, and
 * failure throws before any holder exists.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class IkManageAdvertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgManageAdvertImage;

  @NonNull
  public final MaterialTextView tvManageAdvertLink;

  @NonNull
  public final MaterialTextView tvManageAdvertSubTitle;

  @NonNull
  public final MaterialTextView tvManageAdvertTitle;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private IkManageAdvertItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgManageAdvertImage,
      @NonNull MaterialTextView tvManageAdvertLink,
      @NonNull MaterialTextView tvManageAdvertSubTitle,
      @NonNull MaterialTextView tvManageAdvertTitle) {
    this.rootView = rootView;
    this.imgManageAdvertImage = imgManageAdvertImage;
    this.tvManageAdvertLink = tvManageAdvertLink;
    this.tvManageAdvertSubTitle = tvManageAdvertSubTitle;
    this.tvManageAdvertTitle = tvManageAdvertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IkManageAdvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkManageAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout id 2131558612 is inflated with attach false so the return value is the item root;
    // attachment is handled separately below.
    View root = inflater.inflate(2131558612, parent, false);
    // Only the three-argument overload can reach this, and true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkManageAdvertItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing
    int id;
    // Children are checked image first and title last. A layout missing both the link and the
    // title reports only the link.
    missingId: {
      id = R.id.img_manage_advert_image;
      // findViewById returns the first match in the subtree. If the id appears twice, the first
      // view found is bound.
      AppCompatImageView imgManageAdvertImage = (AppCompatImageView) rootView.findViewById(id);
      if (imgManageAdvertImage == null) {
        break missingId;
      }

      id = R.id.tv_manage_advert_link;
      MaterialTextView tvManageAdvertLink = (MaterialTextView) rootView.findViewById(id);
      if (tvManageAdvertLink == null) {
        break missingId;
      }

      id = R.id.tv_manage_advert_sub_title;
      MaterialTextView tvManageAdvertSubTitle = (MaterialTextView) rootView.findViewById(id);
      if (tvManageAdvertSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_manage_advert_title;
      MaterialTextView tvManageAdvertTitle = (MaterialTextView) rootView.findViewById(id);
      if (tvManageAdvertTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type throws ClassCastException
      // here after every lookup has succeeded.
      return new IkManageAdvertItemBinding((ConstraintLayout) rootView, imgManageAdvertImage,
          tvManageAdvertLink, tvManageAdvertSubTitle, tvManageAdvertTitle);
    }
    // The int saved in id is turned back into a resource name for the message, so the id must
    // belong to this app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(26733).concat(missingId));
  }
}
