/*
 * Attaches the successful wallet top-up layout to ActivitySuccessfulTopUpWalletTransactionBinding
 * without any data variables. The constructor maps ten slots from the root once, passes the button
 * and two texts up, and registers itself on the root; afterwards only a single pending bit is
 * tracked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

/**
 * A binding with no variables. Its single dirty bit, 0x1, is set by invalidateAll() and cleared by executeBindings().
 */
public final class SuccessfulTopUpWalletBinding extends ActivitySuccessfulTopUpWalletTransactionBinding {

	/**
	 * All bits are set until the constructor's invalidateAll overwrites them with 0x1.
	 */
	public long mDirtyFlags = -1L;

	public SuccessfulTopUpWalletBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills ten slots, 1 to 9 from the ids in sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	// The views are mapped once and then handed to the superclass.
	private SuccessfulTopUpWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Only slots 9, 6 and 8 reach the superclass; the other mapped views are found but kept
		// nowhere.
		super(bindingComponent,
			  root,
			  ((MaterialButton) bindings[9]),
			  ((TextView) bindings[6]),
			  ((TextView) bindings[8]));
		((ConstraintLayout) bindings[0]).setTag(null);
		// The root's dataBinding tag lets the library return this instance for the view later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.successful_top_up_wallet_constraint_layout, 1);
		sViewsWithIds.put(R.id.successful_top_up_wallet__success_image_view, 2);
		sViewsWithIds.put(R.id.successful_top_up_wallet_success_text_view, 3);
		sViewsWithIds.put(R.id.successful_top_up_wallet_success_status_text_view, 4);
		sViewsWithIds.put(R.id.successful_top_up_wallet_top_up_amount_nar_text_view, 5);
		sViewsWithIds.put(R.id.successful_top_up_wallet_top_up_amount_text_view, 6);
		sViewsWithIds.put(R.id.successful_top_up_wallet_top_up_new_balance_label_text_view, 7);
		sViewsWithIds.put(R.id.successful_top_up_wallet_top_up_new_balance_text_view, 8);
		sViewsWithIds.put(R.id.successful_top_up_wallet_charge_button, 9);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		// Nothing is bound, so the pass only clears the pending bit.
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Reports pending work from construction until the first executeBindings, and again after
		// each invalidateAll.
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
