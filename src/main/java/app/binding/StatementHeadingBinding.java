/*
 * Binds the views of the business heading layout to ActivityMyBusinessBinding with no data
 * variables. The constructor maps seven slots from the root once, passes five up and tags the
 * root; the remaining methods only track a single pending bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

/**
 * A binding with no variables. Its single dirty bit, 0x1, is set by invalidateAll() and cleared by executeBindings().
 */
public final class StatementHeadingBinding extends ActivityMyBusinessBinding {

	/**
	 * Begins with all bits set; the constructor's invalidateAll replaces it with 0x1.
	 */
	public long mDirtyFlags = -1L;

	public StatementHeadingBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	// The views are mapped once and then handed to the superclass.
	private StatementHeadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 5 is mapped but not handed to the superclass.
		super(bindingComponent,
			  root,
			  ((LinearLayout) bindings[1]),
			  ((TextView) bindings[2]),
			  ((TextView) bindings[4]),
			  ((TextView) bindings[3]),
			  ((ProgressBar) bindings[6]));
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slots 1 to 6 come from these ids; slot 0 is not listed here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layoutHeading, 1);
		sViewsWithIds.put(R.id.mbHeadingDay, 2);
		sViewsWithIds.put(R.id.mbHeadingWeek, 3);
		sViewsWithIds.put(R.id.mbHeadingMonth, 4);
		sViewsWithIds.put(R.id.navigation_host_fragment, 5);
		sViewsWithIds.put(R.id.progressBar, 6);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		// With no variables the pass has nothing to push and only clears the bit.
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction until the first executeBindings, and again after each
			// invalidateAll.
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
