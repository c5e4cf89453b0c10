/*
 * View binding for content_other_bill_payments_selection, exposing a nested ConstraintLayout, an
 * account-number EditText and four Guidelines from a ConstraintLayout root. inflate builds the
 * layout and passes its root to bind. bind looks up each of the six children by id in a fixed
 * order and constructs the holder only if all of them resolve. A failed lookup throws a
 * NullPointerException whose text ends with the missing view's resource name.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ContentOtherBillPaymentsSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutIvTvsBlockOther;

  @NonNull
  public final EditText etEnterAccountNumberOther;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline textBlockMargin;

  @NonNull
  public final Guideline thirtyGuideline;

  private ContentOtherBillPaymentsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutIvTvsBlockOther,
      @NonNull EditText etEnterAccountNumberOther, @NonNull Guideline leftMargin,
      @NonNull Guideline rightMargin, @NonNull Guideline textBlockMargin,
      @NonNull Guideline thirtyGuideline) {
    this.rootView = rootView;
    this.constraintLayoutIvTvsBlockOther = constraintLayoutIvTvsBlockOther;
    this.etEnterAccountNumberOther = etEnterAccountNumberOther;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.textBlockMargin = textBlockMargin;
    this.thirtyGuideline = thirtyGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOtherBillPaymentsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the caller gets a detached root it must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOtherBillPaymentsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent; addView afterwards
    // gives the same attachment while bind still receives the right view.
    View root = inflater.inflate(R.layout.content_other_bill_payments_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOtherBillPaymentsSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Every field here comes from findViewById, including the nested ConstraintLayout; only the
    // root is cast directly.
    missingId: {
      id = R.id.constraintLayout_iv_tvs_block_other;
      ConstraintLayout constraintLayoutIvTvsBlockOther = rootView.findViewById(id);
      if (constraintLayoutIvTvsBlockOther == null) {
        break missingId;
      }

      id = R.id.et_enter_account_number_other;
      EditText etEnterAccountNumberOther = rootView.findViewById(id);
      if (etEnterAccountNumberOther == null) {
        break missingId;
      }

      // The Guideline lookups check only for presence, so a view with this id but of another class
      // fails with a ClassCastException at the assignment.
      id = R.id.leftMargin;
      Guideline leftMargin = rootView.findViewById(id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.rightMargin;
      Guideline rightMargin = rootView.findViewById(id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.textBlockMargin;
      Guideline textBlockMargin = rootView.findViewById(id);
      if (textBlockMargin == null) {
        break missingId;
      }

      id = R.id.thirtyGuideline;
      Guideline thirtyGuideline = rootView.findViewById(id);
      if (thirtyGuideline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a wrong root
      // type surfaces as a ClassCastException rather than as the missing-id error.
      return new ContentOtherBillPaymentsSelectionBinding((ConstraintLayout) rootView,
          constraintLayoutIvTvsBlockOther, etEnterAccountNumberOther, leftMargin, rightMargin,
          textBlockMargin, thirtyGuideline);
    }
    // id still holds the value from the failed step, so the message names exactly that view;
    // StringTable entry 7247 supplies the text placed before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(7247).concat(missingId));
  }
}
