/*
 * Binds pay_link_url_component, a MaterialCardView holding one MaterialTextView. bind casts the
 * root, finds tv_pay_link, and either returns the binding or throws a NullPointerException naming
 * that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class PayLinkUrlBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView payLink;

  public PayLinkUrlBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView payLink) {
    this.rootView = rootView;
    this.payLink = payLink;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLinkUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and joined to parent only when attachToParent is true, which
   * then needs parent to be non-null.
   */
  @NonNull
  public static PayLinkUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_link_url_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLinkUrlBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException rather than the missing-id error.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.tv_pay_link;
      MaterialTextView payLink = ViewBindings.findChildViewById(rootView, id);
      if (payLink == null) {
        break missingId;
      }

      return new PayLinkUrlBinding(root, payLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is StringTable entry 46134 followed by the resource name of tv_pay_link.
    throw new NullPointerException(StringTable.get(46134).concat(missingId));
  }
}
