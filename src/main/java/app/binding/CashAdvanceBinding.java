/*
 * Declares the view fields of the fragment_cash_advance layout for data binding and supplies
 * static factories that inflate or bind that layout. The fields are set once by the constructor,
 * which concrete subclasses call with views they have already found. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class CashAdvanceBinding extends ViewDataBinding {

	public final View amountView;
	public final FragmentSelectPaymentMethodBinding advanceSelector;
	public final androidx.appcompat.widget.LinearLayoutCompat advanceContainer;
	public final View advanceDivider;
	public final View advanceFooter;

	public CashAdvanceBinding(Object _bindingComponent, View _root, View amountView, FragmentSelectPaymentMethodBinding advanceSelector, androidx.appcompat.widget.LinearLayoutCompat advanceContainer, View advanceDivider, View advanceFooter) {
		// The last argument reserves one local observable field slot in ViewDataBinding for this
		// binding.
		super(_bindingComponent, _root, 1);
		this.amountView = amountView;
		this.advanceSelector = advanceSelector;
		this.advanceContainer = advanceContainer;
		this.advanceDivider = advanceDivider;
		this.advanceFooter = advanceFooter;
	}

	@Deprecated
	public static CashAdvanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// inflateInternal inflates the layout under root, attaching it only when attachToRoot is
		// true, and returns the binding made for it; the cast assumes that binding extends this
		// class.
		return (CashAdvanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_advance, root, attachToRoot, bindingComponent);
	}

	/**
	 * The overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
	 */
	public static CashAdvanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CashAdvanceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// With no parent the view is inflated detached, so no parent layout params apply to it.
		return (CashAdvanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_advance, null, false, bindingComponent);
	}

	public static CashAdvanceBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static CashAdvanceBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CashAdvanceBinding bind(View view, Object bindingComponent) {
		// The view must be the root of fragment_cash_advance, since the binding is built for that
		// layout id.
		return (CashAdvanceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_cash_advance);
	}
}
