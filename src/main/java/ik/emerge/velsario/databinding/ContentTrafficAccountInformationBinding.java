/*
 * Holds typed references to the views of the content_traffic_account_information layout, so
 * callers need no repeated lookups. Either inflate overload inflates that layout and passes the
 * new root to bind. bind looks up each of the thirty-four child views by id, in a fixed order, and
 * passes them all to the private constructor. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException naming its resource. A binding object therefore exists only
 * when every view was found. The root must be a ConstraintLayout, because bind casts it without
 * checking.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

/**
 * Final, and built only through bind, so every instance holds views that were already checked to
 * be non-null. Each field is final and set once in the constructor, so the references never change
 * for the life of the object.
 */
public final class ContentTrafficAccountInformationBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout. It is private and reached through getRoot, which is
   * how ViewBinding callers attach or show the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final references let callers use each view directly. This class sets no listeners,
   * text or state on any of them; it only holds them.
   */
  @NonNull
  public final Button btnCancelPayFine;

  @NonNull
  public final Button btnChargePayFine;

  /**
   * Guidelines are held like any other view, and bind requires them too. Removing one from the
   * layout therefore makes bind throw, even though callers may never touch the field.
   */
  @NonNull
  public final Guideline centerMargin;

  @NonNull
  public final ConstraintLayout constraintLayoutAmountDue;

  @NonNull
  public final ConstraintLayout constraintLayoutDatePayFine;

  @NonNull
  public final ConstraintLayout constraintLayoutNumberPlatePayFine;

  @NonNull
  public final ConstraintLayout constraintLayoutReferenceNumberPayFine;

  @NonNull
  public final Guideline eightyFiveGuideline;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final Guideline leftMargin;

  /**
   * Bound from R.id.leftMargin_1. The field name leaves out the underscore, so search for the id,
   * not the field name, when tracing this view in the layout.
   */
  @NonNull
  public final Guideline leftMargin1;

  @NonNull
  public final LinearLayout llAmountDue;

  @NonNull
  public final LinearLayout llBottomFooter;

  @NonNull
  public final LinearLayout llDueDate;

  @NonNull
  public final LinearLayout llReferenceNumber;

  @NonNull
  public final ConstraintLayout payFineConstraintLayoutEditAmountDue;

  /**
   * The only EditText in this binding. Reading what the user typed is left to callers, and this
   * class keeps no copy of the text.
   */
  @NonNull
  public final EditText payFineEtAmountDue;

  @NonNull
  public final TextView payFineInfoTotal;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Bound from R.id.rightMargin_1. As with leftMargin1, the underscore in the id is not part of
   * the field name.
   */
  @NonNull
  public final Guideline rightMargin1;

  @NonNull
  public final Guideline textBlockMargin1;

  @NonNull
  public final Guideline textBlockMarginDate;

  @NonNull
  public final Guideline textBlockMarginNoPlate;

  @NonNull
  public final Guideline textBlockMarginPointFive;

  @NonNull
  public final Guideline textMarginPointTwo;

  @NonNull
  public final TextView trafficDate;

  @NonNull
  public final TextView trafficNumber;

  @NonNull
  public final TextView trafficNumberPlate;

  @NonNull
  public final TextView tvAmountDueLabel;

  @NonNull
  public final Guideline tvMarginPointFive;

  @NonNull
  public final TextView tvPayBillDueDate;

  @NonNull
  public final TextView tvTrafficDateDescription;

  @NonNull
  public final TextView tvTrafficNumberDescription;

  @NonNull
  public final TextView tvTrafficNumberPlateDescription;

  /**
   * Private, so every instance comes from bind. It only stores its arguments, which bind has
   * already checked, and does no lookup or validation of its own. The argument order must match
   * the call in bind exactly. Many parameters share a type, such as Guideline or TextView, so a
   * swapped pair would still compile but would put the wrong view into a field.
   */
  private ContentTrafficAccountInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelPayFine, @NonNull Button btnChargePayFine,
      @NonNull Guideline centerMargin, @NonNull ConstraintLayout constraintLayoutAmountDue,
      @NonNull ConstraintLayout constraintLayoutDatePayFine,
      @NonNull ConstraintLayout constraintLayoutNumberPlatePayFine,
      @NonNull ConstraintLayout constraintLayoutReferenceNumberPayFine,
      @NonNull Guideline eightyFiveGuideline, @NonNull ImageView ivPayIcon,
      @NonNull Guideline leftMargin, @NonNull Guideline leftMargin1,
      @NonNull LinearLayout llAmountDue, @NonNull LinearLayout llBottomFooter,
      @NonNull LinearLayout llDueDate, @NonNull LinearLayout llReferenceNumber,
      @NonNull ConstraintLayout payFineConstraintLayoutEditAmountDue,
      @NonNull EditText payFineEtAmountDue, @NonNull TextView payFineInfoTotal,
      @NonNull Guideline rightMargin, @NonNull Guideline rightMargin1,
      @NonNull Guideline textBlockMargin1, @NonNull Guideline textBlockMarginDate,
      @NonNull Guideline textBlockMarginNoPlate, @NonNull Guideline textBlockMarginPointFive,
      @NonNull Guideline textMarginPointTwo, @NonNull TextView trafficDate,
      @NonNull TextView trafficNumber, @NonNull TextView trafficNumberPlate,
      @NonNull TextView tvAmountDueLabel, @NonNull Guideline tvMarginPointFive,
      @NonNull TextView tvPayBillDueDate, @NonNull TextView tvTrafficDateDescription,
      @NonNull TextView tvTrafficNumberDescription,
      @NonNull TextView tvTrafficNumberPlateDescription) {
    this.rootView = rootView;
    this.btnCancelPayFine = btnCancelPayFine;
    this.btnChargePayFine = btnChargePayFine;
    this.centerMargin = centerMargin;
    this.constraintLayoutAmountDue = constraintLayoutAmountDue;
    this.constraintLayoutDatePayFine = constraintLayoutDatePayFine;
    this.constraintLayoutNumberPlatePayFine = constraintLayoutNumberPlatePayFine;
    this.constraintLayoutReferenceNumberPayFine = constraintLayoutReferenceNumberPayFine;
    this.eightyFiveGuideline = eightyFiveGuideline;
    this.ivPayIcon = ivPayIcon;
    this.leftMargin = leftMargin;
    this.leftMargin1 = leftMargin1;
    this.llAmountDue = llAmountDue;
    this.llBottomFooter = llBottomFooter;
    this.llDueDate = llDueDate;
    this.llReferenceNumber = llReferenceNumber;
    this.payFineConstraintLayoutEditAmountDue = payFineConstraintLayoutEditAmountDue;
    this.payFineEtAmountDue = payFineEtAmountDue;
    this.payFineInfoTotal = payFineInfoTotal;
    this.rightMargin = rightMargin;
    this.rightMargin1 = rightMargin1;
    this.textBlockMargin1 = textBlockMargin1;
    this.textBlockMarginDate = textBlockMarginDate;
    this.textBlockMarginNoPlate = textBlockMarginNoPlate;
    this.textBlockMarginPointFive = textBlockMarginPointFive;
    this.textMarginPointTwo = textMarginPointTwo;
    this.trafficDate = trafficDate;
    this.trafficNumber = trafficNumber;
    this.trafficNumberPlate = trafficNumberPlate;
    this.tvAmountDueLabel = tvAmountDueLabel;
    this.tvMarginPointFive = tvMarginPointFive;
    this.tvPayBillDueDate = tvPayBillDueDate;
    this.tvTrafficDateDescription = tvTrafficDateDescription;
    this.tvTrafficNumberDescription = tvTrafficNumberDescription;
    this.tvTrafficNumberPlateDescription = tvTrafficNumberPlateDescription;
  }

  /**
   * Returns the same view that was passed to bind. The return type is narrowed to
   * ConstraintLayout, which the ViewBinding interface allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   * The caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ContentTrafficAccountInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The optional parent lets the inflater build layout params that suit that parent. When
   * attachToParent is true, parent must be non-null, because it is used below to add the view.
   */
  @NonNull
  public static ContentTrafficAccountInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, and adding the view by hand afterwards, makes inflate return the
    // layout's own root. With true, LayoutInflater would return the parent instead, and bind would
    // look for the ids and cast the wrong view.
    View root = inflater.inflate(R.layout.content_traffic_account_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are looked up on the new root straight away. A layout that lacks any expected id
    // therefore fails here, rather than later when a field is first used.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on views made by inflate. The
   * view must be a ConstraintLayout that contains every id looked up below.
   */
  @NonNull
  public static ContentTrafficAccountInformationBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call.
    // Control then falls through to the throw, with id still holding the resource id that failed.
    // The String declared after the block reuses the label's name, which Java allows because
    // labels have their own namespace.
    missingId: {
      id = R.id.btnCancelPayFine;
      // findViewById checks the root itself and then its descendants, so an id may sit at any
      // depth. If an id occurs more than once, the first view found is used.
      Button btnCancelPayFine = rootView.findViewById(id);
      if (btnCancelPayFine == null) {
        break missingId;
      }

      // For example, if the layout lacks btnChargePayFine, the first lookup succeeds and id is
      // then set to R.id.btnChargePayFine. findViewById returns null, the break runs, and bind
      // throws naming that id. The later views are never looked up.
      id = R.id.btnChargePayFine;
      Button btnChargePayFine = rootView.findViewById(id);
      if (btnChargePayFine == null) {
        break missingId;
      }

      id = R.id.centerMargin;
      Guideline centerMargin = rootView.findViewById(id);
      if (centerMargin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAmountDue;
      ConstraintLayout constraintLayoutAmountDue = rootView.findViewById(id);
      if (constraintLayoutAmountDue == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDatePayFine;
      ConstraintLayout constraintLayoutDatePayFine = rootView.findViewById(id);
      if (constraintLayoutDatePayFine == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNumberPlatePayFine;
      ConstraintLayout constraintLayoutNumberPlatePayFine = rootView.findViewById(id);
      if (constraintLayoutNumberPlatePayFine == null) {
        break missingId;
      }

      id = R.id.constraintLayoutReferenceNumberPayFine;
      ConstraintLayout constraintLayoutReferenceNumberPayFine = rootView.findViewById(id);
      if (constraintLayoutReferenceNumberPayFine == null) {
        break missingId;
      }

      id = R.id.eightyFiveGuideline;
      Guideline eightyFiveGuideline = rootView.findViewById(id);
      if (eightyFiveGuideline == null) {
        break missingId;
      }

      id = R.id.ivPayIcon;
      ImageView ivPayIcon = rootView.findViewById(id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.leftMargin;
      Guideline leftMargin = rootView.findViewById(id);
      if (leftMargin == null) {
        break missingId;
      }

      // The local variable, like the field, drops the underscore that appears in the resource id.
      id = R.id.leftMargin_1;
      Guideline leftMargin1 = rootView.findViewById(id);
      if (leftMargin1 == null) {
        break missingId;
      }

      id = R.id.llAmountDue;
      LinearLayout llAmountDue = rootView.findViewById(id);
      if (llAmountDue == null) {
        break missingId;
      }

      id = R.id.llBottomFooter;
      LinearLayout llBottomFooter = rootView.findViewById(id);
      if (llBottomFooter == null) {
        break missingId;
      }

      id = R.id.llDueDate;
      LinearLayout llDueDate = rootView.findViewById(id);
      if (llDueDate == null) {
        break missingId;
      }

      id = R.id.llReferenceNumber;
      LinearLayout llReferenceNumber = rootView.findViewById(id);
      if (llReferenceNumber == null) {
        break missingId;
      }

      id = R.id.payFineConstraintLayoutEditAmountDue;
      ConstraintLayout payFineConstraintLayoutEditAmountDue = rootView.findViewById(id);
      if (payFineConstraintLayoutEditAmountDue == null) {
        break missingId;
      }

      id = R.id.payFineEtAmountDue;
      // The found view is cast to EditText at this assignment without a check. A view of another
      // type under this id therefore throws ClassCastException here, not a NullPointerException.
      EditText payFineEtAmountDue = rootView.findViewById(id);
      if (payFineEtAmountDue == null) {
        break missingId;
      }

      id = R.id.payFineInfoTotal;
      TextView payFineInfoTotal = rootView.findViewById(id);
      if (payFineInfoTotal == null) {
        break missingId;
      }

      id = R.id.rightMargin;
      Guideline rightMargin = rootView.findViewById(id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.rightMargin_1;
      Guideline rightMargin1 = rootView.findViewById(id);
      if (rightMargin1 == null) {
        break missingId;
      }

      id = R.id.textBlockMargin1;
      Guideline textBlockMargin1 = rootView.findViewById(id);
      if (textBlockMargin1 == null) {
        break missingId;
      }

      id = R.id.textBlockMarginDate;
      Guideline textBlockMarginDate = rootView.findViewById(id);
      if (textBlockMarginDate == null) {
        break missingId;
      }

      id = R.id.textBlockMarginNoPlate;
      Guideline textBlockMarginNoPlate = rootView.findViewById(id);
      if (textBlockMarginNoPlate == null) {
        break missingId;
      }

      id = R.id.textBlockMarginPointFive;
      Guideline textBlockMarginPointFive = rootView.findViewById(id);
      if (textBlockMarginPointFive == null) {
        break missingId;
      }

      id = R.id.textMarginPointTwo;
      Guideline textMarginPointTwo = rootView.findViewById(id);
      if (textMarginPointTwo == null) {
        break missingId;
      }

      id = R.id.trafficDate;
      TextView trafficDate = rootView.findViewById(id);
      if (trafficDate == null) {
        break missingId;
      }

      id = R.id.trafficNumber;
      TextView trafficNumber = rootView.findViewById(id);
      if (trafficNumber == null) {
        break missingId;
      }

      id = R.id.trafficNumberPlate;
      TextView trafficNumberPlate = rootView.findViewById(id);
      if (trafficNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvAmountDueLabel;
      TextView tvAmountDueLabel = rootView.findViewById(id);
      if (tvAmountDueLabel == null) {
        break missingId;
      }

      id = R.id.tvMarginPointFive;
      Guideline tvMarginPointFive = rootView.findViewById(id);
      if (tvMarginPointFive == null) {
        break missingId;
      }

      id = R.id.tvPayBillDueDate;
      TextView tvPayBillDueDate = rootView.findViewById(id);
      if (tvPayBillDueDate == null) {
        break missingId;
      }

      id = R.id.tvTrafficDateDescription;
      TextView tvTrafficDateDescription = rootView.findViewById(id);
      if (tvTrafficDateDescription == null) {
        break missingId;
      }

      id = R.id.tvTrafficNumberDescription;
      TextView tvTrafficNumberDescription = rootView.findViewById(id);
      if (tvTrafficNumberDescription == null) {
        break missingId;
      }

      id = R.id.tvTrafficNumberPlateDescription;
      TextView tvTrafficNumberPlateDescription = rootView.findViewById(id);
      if (tvTrafficNumberPlateDescription == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded. The cast assumes the layout's root is
      // a ConstraintLayout, and any other root type throws ClassCastException.
      return new ContentTrafficAccountInformationBinding((ConstraintLayout) rootView,
          btnCancelPayFine, btnChargePayFine, centerMargin, constraintLayoutAmountDue,
          constraintLayoutDatePayFine, constraintLayoutNumberPlatePayFine,
          constraintLayoutReferenceNumberPayFine, eightyFiveGuideline, ivPayIcon, leftMargin,
          leftMargin1, llAmountDue, llBottomFooter, llDueDate, llReferenceNumber,
          payFineConstraintLayoutEditAmountDue, payFineEtAmountDue, payFineInfoTotal, rightMargin,
          rightMargin1, textBlockMargin1, textBlockMarginDate, textBlockMarginNoPlate,
          textBlockMarginPointFive, textMarginPointTwo, trafficDate, trafficNumber,
          trafficNumberPlate, tvAmountDueLabel, tvMarginPointFive, tvPayBillDueDate,
          tvTrafficDateDescription, tvTrafficNumberDescription, tvTrafficNumberPlateDescription);
    }
    // getResourceName gives the full package:type/entry form of the failing id. The message
    // therefore names the exact id that was missing, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix fetched from StringTable, with the resource name appended. A
    // NullPointerException is thrown because each field is declared @NonNull and one view was
    // null.
    throw new NullPointerException(StringTable.lookup(23654).concat(missingId));
  }
}
