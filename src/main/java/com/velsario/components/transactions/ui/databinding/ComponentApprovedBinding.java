/*
 * Binds the approved-transaction layout: it inflates a view tree or accepts one, looks up the two
 * card-branding child views by id, and exposes them alongside the root as typed fields.
 */
package com.velsario.components.transactions.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsario.components.transactions.ui.R;
import com.sylatix.sonic.widget.SonicView;
import com.pelvinex.SensoryBrandingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings2.StringTable;

public final class ComponentApprovedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout componentWeb;

  public final SonicView mastercardBranding;

  public final SensoryBrandingView visaBranding;

  private ComponentApprovedBinding(ConstraintLayout rootView,
      ConstraintLayout componentWeb, SonicView mastercardBranding,
      SensoryBrandingView visaBranding) {
    this.rootView = rootView;
    this.componentWeb = componentWeb;
    this.mastercardBranding = mastercardBranding;
    this.visaBranding = visaBranding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ComponentApprovedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentApprovedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here and addView attaches the view afterwards, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.component_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentApprovedBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves the id of
    // the first missing view for the error message.
    missingId: {
      // The root itself serves as componentWeb, so this cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout componentWeb = (ConstraintLayout) rootView;

      id = R.id.mastercard_branding;
      SonicView mastercardBranding = ViewBindings.findChildViewById(rootView, id);
      if (mastercardBranding == null) {
        break missingId;
      }

      id = R.id.visa_branding;
      SensoryBrandingView visaBranding = ViewBindings.findChildViewById(rootView, id);
      if (visaBranding == null) {
        break missingId;
      }

      return new ComponentApprovedBinding((ConstraintLayout) rootView, componentWeb,
          mastercardBranding, visaBranding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(58106).concat(missingId));
  }
}
