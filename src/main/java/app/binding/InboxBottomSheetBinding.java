/*
 * Declares the data-binding views of the inbox_bottom_sheet_dialog layout, a button, a container
 * and two texts, plus a TransactionRecord view model that concrete subclasses receive through
 * setViewModel. Static factories inflate or bind that layout through ViewDataBinding and cast the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.notify.TransactionRecord;
import ik.emerge.velsario.R;

public abstract class InboxBottomSheetBinding extends ViewDataBinding {

	/**
	 * getViewModel returns this field as it stands; it stays null until something assigns it.
	 */
	public TransactionRecord mViewModel;
	public final MaterialButton confirmButton;
	public final ConstraintLayout container;
	public final TextView titleText;
	public final TextView subtitleText;

	public InboxBottomSheetBinding(Object _bindingComponent, View _root, MaterialButton confirmButton, ConstraintLayout container, TextView titleText, TextView subtitleText) {
		// Zero local observable field slots are reserved, unlike the one slot in
		// CashAdvanceBinding.
		super(_bindingComponent, _root, 0);
		this.confirmButton = confirmButton;
		this.container = container;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
	/**
	 * Each concrete subclass decides how the record reaches the views; getViewModel never calls
	 * this method.
	 */
	public abstract void setViewModel(TransactionRecord viewModel);
	public TransactionRecord getViewModel() {
		return mViewModel;
	}

	@Deprecated
	public static InboxBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// Inflates the layout under root, attaching it only when attachToRoot is true; the cast
		// assumes the layout's binding extends this class.
		return (InboxBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inbox_bottom_sheet_dialog, root, attachToRoot, bindingComponent);
	}

	public static InboxBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
												  boolean attachToRoot) {
		// The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static InboxBottomSheetBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// No parent is given, so the returned root view is detached and gets no parent layout
		// params.
		return (InboxBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inbox_bottom_sheet_dialog, null, false, bindingComponent);
	}

	public static InboxBottomSheetBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static InboxBottomSheetBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static InboxBottomSheetBinding bind(View view, Object bindingComponent) {
		// The view must already be the root of inbox_bottom_sheet_dialog.
		return (InboxBottomSheetBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.inbox_bottom_sheet_dialog);
	}
}
