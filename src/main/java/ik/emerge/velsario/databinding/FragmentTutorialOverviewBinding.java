/*
 * Builds a typed holder for one inflated layout whose root is a ConstraintLayout holding a button,
 * an image and three text views. Either inflate overload reads the layout and then hands its root
 * to bind. bind looks each child up by id in a fixed order and either returns a holder with every
 * reference filled or throws for the first id it cannot find. The holder keeps no other state, so
 * a caller reads the public fields right after inflate or bind returns.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class FragmentTutorialOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTutLearnMore;

  @NonNull
  public final AppCompatImageView imgTutImage;

  @NonNull
  public final AppCompatTextView tvTutDesc;

  @NonNull
  public final AppCompatTextView tvTutInfo;

  @NonNull
  public final AppCompatTextView tvTutTitle;

  /**
   * Private so that bind is the only way to get an instance, and every field it sets has already
   * been checked as non-null.
   */
  private FragmentTutorialOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTutLearnMore, @NonNull AppCompatImageView imgTutImage,
      @NonNull AppCompatTextView tvTutDesc, @NonNull AppCompatTextView tvTutInfo,
      @NonNull AppCompatTextView tvTutTitle) {
    this.rootView = rootView;
    this.btnTutLearnMore = btnTutLearnMore;
    this.imgTutImage = imgTutImage;
    this.tvTutDesc = tvTutDesc;
    this.tvTutInfo = tvTutInfo;
    this.tvTutTitle = tvTutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is attached to
    // nothing; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Inflating with
    // attach false returns the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(2131558607, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialOverviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this block and skips the return, which leaves the throw
    // below as the only other way out.
    missingId: {
      id = R.id.btn_tut_learn_more;
      MaterialButton btnTutLearnMore = (MaterialButton) rootView.findViewById(id);
      if (btnTutLearnMore == null) {
        break missingId;
      }

      id = R.id.img_tut_image;
      AppCompatImageView imgTutImage = (AppCompatImageView) rootView.findViewById(id);
      if (imgTutImage == null) {
        break missingId;
      }

      id = R.id.tv_tut_desc;
      AppCompatTextView tvTutDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvTutDesc == null) {
        break missingId;
      }

      id = R.id.tv_tut_info;
      AppCompatTextView tvTutInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvTutInfo == null) {
        break missingId;
      }

      id = R.id.tv_tut_title;
      AppCompatTextView tvTutTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTutTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a view of another type fails with
      // ClassCastException even when all five children exist.
      return new FragmentTutorialOverviewBinding((ConstraintLayout) rootView, btnTutLearnMore,
          imgTutImage, tvTutDesc, tvTutInfo, tvTutTitle);
    }
    // If the button is found but img_tut_image is not, id still holds that image id, and the
    // message ends with a name of the form package:id/img_tut_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(14465).concat(missingId));
  }
}
