/*
 * Binds a layout whose root is a ConstraintLayout and exposes twenty-four child views as final
 * fields: buttons, cards, icons, text views, nested ConstraintLayouts and five Guidelines. Both
 * inflate overloads inflate the layout without attaching, optionally add it to a parent and pass
 * the root to bind. bind resolves the children in constructor parameter order and builds the
 * binding only once all twenty-four are found. The first missing view stops the search, and its
 * resource name goes into a NullPointerException.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.strings2.StringTable;

public final class DialogFragmentPrintReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as View, so any view class at that id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Guidelines are invisible ConstraintLayout helpers; exposing them lets callers move them at run
   * time, for instance through setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineHorizontal10;

  @NonNull
  public final Guideline guidelineHorizontal35;

  @NonNull
  public final Guideline guidelineHorizontal351;

  @NonNull
  public final Guideline guidelineVertical25;

  @NonNull
  public final Guideline guidelineVertical75;

  /**
   * Both this and llSendReceipt are typed ConstraintLayout, so a different view class at either id
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llPrintReceipt;

  @NonNull
  public final ConstraintLayout llSendReceipt;

  /**
   * Typed MaterialCardView, like printMerchantReceiptButton, so the view at this id must be a
   * card, not a button class.
   */
  @NonNull
  public final MaterialCardView printCustomerReceiptButton;

  @NonNull
  public final ImageView printIcon;

  @NonNull
  public final MaterialCardView printMerchantReceiptButton;

  @NonNull
  public final TextView printTextView;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final TextView sendTextView;

  /**
   * statusImg, txtStatus and txtStatusDetail are plain ImageView and TextView fields, so callers
   * set their image and text on them directly.
   */
  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView subtitleTextview;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusDetail;

  /**
   * The constructor only stores references; bind guarantees that none of its arguments is null.
   */
  private DialogFragmentPrintReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull MaterialButton btnDone, @NonNull LinearLayout container,
      @NonNull View divider, @NonNull Guideline guidelineHorizontal10,
      @NonNull Guideline guidelineHorizontal35, @NonNull Guideline guidelineHorizontal351,
      @NonNull Guideline guidelineVertical25, @NonNull Guideline guidelineVertical75,
      @NonNull ConstraintLayout llPrintReceipt, @NonNull ConstraintLayout llSendReceipt,
      @NonNull MaterialCardView printCustomerReceiptButton, @NonNull ImageView printIcon,
      @NonNull MaterialCardView printMerchantReceiptButton, @NonNull TextView printTextView,
      @NonNull ImageView sendIcon, @NonNull TextView sendTextView, @NonNull ImageView statusImg,
      @NonNull TextView subtitleTextview, @NonNull ConstraintLayout titleBar,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout topContainer,
      @NonNull TextView txtStatus, @NonNull TextView txtStatusDetail) {
    // Assignment order here has no effect; every field is final and set exactly once.
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnDone = btnDone;
    this.container = container;
    this.divider = divider;
    this.guidelineHorizontal10 = guidelineHorizontal10;
    this.guidelineHorizontal35 = guidelineHorizontal35;
    this.guidelineHorizontal351 = guidelineHorizontal351;
    this.guidelineVertical25 = guidelineVertical25;
    this.guidelineVertical75 = guidelineVertical75;
    this.llPrintReceipt = llPrintReceipt;
    this.llSendReceipt = llSendReceipt;
    this.printCustomerReceiptButton = printCustomerReceiptButton;
    this.printIcon = printIcon;
    this.printMerchantReceiptButton = printMerchantReceiptButton;
    this.printTextView = printTextView;
    this.sendIcon = sendIcon;
    this.sendTextView = sendTextView;
    this.statusImg = statusImg;
    this.subtitleTextview = subtitleTextview;
    this.titleBar = titleBar;
    this.titleTextView = titleTextView;
    this.topContainer = topContainer;
    this.txtStatus = txtStatus;
    this.txtStatusDetail = txtStatusDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogFragmentPrintReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent must stay false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPrintReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the new root instead of the parent, which bind
    // needs to search from and cast.
    View root = inflater.inflate(2131558574, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPrintReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so the break carries the unresolved id to the throw
    // below; views after the first miss are never looked up.
    missingId: {
      id = 2131361936;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131361992;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      // This id comes from the imported Material R class, not a literal, but it is found in the
      // root the same way as the rest.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131362384;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The guideline lookups follow field order, not id order: guidelineHorizontal351's id sorts
      // between guidelineHorizontal10's and guidelineHorizontal35's but is checked after both.
      id = 2131362577;
      Guideline guidelineHorizontal10 = rootView.findViewById(id);
      if (guidelineHorizontal10 == null) {
        break missingId;
      }

      id = 2131362582;
      Guideline guidelineHorizontal35 = rootView.findViewById(id);
      if (guidelineHorizontal35 == null) {
        break missingId;
      }

      id = 2131362578;
      Guideline guidelineHorizontal351 = rootView.findViewById(id);
      if (guidelineHorizontal351 == null) {
        break missingId;
      }

      id = 2131362583;
      Guideline guidelineVertical25 = rootView.findViewById(id);
      if (guidelineVertical25 == null) {
        break missingId;
      }

      id = 2131362584;
      Guideline guidelineVertical75 = rootView.findViewById(id);
      if (guidelineVertical75 == null) {
        break missingId;
      }

      id = 2131362849;
      ConstraintLayout llPrintReceipt = rootView.findViewById(id);
      if (llPrintReceipt == null) {
        break missingId;
      }

      id = 2131362855;
      ConstraintLayout llSendReceipt = rootView.findViewById(id);
      if (llSendReceipt == null) {
        break missingId;
      }

      // Both receipt cards and the print icon and text are required; the layout must keep all four
      // ids or every bind call throws.
      id = 2131363109;
      MaterialCardView printCustomerReceiptButton = rootView.findViewById(id);
      if (printCustomerReceiptButton == null) {
        break missingId;
      }

      id = 2131363112;
      ImageView printIcon = rootView.findViewById(id);
      if (printIcon == null) {
        break missingId;
      }

      id = 2131363113;
      MaterialCardView printMerchantReceiptButton = rootView.findViewById(id);
      if (printMerchantReceiptButton == null) {
        break missingId;
      }

      id = 2131363117;
      TextView printTextView = rootView.findViewById(id);
      if (printTextView == null) {
        break missingId;
      }

      id = 2131363268;
      ImageView sendIcon = rootView.findViewById(id);
      if (sendIcon == null) {
        break missingId;
      }

      id = 2131363271;
      TextView sendTextView = rootView.findViewById(id);
      if (sendTextView == null) {
        break missingId;
      }

      id = 2131363411;
      ImageView statusImg = rootView.findViewById(id);
      if (statusImg == null) {
        break missingId;
      }

      id = 2131363429;
      TextView subtitleTextview = rootView.findViewById(id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = 2131363528;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131363530;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131363549;
      ConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = 2131363787;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = 2131363788;
      TextView txtStatusDetail = rootView.findViewById(id);
      if (txtStatusDetail == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; several share a type, such as
      // the five Guidelines and the many TextViews, so a swap would still compile but bind the
      // wrong views.
      return new DialogFragmentPrintReceiptBinding((ConstraintLayout) rootView, backIcon, btnDone,
          container, divider, guidelineHorizontal10, guidelineHorizontal35, guidelineHorizontal351,
          guidelineVertical25, guidelineVertical75, llPrintReceipt, llSendReceipt,
          printCustomerReceiptButton, printIcon, printMerchantReceiptButton, printTextView,
          sendIcon, sendTextView, statusImg, subtitleTextview, titleBar, titleTextView, topContainer,
          txtStatus, txtStatusDetail);
    }
    // getResourceName yields the package-qualified name of the missing id for the message and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a looked-up prefix joined to that name, and NullPointerException is thrown
    // whichever view was missing.
    throw new NullPointerException(StringTable.lookup(11531).concat(missingId));
  }
}
