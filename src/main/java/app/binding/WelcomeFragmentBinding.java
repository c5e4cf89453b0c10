/*
 * Holds the welcome_fragment layout's root RelativeLayout and four children: a LinearLayout for
 * payment types, an image, a body text and a title text. inflate builds the tree detached, adds it
 * to the parent when attachToParent is true, and returns the result of bind. bind resolves each
 * child by id in declaration order and fails on the first one that is absent.
 */
package app.binding;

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
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;

public final class WelcomeFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutPaymentType;

  @NonNull
  public final ImageView loginhomeImage;

  @NonNull
  public final TextView loginhomeText;

  @NonNull
  public final TextView loginhomeTitleText;

  /**
   * Fields are assigned as passed with no checks; only bind verifies that every view exists.
   */
  public WelcomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutPaymentType, @NonNull ImageView loginhomeImage,
      @NonNull TextView loginhomeText, @NonNull TextView loginhomeTitleText) {
    this.rootView = rootView;
    this.layoutPaymentType = layoutPaymentType;
    this.loginhomeImage = loginhomeImage;
    this.loginhomeText = loginhomeText;
    this.loginhomeTitleText = loginhomeTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // id always holds the last lookup attempted, so after a break it names the missing child. If
    // loginhome_text is absent, the first two lookups succeed and id is R.id.loginhome_text.
    missingId: {
      id = R.id.layoutPaymentType;
      LinearLayout layoutPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentType == null) {
        break missingId;
      }

      id = R.id.loginhome_image;
      ImageView loginhomeImage = ViewBindings.findChildViewById(rootView, id);
      if (loginhomeImage == null) {
        break missingId;
      }

      id = R.id.loginhome_text;
      TextView loginhomeText = ViewBindings.findChildViewById(rootView, id);
      if (loginhomeText == null) {
        break missingId;
      }

      id = R.id.loginhome_title_text;
      TextView loginhomeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (loginhomeTitleText == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout.
      return new WelcomeFragmentBinding((RelativeLayout) rootView, layoutPaymentType,
          loginhomeImage, loginhomeText, loginhomeTitleText);
    }
    // getResourceName yields the id's package:type/entry name, which is appended to the
    // StringTable message for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(app.strings2.StringTable.getString(30191).concat(missingId));
  }
}
