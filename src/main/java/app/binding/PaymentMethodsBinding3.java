/*
 * Connects the payment selection layout's views to FragmentPaymentSelectionBinding without binding
 * any data. The constructor maps the root's views into slots once, passes four of them up, and
 * wraps slot 3 in its own PaymentMethodsBinding2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

/**
 * A binding with no variables. Its only dirty bit, 0x1, is set by invalidateAll() and cleared by executeBindings().
 */
public final class PaymentMethodsBinding3 extends FragmentPaymentSelectionBinding {

	/**
	 * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x1.
	 */
	public long mDirtyFlags = -1L;

	public PaymentMethodsBinding3(
			DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a seven-slot array from the root's binding tags and the ids in
		// sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	// The views are mapped once and then handed to the superclass.
	private PaymentMethodsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent,
			  root,
			  ((View) bindings[2]),
			  ((View) bindings[4]),
			  ((View) bindings[5]),
			  ((bindings[3] != null) ? PaymentMethodsBinding2.bind(((View) bindings[3])) : null));
		((FrameLayout) bindings[0]).setTag(null);
		((LinearLayout) bindings[1]).setTag(null);
		// Tagging the root lets the data binding library find this instance again from the view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slots 2 to 6 come from these ids; slot 6 is mapped but not passed on.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.amount_component, 2);
		sViewsWithIds.put(R.id.payment_methods_component, 3);
		sViewsWithIds.put(R.id.error_component, 4);
		sViewsWithIds.put(R.id.loading_component, 5);
		sViewsWithIds.put(R.id.payment_account_selection_branding_container, 6);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public final void executeBindings() {
		// No variables exist, so the pass only clears the pending bit.
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
