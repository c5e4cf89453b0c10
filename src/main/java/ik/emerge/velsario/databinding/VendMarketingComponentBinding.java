/*
 * Inflates the vend_marketing_component layout, or wraps a view already inflated from it, and
 * gives callers typed references to its banner image, its three title text views and its root
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up each child by id once and
 * stores the results in final fields, so later code reads the fields instead of searching the view
 * tree again. If an expected child is absent, bind throws a NullPointerException naming the
 * missing id instead of returning a partly filled binding.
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

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendMarketingComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerBackground;

  /**
   * bind fills this by casting the root itself, not by an id lookup, so vendBannerComponent and
   * rootView refer to one and the same view.
   */
  @NonNull
  public final ConstraintLayout vendBannerComponent;

  @NonNull
  public final TextView vendBannerTitle1;

  @NonNull
  public final TextView vendBannerTitle2;

  @NonNull
  public final TextView vendBannerTitle3;

  private VendMarketingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerBackground, @NonNull ConstraintLayout vendBannerComponent,
      @NonNull TextView vendBannerTitle1, @NonNull TextView vendBannerTitle2,
      @NonNull TextView vendBannerTitle3) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.vendBannerComponent = vendBannerComponent;
    this.vendBannerTitle1 = vendBannerTitle1;
    this.vendBannerTitle2 = vendBannerTitle2;
    this.vendBannerTitle3 = vendBannerTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendMarketingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendMarketingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching; attaching happens in the addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vend_marketing_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendMarketingComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break from any null check leaves id
    // naming the first missing child; with both title1 and title3 missing, the message names
    // title1 and title3 is never searched.
    missingId: {
      id = R.id.banner_background;
      ImageView bannerBackground = rootView.findViewById(id);
      if (bannerBackground == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the banner check has passed.
      ConstraintLayout vendBannerComponent = (ConstraintLayout) rootView;

      id = R.id.vend_banner_title1;
      TextView vendBannerTitle1 = rootView.findViewById(id);
      if (vendBannerTitle1 == null) {
        break missingId;
      }

      id = R.id.vend_banner_title2;
      TextView vendBannerTitle2 = rootView.findViewById(id);
      if (vendBannerTitle2 == null) {
        break missingId;
      }

      id = R.id.vend_banner_title3;
      TextView vendBannerTitle3 = rootView.findViewById(id);
      if (vendBannerTitle3 == null) {
        break missingId;
      }

      return new VendMarketingComponentBinding((ConstraintLayout) rootView, bannerBackground,
          vendBannerComponent, vendBannerTitle1, vendBannerTitle2, vendBannerTitle3);
    }
    // Reached only through a break; the message is a prefix from StringTable joined with the full
    // resource name of the id that failed.
    String missingId = StringTable.get(49171).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
