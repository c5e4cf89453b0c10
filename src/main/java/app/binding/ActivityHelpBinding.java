/*
 * Wraps the views of the help screen layout in one object, so callers reach them through final
 * fields instead of repeated lookups. Both inflate overloads inflate R.layout.activity_help and
 * hand the root to bind. bind looks up every required child by id, builds the binding from the
 * root and eight of the children, and throws if any required child is absent. getRoot returns the
 * same ConstraintLayout that bind cast from the inflated root, so the binding and its view tree
 * stay paired.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it is the same object bind received, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final TextView aboutText;

  public final TextView helpCallUs;

  public final TextView helpEmailUs;

  public final TextView helpFAQ;

  public final TextView merchantDetails;

  public final View viewBelowCallUs;

  public final View viewBelowEmailUs;

  public final View viewBelowMerchantDetails;

  public ActivityHelpBinding(ConstraintLayout rootView, TextView aboutText,
      TextView helpCallUs, TextView helpEmailUs, TextView helpFAQ,
      TextView merchantDetails, View viewBelowCallUs,
      View viewBelowEmailUs, View viewBelowMerchantDetails) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.helpCallUs = helpCallUs;
    this.helpEmailUs = helpEmailUs;
    this.helpFAQ = helpFAQ;
    this.merchantDetails = merchantDetails;
    this.viewBelowCallUs = viewBelowCallUs;
    this.viewBelowEmailUs = viewBelowEmailUs;
    this.viewBelowMerchantDetails = viewBelowMerchantDetails;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  public static ActivityHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while parent still supplies layout params. If attachToParent is true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHelpBinding bind(View rootView) {
    // Set before each lookup, so when the labelled block is left early it holds the id of the
    // first child that was not found. The lookup order therefore decides which name the error
    // reports.
    int id;
    missingId: {
      id = R.id.about_text;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.help_call_us;
      TextView helpCallUs = ViewBindings.findChildViewById(rootView, id);
      if (helpCallUs == null) {
        break missingId;
      }

      id = R.id.help_email_us;
      TextView helpEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (helpEmailUs == null) {
        break missingId;
      }

      id = R.id.help_FAQ;
      TextView helpFAQ = ViewBindings.findChildViewById(rootView, id);
      if (helpFAQ == null) {
        break missingId;
      }

      // Views checked here and further down that the binding does not keep must still exist in the
      // layout, or bind throws.
      id = R.id.layout_help;
      LinearLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.merchant_details;
      TextView merchantDetails = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetails == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout layoutHelpRoot = (ConstraintLayout) rootView;

      id = R.id.view_1;
      View view1Hr = ViewBindings.findChildViewById(rootView, id);
      if (view1Hr == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2Hr = ViewBindings.findChildViewById(rootView, id);
      if (view2Hr == null) {
        break missingId;
      }

      id = R.id.view_below_call_us;
      View viewBelowCallUs = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowCallUs == null) {
        break missingId;
      }

      id = R.id.view_below_email_us;
      View viewBelowEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowEmailUs == null) {
        break missingId;
      }

      id = R.id.view_below_merchant_details;
      View viewBelowMerchantDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowMerchantDetails == null) {
        break missingId;
      }

      id = R.id.view_main;
      View viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      return new ActivityHelpBinding(layoutHelpRoot, aboutText, helpCallUs, helpEmailUs,
          helpFAQ, merchantDetails, viewBelowCallUs, viewBelowEmailUs, viewBelowMerchantDetails);
    }
    // Reached only through a break: the resource name of the missing id, in package:type/entry
    // form, is appended to a message prefix from StringTable and thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(18405).concat(missingId));
  }
}
