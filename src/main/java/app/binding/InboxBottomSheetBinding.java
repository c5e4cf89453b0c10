package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;

import app.notify.TransactionRecord;
import ik.emerge.velsario.R;

/**
 * An abstract binding for R.layout.inbox_bottom_sheet_dialog. Subclasses supply setViewModel.
 */
public abstract class InboxBottomSheetBinding extends n_2 {

	/**
	 * This is null until something assigns it.
	 */
	public TransactionRecord mViewModel;
	public final MaterialButton confirmButton;
	public final ConstraintLayout container;
	public final TextView titleText;
	public final TextView subtitleText;

	public InboxBottomSheetBinding(Object _bindingComponent, View _root, MaterialButton confirmButton, ConstraintLayout container, TextView titleText, TextView subtitleText) {
		super(_root, 0, _bindingComponent);
		this.confirmButton = confirmButton;
		this.container = container;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
	public abstract void setViewModel(TransactionRecord viewModel);
	/**
	 * Returns whatever mViewModel holds, including null.
	 */
	public TransactionRecord getViewModel() {
		return mViewModel;
	}

	@Deprecated
	public static InboxBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (InboxBottomSheetBinding) n_2.u(inflater, R.layout.inbox_bottom_sheet_dialog, root, attachToRoot, bindingComponent);
	}

	public static InboxBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
												  boolean attachToRoot) {
		// The overloads without a component pass f_2.g() to the deprecated ones.
		return inflate(inflater, root, attachToRoot, f_2.g());
	}

	@Deprecated
	public static InboxBottomSheetBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// This inflates with no parent and does not attach.
		return (InboxBottomSheetBinding) n_2.u(inflater, R.layout.inbox_bottom_sheet_dialog, null, false, bindingComponent);
	}

	public static InboxBottomSheetBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, f_2.g());
	}

	public static InboxBottomSheetBinding bind(View view) {
		return bind(view, f_2.g());
	}

	@Deprecated
	public static InboxBottomSheetBinding bind(View view, Object bindingComponent) {
		return (InboxBottomSheetBinding) n_2.l(view,
				R.layout.inbox_bottom_sheet_dialog, bindingComponent);
	}
}
