package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.f_2;
import androidx.databinding.n_2;

import ik.emerge.velsario.R;

/**
 * An abstract binding for R.layout.fragment_cash_advance. It holds the views and the nested
 * selector binding given to its constructor.
 */
public abstract class CashAdvanceBinding extends n_2 {

	public final View amountView;
	public final FragmentSelectPaymentMethodBinding advanceSelector;
	public final androidx.appcompat.widget.LinearLayoutCompat advanceContainer;
	public final View advanceDivider;
	public final View advanceFooter;

	public CashAdvanceBinding(Object _bindingComponent, View _root, View amountView, FragmentSelectPaymentMethodBinding advanceSelector, androidx.appcompat.widget.LinearLayoutCompat advanceContainer, View advanceDivider, View advanceFooter) {
		super(_root, 1, _bindingComponent);
		this.amountView = amountView;
		this.advanceSelector = advanceSelector;
		this.advanceContainer = advanceContainer;
		this.advanceDivider = advanceDivider;
		this.advanceFooter = advanceFooter;
	}

	@Deprecated
	public static CashAdvanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (CashAdvanceBinding) n_2.u(inflater, R.layout.fragment_cash_advance, root, attachToRoot, bindingComponent);
	}

	/**
	 * The overloads without a component pass f_2.g() and delegate to the deprecated ones.
	 */
	public static CashAdvanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, f_2.g());
	}

	@Deprecated
	public static CashAdvanceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// This inflates with no parent and does not attach.
		return (CashAdvanceBinding) n_2.u(inflater, R.layout.fragment_cash_advance, null, false, bindingComponent);
	}

	public static CashAdvanceBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, f_2.g());
	}

	public static CashAdvanceBinding bind(View view) {
		return bind(view, f_2.g());
	}

	@Deprecated
	public static CashAdvanceBinding bind(View view, Object bindingComponent) {
		return (CashAdvanceBinding) n_2.l(view, R.layout.fragment_cash_advance, bindingComponent);
	}
}
