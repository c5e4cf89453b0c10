/*
 * Binds a ConstraintLayout root to 23 child views of a wallet top-up instructions screen: a
 * MaterialToolbar, two CardViews, a ScrollView and nineteen TextViews, each held in a public final
 * field. inflate creates the views and calls bind, which looks up every child by id in a fixed
 * order. At the first child that is absent, bind throws a NullPointerException naming that
 * resource. No included layouts are nested here, so bind does only lookups and casts. The private
 * constructor runs only once all 23 views are in hand, and an instance holds nothing beyond these
 * references.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings2.StringTable;

public final class ActivityWalletTopUpInstructionsATMBinding implements ViewBinding {

	/**
	 * The layout's own root, returned by getRoot; it is the view bind was given, cast to
	 * ConstraintLayout.
	 */
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootView;

	/**
	 * Each public field is assigned once in the constructor and is non-null for any instance that
	 * bind returns.
	 */
	@NonNull
	public final com.google.android.material.appbar.MaterialToolbar appToolbar;
	@NonNull
	public final androidx.cardview.widget.CardView topUpWalletAccountDetailsCardView;
	@NonNull
	public final android.widget.TextView topUpWalletAccountNameTextView;
	@NonNull
	public final android.widget.TextView topUpWalletAccountNameTextViewLabel;
	@NonNull
	public final android.widget.TextView topUpWalletAccountNumberTextView;
	@NonNull
	public final android.widget.TextView topUpWalletAccountNumberTextViewLabel;
	@NonNull
	public final android.widget.TextView topUpWalletAccountTypeTextView;
	@NonNull
	public final android.widget.TextView topUpWalletAccountTypeTextViewLabel;
	@NonNull
	public final android.widget.TextView topUpWalletBankViewLabel;
	@NonNull
	public final android.widget.TextView topUpWalletBranchCodeTextView;
	@NonNull
	public final android.widget.TextView topUpWalletBranchCodeViewLabel;
	@NonNull
	public final android.widget.TextView topUpWalletInstructions;
	@NonNull
	public final android.widget.TextView topUpWalletInstructionsDaysTextView;
	@NonNull
	public final android.widget.TextView topUpWalletInstructionsEasyTextView;
	@NonNull
	public final android.widget.TextView topUpWalletInstructionsLearnLinkTextView;
	@NonNull
	public final android.widget.TextView topUpWalletInstructionsNotifyTextView;
	/**
	 * Views nested inside this ScrollView or the CardViews are still found by bind, because
	 * findViewById searches every descendant of rootView.
	 */
	@NonNull
	public final android.widget.ScrollView topUpWalletInstructionsScrollView;
	@NonNull
	public final android.widget.TextView topUpWalletInstructionsTextView1;
	@NonNull
	public final androidx.cardview.widget.CardView topUpWalletInstructionsWalletIdCardView;
	@NonNull
	public final android.widget.TextView topUpWalletInstructionsWalletIdTextView;
	@NonNull
	public final android.widget.TextView topUpWalletRefBankTextView;
	@NonNull
	public final android.widget.TextView topUpWalletRefViewLabel;
	@NonNull
	public final android.widget.TextView topUpWalletRefWalletIdTextView;

	/**
	 * Private, so only bind creates instances; most parameters share the type TextView, so
	 * swapping two arguments in the call from bind would compile and silently mix up fields.
	 */
	private ActivityWalletTopUpInstructionsATMBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar appToolbar
		, @NonNull androidx.cardview.widget.CardView topUpWalletAccountDetailsCardView
		, @NonNull android.widget.TextView topUpWalletAccountNameTextView
		, @NonNull android.widget.TextView topUpWalletAccountNameTextViewLabel
		, @NonNull android.widget.TextView topUpWalletAccountNumberTextView
		, @NonNull android.widget.TextView topUpWalletAccountNumberTextViewLabel
		, @NonNull android.widget.TextView topUpWalletAccountTypeTextView
		, @NonNull android.widget.TextView topUpWalletAccountTypeTextViewLabel
		, @NonNull android.widget.TextView topUpWalletBankViewLabel
		, @NonNull android.widget.TextView topUpWalletBranchCodeTextView
		, @NonNull android.widget.TextView topUpWalletBranchCodeViewLabel
		, @NonNull android.widget.TextView topUpWalletInstructions
		, @NonNull android.widget.TextView topUpWalletInstructionsDaysTextView
		, @NonNull android.widget.TextView topUpWalletInstructionsEasyTextView
		, @NonNull android.widget.TextView topUpWalletInstructionsLearnLinkTextView
		, @NonNull android.widget.TextView topUpWalletInstructionsNotifyTextView
		, @NonNull android.widget.ScrollView topUpWalletInstructionsScrollView
		, @NonNull android.widget.TextView topUpWalletInstructionsTextView1
		, @NonNull androidx.cardview.widget.CardView topUpWalletInstructionsWalletIdCardView
		, @NonNull android.widget.TextView topUpWalletInstructionsWalletIdTextView
		, @NonNull android.widget.TextView topUpWalletRefBankTextView
		, @NonNull android.widget.TextView topUpWalletRefViewLabel
		, @NonNull android.widget.TextView topUpWalletRefWalletIdTextView) {
		this.rootView = rootView;
		this.appToolbar = appToolbar;
		this.topUpWalletAccountDetailsCardView = topUpWalletAccountDetailsCardView;
		this.topUpWalletAccountNameTextView = topUpWalletAccountNameTextView;
		this.topUpWalletAccountNameTextViewLabel = topUpWalletAccountNameTextViewLabel;
		this.topUpWalletAccountNumberTextView = topUpWalletAccountNumberTextView;
		this.topUpWalletAccountNumberTextViewLabel = topUpWalletAccountNumberTextViewLabel;
		this.topUpWalletAccountTypeTextView = topUpWalletAccountTypeTextView;
		this.topUpWalletAccountTypeTextViewLabel = topUpWalletAccountTypeTextViewLabel;
		this.topUpWalletBankViewLabel = topUpWalletBankViewLabel;
		this.topUpWalletBranchCodeTextView = topUpWalletBranchCodeTextView;
		this.topUpWalletBranchCodeViewLabel = topUpWalletBranchCodeViewLabel;
		this.topUpWalletInstructions = topUpWalletInstructions;
		this.topUpWalletInstructionsDaysTextView = topUpWalletInstructionsDaysTextView;
		this.topUpWalletInstructionsEasyTextView = topUpWalletInstructionsEasyTextView;
		this.topUpWalletInstructionsLearnLinkTextView = topUpWalletInstructionsLearnLinkTextView;
		this.topUpWalletInstructionsNotifyTextView = topUpWalletInstructionsNotifyTextView;
		this.topUpWalletInstructionsScrollView = topUpWalletInstructionsScrollView;
		this.topUpWalletInstructionsTextView1 = topUpWalletInstructionsTextView1;
		this.topUpWalletInstructionsWalletIdCardView = topUpWalletInstructionsWalletIdCardView;
		this.topUpWalletInstructionsWalletIdTextView = topUpWalletInstructionsWalletIdTextView;
		this.topUpWalletRefBankTextView = topUpWalletRefBankTextView;
		this.topUpWalletRefViewLabel = topUpWalletRefViewLabel;
		this.topUpWalletRefWalletIdTextView = topUpWalletRefWalletIdTextView;
	}

	@Override
	@NonNull
	public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityWalletTopUpInstructionsATMBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the returned root is not attached and takes no layout params from a
		// parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityWalletTopUpInstructionsATMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attach false and adding the view afterwards keeps the inflated view as
		// the root given to bind in both cases; attachToParent true with a null parent throws
		// NullPointerException at addView.
		View root = inflater.inflate(2131558475, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityWalletTopUpInstructionsATMBinding bind(@NonNull View rootView) {
		// A missing view leaves the block with its id, which names it in the exception.
		int id;
		missingId: {
			// id is overwritten before each lookup, so after a break it names exactly the view
			// that was absent.
			id = 2131361924;
			// A view with this id but another type fails the generic assignment with
			// ClassCastException rather than reaching the null check.
			com.google.android.material.appbar.MaterialToolbar appToolbar = rootView.findViewById(id);
			if (appToolbar == null) {
				break missingId;
			}

			id = 2131363556;
			// First of two CardViews; each is looked up by its own id, independently of the views
			// it contains.
			androidx.cardview.widget.CardView topUpWalletAccountDetailsCardView = rootView.findViewById(id);
			if (topUpWalletAccountDetailsCardView == null) {
				break missingId;
			}

			// Value and label are separate views with separate ids, and both must exist for bind
			// to succeed.
			id = 2131363557;
			TextView topUpWalletAccountNameTextView = rootView.findViewById(id);
			if (topUpWalletAccountNameTextView == null) {
				break missingId;
			}

			id = 2131363558;
			TextView topUpWalletAccountNameTextViewLabel = rootView.findViewById(id);
			if (topUpWalletAccountNameTextViewLabel == null) {
				break missingId;
			}

			id = 2131363559;
			TextView topUpWalletAccountNumberTextView = rootView.findViewById(id);
			if (topUpWalletAccountNumberTextView == null) {
				break missingId;
			}

			id = 2131363560;
			TextView topUpWalletAccountNumberTextViewLabel = rootView.findViewById(id);
			if (topUpWalletAccountNumberTextViewLabel == null) {
				break missingId;
			}

			id = 2131363561;
			TextView topUpWalletAccountTypeTextView = rootView.findViewById(id);
			if (topUpWalletAccountTypeTextView == null) {
				break missingId;
			}

			id = 2131363562;
			TextView topUpWalletAccountTypeTextViewLabel = rootView.findViewById(id);
			if (topUpWalletAccountTypeTextViewLabel == null) {
				break missingId;
			}

			// This label has no paired value field in this class; it is checked like every other
			// view.
			id = 2131363564;
			TextView topUpWalletBankViewLabel = rootView.findViewById(id);
			if (topUpWalletBankViewLabel == null) {
				break missingId;
			}

			id = 2131363565;
			TextView topUpWalletBranchCodeTextView = rootView.findViewById(id);
			if (topUpWalletBranchCodeTextView == null) {
				break missingId;
			}

			id = 2131363566;
			TextView topUpWalletBranchCodeViewLabel = rootView.findViewById(id);
			if (topUpWalletBranchCodeViewLabel == null) {
				break missingId;
			}

			// From here on, the declarations spell out android.widget.TextView, which is the same
			// type as the imported TextView.
			id = 2131363569;
			android.widget.TextView topUpWalletInstructions = rootView.findViewById(id);
			if (topUpWalletInstructions == null) {
				break missingId;
			}

			id = 2131363570;
			android.widget.TextView topUpWalletInstructionsDaysTextView = rootView.findViewById(id);
			if (topUpWalletInstructionsDaysTextView == null) {
				break missingId;
			}

			id = 2131363571;
			android.widget.TextView topUpWalletInstructionsEasyTextView = rootView.findViewById(id);
			if (topUpWalletInstructionsEasyTextView == null) {
				break missingId;
			}

			id = 2131363572;
			android.widget.TextView topUpWalletInstructionsLearnLinkTextView = rootView.findViewById(id);
			if (topUpWalletInstructionsLearnLinkTextView == null) {
				break missingId;
			}

			id = 2131363573;
			android.widget.TextView topUpWalletInstructionsNotifyTextView = rootView.findViewById(id);
			if (topUpWalletInstructionsNotifyTextView == null) {
				break missingId;
			}

			// The container is itself a bound field, so changing its type in the layout also
			// requires changing this declaration and the field.
			id = 2131363574;
			android.widget.ScrollView topUpWalletInstructionsScrollView = rootView.findViewById(id);
			if (topUpWalletInstructionsScrollView == null) {
				break missingId;
			}

			id = 2131363575;
			android.widget.TextView topUpWalletInstructionsTextView1 = rootView.findViewById(id);
			if (topUpWalletInstructionsTextView1 == null) {
				break missingId;
			}

			id = 2131363576;
			// Second CardView, checked in the same way as the first.
			androidx.cardview.widget.CardView topUpWalletInstructionsWalletIdCardView = rootView.findViewById(id);
			if (topUpWalletInstructionsWalletIdCardView == null) {
				break missingId;
			}

			id = 2131363577;
			android.widget.TextView topUpWalletInstructionsWalletIdTextView = rootView.findViewById(id);
			if (topUpWalletInstructionsWalletIdTextView == null) {
				break missingId;
			}

			id = 2131363578;
			android.widget.TextView topUpWalletRefBankTextView = rootView.findViewById(id);
			if (topUpWalletRefBankTextView == null) {
				break missingId;
			}

			id = 2131363579;
			android.widget.TextView topUpWalletRefViewLabel = rootView.findViewById(id);
			if (topUpWalletRefViewLabel == null) {
				break missingId;
			}

			// Last lookup; if it succeeds, every local is known to be non-null, and the block
			// returns without reaching the throw.
			id = 2131363580;
			TextView topUpWalletRefWalletIdTextView = rootView.findViewById(id);
			if (topUpWalletRefWalletIdTextView == null) {
				break missingId;
			}

			// The argument order here must match the constructor parameter by parameter, and the
			// cast fails with ClassCastException if rootView is not a ConstraintLayout.
			return new ActivityWalletTopUpInstructionsATMBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, appToolbar
				, topUpWalletAccountDetailsCardView
				, topUpWalletAccountNameTextView
				, topUpWalletAccountNameTextViewLabel
				, topUpWalletAccountNumberTextView
				, topUpWalletAccountNumberTextViewLabel
				, topUpWalletAccountTypeTextView
				, topUpWalletAccountTypeTextViewLabel
				, topUpWalletBankViewLabel
				, topUpWalletBranchCodeTextView
				, topUpWalletBranchCodeViewLabel
				, topUpWalletInstructions
				, topUpWalletInstructionsDaysTextView
				, topUpWalletInstructionsEasyTextView
				, topUpWalletInstructionsLearnLinkTextView
				, topUpWalletInstructionsNotifyTextView
				, topUpWalletInstructionsScrollView
				, topUpWalletInstructionsTextView1
				, topUpWalletInstructionsWalletIdCardView
				, topUpWalletInstructionsWalletIdTextView
				, topUpWalletRefBankTextView
				, topUpWalletRefViewLabel
				, topUpWalletRefWalletIdTextView);
		}
		// Only reached through a break; getResourceName throws Resources.NotFoundException if the
		// id is unknown to the resources.
		String missingId = rootView.getResources().getResourceName(id);
		// The resource name is appended to a prefix read from StringTable, and the error is raised
		// as a NullPointerException.
		throw new NullPointerException(StringTable.get(64365).concat(missingId));
	}
}
