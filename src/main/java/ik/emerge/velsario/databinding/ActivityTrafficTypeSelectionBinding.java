/*
 * Wraps the inflated traffic type selection layout so that its views can be reached through typed
 * fields instead of repeated lookups. A caller gets an instance either from inflate, which
 * inflates the layout and hands its root to bind, or by passing an already inflated root to bind
 * directly. bind looks up every listed id under the root and fails with a NullPointerException
 * naming the first id it cannot find. Only then does it build the object, so a returned binding
 * has every field set. After that the fields never change, and getRoot gives back the same top
 * ConstraintLayout that bind received.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ActivityTrafficTypeSelectionBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; it is the exact view passed to bind, not
   * a copy or a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTrafficFineAccount;

  /**
   * Held as a plain View, unlike the button above it, so bind accepts whatever view class carries
   * this id in the layout.
   */
  @NonNull
  public final View btnTrafficNoticeAccount;

  /**
   * Guidelines are required like every other field here: removing one from the layout, even if
   * nothing reads it, makes bind throw.
   */
  @NonNull
  public final Guideline centerMargin;

  @NonNull
  public final ConstraintLayout constraintLayoutIvTvsBlockTraffic;

  @NonNull
  public final EditText etEnterTrafficReference;

  @NonNull
  public final Guideline fortyGuideline;

  @NonNull
  public final ConstraintLayout framelayoutTrafficLogo;

  @NonNull
  public final ImageView ivTrafficBoxedLogo;

  @NonNull
  public final ImageView ivTrafficLogo;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llReferenceNumber;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline seventyGuideline;

  @NonNull
  public final RelativeLayout subheadingBillPaymentsTrafficAccountSelection;

  @NonNull
  public final Guideline textBlockMargin;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final ImageView trafficAccountSelectionBase;

  @NonNull
  public final ImageView trafficAccountSelectionNextTick;

  @NonNull
  public final TextView trafficAccountSelectionNextTv;

  @NonNull
  public final TextView tvEnterTrafficNumber;

  @NonNull
  public final TextView tvHeadingSelectAccount;

  @NonNull
  public final TextView tvSubheadingBillPaymentsTrafficAccountSelection;

  @NonNull
  public final TextView tvTrafficInfo;

  private ActivityTrafficTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTrafficFineAccount, @NonNull View btnTrafficNoticeAccount,
      @NonNull Guideline centerMargin, @NonNull ConstraintLayout constraintLayoutIvTvsBlockTraffic,
      @NonNull EditText etEnterTrafficReference, @NonNull Guideline fortyGuideline,
      @NonNull ConstraintLayout framelayoutTrafficLogo, @NonNull ImageView ivTrafficBoxedLogo,
      @NonNull ImageView ivTrafficLogo, @NonNull Guideline leftMargin,
      @NonNull LinearLayout llReferenceNumber, @NonNull Guideline rightMargin,
      @NonNull Guideline seventyGuideline,
      @NonNull RelativeLayout subheadingBillPaymentsTrafficAccountSelection,
      @NonNull Guideline textBlockMargin, @NonNull ConstraintLayout topConstraintLayout,
      @NonNull ImageView trafficAccountSelectionBase,
      @NonNull ImageView trafficAccountSelectionNextTick,
      @NonNull TextView trafficAccountSelectionNextTv, @NonNull TextView tvEnterTrafficNumber,
      @NonNull TextView tvHeadingSelectAccount,
      @NonNull TextView tvSubheadingBillPaymentsTrafficAccountSelection,
      @NonNull TextView tvTrafficInfo) {
    this.rootView = rootView;
    this.btnTrafficFineAccount = btnTrafficFineAccount;
    this.btnTrafficNoticeAccount = btnTrafficNoticeAccount;
    this.centerMargin = centerMargin;
    this.constraintLayoutIvTvsBlockTraffic = constraintLayoutIvTvsBlockTraffic;
    this.etEnterTrafficReference = etEnterTrafficReference;
    this.fortyGuideline = fortyGuideline;
    this.framelayoutTrafficLogo = framelayoutTrafficLogo;
    this.ivTrafficBoxedLogo = ivTrafficBoxedLogo;
    this.ivTrafficLogo = ivTrafficLogo;
    this.leftMargin = leftMargin;
    this.llReferenceNumber = llReferenceNumber;
    this.rightMargin = rightMargin;
    this.seventyGuideline = seventyGuideline;
    this.subheadingBillPaymentsTrafficAccountSelection = subheadingBillPaymentsTrafficAccountSelection;
    this.textBlockMargin = textBlockMargin;
    this.topConstraintLayout = topConstraintLayout;
    this.trafficAccountSelectionBase = trafficAccountSelectionBase;
    this.trafficAccountSelectionNextTick = trafficAccountSelectionNextTick;
    this.trafficAccountSelectionNextTv = trafficAccountSelectionNextTv;
    this.tvEnterTrafficNumber = tvEnterTrafficNumber;
    this.tvHeadingSelectAccount = tvHeadingSelectAccount;
    this.tvSubheadingBillPaymentsTrafficAccountSelection = tvSubheadingBillPaymentsTrafficAccountSelection;
    this.tvTrafficInfo = tvTrafficInfo;
  }

  /**
   * Satisfies ViewBinding and returns the same ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityTrafficTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: when LayoutInflater attaches, it returns the parent rather than
    // the layout's own root, and bind needs that root. The parent is still passed so its layout
    // params are built for the new view.
    View root = inflater.inflate(R.layout.activity_traffic_type_selection, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw NullPointerException from bind if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required id is absent and ClassCastException if the root or a
   * found view has an unexpected class.
   */
  @NonNull
  public static ActivityTrafficTypeSelectionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Every break leaves this block without reaching the return and drops to the error path below,
    // with id still holding the id that failed. For example, if etEnterTrafficReference is
    // missing, four lookups succeed, id becomes R.id.etEnterTrafficReference, the fifth check
    // breaks, and the message ends with that id's resource name.
    missingId: {
      id = R.id.btnTrafficFineAccount;
      // findViewById searches rootView itself and all its descendants, returning the first match.
      // Assigning to a MaterialButton casts the result, so a view of another class under this id
      // raises ClassCastException here instead of taking the null path.
      MaterialButton btnTrafficFineAccount = rootView.findViewById(id);
      if (btnTrafficFineAccount == null) {
        break missingId;
      }

      id = R.id.btnTrafficNoticeAccount;
      View btnTrafficNoticeAccount = rootView.findViewById(id);
      if (btnTrafficNoticeAccount == null) {
        break missingId;
      }

      id = R.id.centerMargin;
      Guideline centerMargin = rootView.findViewById(id);
      if (centerMargin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutIvTvsBlockTraffic;
      ConstraintLayout constraintLayoutIvTvsBlockTraffic = rootView.findViewById(id);
      if (constraintLayoutIvTvsBlockTraffic == null) {
        break missingId;
      }

      id = R.id.etEnterTrafficReference;
      EditText etEnterTrafficReference = rootView.findViewById(id);
      if (etEnterTrafficReference == null) {
        break missingId;
      }

      id = R.id.fortyGuideline;
      Guideline fortyGuideline = rootView.findViewById(id);
      if (fortyGuideline == null) {
        break missingId;
      }

      id = R.id.framelayoutTrafficLogo;
      ConstraintLayout framelayoutTrafficLogo = rootView.findViewById(id);
      if (framelayoutTrafficLogo == null) {
        break missingId;
      }

      id = R.id.ivTrafficBoxedLogo;
      ImageView ivTrafficBoxedLogo = rootView.findViewById(id);
      if (ivTrafficBoxedLogo == null) {
        break missingId;
      }

      id = R.id.ivTrafficLogo;
      ImageView ivTrafficLogo = rootView.findViewById(id);
      if (ivTrafficLogo == null) {
        break missingId;
      }

      id = R.id.leftMargin;
      Guideline leftMargin = rootView.findViewById(id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.llReferenceNumber;
      LinearLayout llReferenceNumber = rootView.findViewById(id);
      if (llReferenceNumber == null) {
        break missingId;
      }

      id = R.id.rightMargin;
      Guideline rightMargin = rootView.findViewById(id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.seventyGuideline;
      Guideline seventyGuideline = rootView.findViewById(id);
      if (seventyGuideline == null) {
        break missingId;
      }

      id = R.id.subheadingBillPaymentsTrafficAccountSelection;
      RelativeLayout subheadingBillPaymentsTrafficAccountSelection = rootView.findViewById(id);
      if (subheadingBillPaymentsTrafficAccountSelection == null) {
        break missingId;
      }

      id = R.id.textBlockMargin;
      Guideline textBlockMargin = rootView.findViewById(id);
      if (textBlockMargin == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = rootView.findViewById(id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.trafficAccountSelectionBase;
      ImageView trafficAccountSelectionBase = rootView.findViewById(id);
      if (trafficAccountSelectionBase == null) {
        break missingId;
      }

      id = R.id.trafficAccountSelectionNextTick;
      ImageView trafficAccountSelectionNextTick = rootView.findViewById(id);
      if (trafficAccountSelectionNextTick == null) {
        break missingId;
      }

      id = R.id.trafficAccountSelectionNextTv;
      TextView trafficAccountSelectionNextTv = rootView.findViewById(id);
      if (trafficAccountSelectionNextTv == null) {
        break missingId;
      }

      id = R.id.tvEnterTrafficNumber;
      TextView tvEnterTrafficNumber = rootView.findViewById(id);
      if (tvEnterTrafficNumber == null) {
        break missingId;
      }

      id = R.id.tvHeadingSelectAccount;
      TextView tvHeadingSelectAccount = rootView.findViewById(id);
      if (tvHeadingSelectAccount == null) {
        break missingId;
      }

      id = R.id.tvSubheadingBillPaymentsTrafficAccountSelection;
      TextView tvSubheadingBillPaymentsTrafficAccountSelection = rootView.findViewById(id);
      if (tvSubheadingBillPaymentsTrafficAccountSelection == null) {
        break missingId;
      }

      id = R.id.tvTrafficInfo;
      TextView tvTrafficInfo = rootView.findViewById(id);
      if (tvTrafficInfo == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's top ConstraintLayout. Passing a child view
      // or a root of another class throws ClassCastException even after every lookup has
      // succeeded.
      return new ActivityTrafficTypeSelectionBinding((ConstraintLayout) rootView,
          btnTrafficFineAccount, btnTrafficNoticeAccount, centerMargin,
          constraintLayoutIvTvsBlockTraffic, etEnterTrafficReference, fortyGuideline,
          framelayoutTrafficLogo, ivTrafficBoxedLogo, ivTrafficLogo, leftMargin, llReferenceNumber,
          rightMargin, seventyGuideline, subheadingBillPaymentsTrafficAccountSelection,
          textBlockMargin, topConstraintLayout, trafficAccountSelectionBase,
          trafficAccountSelectionNextTick, trafficAccountSelectionNextTv, tvEnterTrafficNumber,
          tvHeadingSelectAccount, tvSubheadingBillPaymentsTrafficAccountSelection, tvTrafficInfo);
    }
    // getResourceName gives the fully qualified package:type/entry form of the failing id. Because
    // id was set before each lookup, this is always the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // The text from StringTable.lookup(51096) is placed before the resource name, so the message
    // identifies which view was missing.
    throw new NullPointerException(StringTable.lookup(51096).concat(missingId));
  }
}
