/*
 * Binds the tutorial card layout, whose ConstraintLayout root holds an image, a MaterialCardView
 * and three AppCompatTextViews. inflate loads R.layout.tutorial_card, attaches it by hand when
 * asked and hands the root to bind. bind finds the five children by id in a fixed order and stops
 * at the first one absent. Callers reach the children through the public final fields and the root
 * through getRoot.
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

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class TutorialCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTutImage;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final AppCompatTextView tvTutDesc;

  @NonNull
  public final AppCompatTextView tvTutInfo;

  @NonNull
  public final AppCompatTextView tvTutTitle;

  private TutorialCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTutImage, @NonNull MaterialCardView materialCardView,
      @NonNull AppCompatTextView tvTutDesc, @NonNull AppCompatTextView tvTutInfo,
      @NonNull AppCompatTextView tvTutTitle) {
    this.rootView = rootView;
    this.imgTutImage = imgTutImage;
    this.materialCardView = materialCardView;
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
  public static TutorialCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root attributes get no layout params, and the returned view sits
    // in no hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Lookups run imgTutImage, materialCardView, tvTutDesc, tvTutInfo, tvTutTitle; with both
    // tvTutDesc and tvTutTitle missing, the error names tvTutDesc, the first failure.
    missingId: {
      id = R.id.imgTutImage;
      AppCompatImageView imgTutImage = rootView.findViewById(id);
      if (imgTutImage == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.tvTutDesc;
      AppCompatTextView tvTutDesc = rootView.findViewById(id);
      if (tvTutDesc == null) {
        break missingId;
      }

      id = R.id.tvTutInfo;
      AppCompatTextView tvTutInfo = rootView.findViewById(id);
      if (tvTutInfo == null) {
        break missingId;
      }

      id = R.id.tvTutTitle;
      AppCompatTextView tvTutTitle = rootView.findViewById(id);
      if (tvTutTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new TutorialCardBinding((ConstraintLayout) rootView, imgTutImage, materialCardView,
          tvTutDesc, tvTutInfo, tvTutTitle);
    }
    // The numeric id is turned into its resource name, and the NullPointerException message is a
    // StringTable prefix joined with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(68259).concat(missingId));
  }
}
