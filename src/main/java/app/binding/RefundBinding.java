/*
 * Copies six strings from the Refund1Binding fields into six text views, updating only those whose
 * setter ran since the last pass. Each setter stores its value, sets a dirty bit under the lock
 * and calls requestRebind. executeBindings later takes and clears all bits in one step, then tests
 * each view's mask. invalidateAll sets one shared bit that every mask includes, forcing a full
 * refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ik.emerge.velsario.R;

/**
 * Binds six strings to six text views. Each setter marks its bit and executeBindings() updates only the marked
 * views.
 */
public final class RefundBinding extends Refund1Binding {

	// Dirty bits: 0x1 reference, 0x2 name, 0x4 description, 0x8 subtitle, 0x10 title, 0x20 amount, 0x40 everything.
	public long mDirtyFlags = -1L;

	// The six bound texts, in their slots 1 to 6.
	private final TextView mboundView1;
	private final TextView mboundView2;
	private final TextView mboundView3;
	private final TextView mboundView4;
	private final TextView mboundView5;
	private final TextView mboundView6;

	public RefundBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a 16-slot array: slots 7 to 15 from the ids in sViewsWithIds, the rest
		// from the layout's binding tags.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
	}

	// The views are mapped once and then handed to the superclass.
	private RefundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 7 becomes a CheckoutHeaderBinding only when present, otherwise null.
		super(bindingComponent,
			  root,
			  ((RecyclerView) bindings[12]),
			  ((Button) bindings[15]),
			  ((TextView) bindings[3]),
			  ((TextView) bindings[2]),
			  ((TextView) bindings[1]),
			  ((TextView) bindings[4]),
			  ((TextView) bindings[6]),
			  ((TextView) bindings[5]),
			  ((bindings[7] != null) ? CheckoutHeaderBinding.bind(((View) bindings[7])) : null));
		// The same six text views also go to the superclass in the order 3, 2, 1, 4, 6, 5; these
		// fields keep them by slot number for executeBindings.
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView6 = (TextView) bindings[6];
		((ConstraintLayout) bindings[0]).setTag(null);
		// The binding tags used for mapping are cleared from the bound views.
		this.mboundView1.setTag(null);
		this.mboundView2.setTag(null);
		this.mboundView3.setTag(null);
		this.mboundView4.setTag(null);
		this.mboundView5.setTag(null);
		this.mboundView6.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// This sets 0x40, which every mask in executeBindings() includes, so the first pass fills all six views.
		invalidateAll();
	}
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 8 to 11, 13 and 14 are mapped but neither passed on nor stored.
		sViewsWithIds.put(R.id.topHeader, 7);
		sViewsWithIds.put(R.id.refund1_layout_notice_bar, 8);
		sViewsWithIds.put(R.id.refund1_profile_image, 9);
		sViewsWithIds.put(R.id.refund1_mobile_icon, 10);
		sViewsWithIds.put(R.id.refund1_email_icon, 11);
		sViewsWithIds.put(R.id.recyclerView, 12);
		sViewsWithIds.put(R.id.refund1_label_vat, 13);
		sViewsWithIds.put(R.id.refund1_label_total, 14);
		sViewsWithIds.put(R.id.refund1_button_refund, 15);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// An unknown id leaves every field untouched and returns false; a value of another type
		// fails the String cast.
		boolean variableSet = true;
		if (27 == variableId) {
			setReference((java.lang.String) variable);
		} else if (28 == variableId) {
			setName((java.lang.String) variable);
		} else if (19 == variableId) {
			setDescription((java.lang.String) variable);
		} else if (20 == variableId) {
			setSubtitle((java.lang.String) variable);
		} else if (14 == variableId) {
			setTitle((java.lang.String) variable);
		} else if (25 == variableId) {
			setAmount((java.lang.String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTitle(String title) {
		// The field is written before its bit is set under the lock, so a pass in executeBindings() that sees
		// the bit also sees this value.
		this.title = title;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(14);
		requestRebind();
	}

	@Override
	public void setDescription(String description) {
		// Same pattern as setTitle, with bit 0x4 and property id 19.
		this.description = description;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(19);
		requestRebind();
	}

	@Override
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(20);
		requestRebind();
	}

	@Override
	public void setAmount(String amount) {
		// Bit 0x20 feeds only the amount, shown in mboundView4.
		this.amount = amount;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(25);
		requestRebind();
	}

	@Override
	public void setReference(String reference) {
		this.reference = reference;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(27);
		requestRebind();
	}

	@Override
	public void setName(String name) {
		this.name = name;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(28);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Reading and clearing under one lock means a setter running during this pass marks its
		// bit for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		String localReference = this.reference;
		String localName = this.name;
		String localDescription = this.description;
		String localSubtitle = this.subtitle;
		String localTitle = this.title;
		String localAmount = this.amount;

		// Each mask is a field's own bit plus 0x40. Example: after only setTitle, dirtyFlags is
		// 0x10; 0x50 & 0x10 is non-zero so mboundView1 updates, while 0x44 & 0x10 is zero and
		// mboundView2 is skipped.
		long dirtyFlagsReference = dirtyFlags & 0x41L;
		long dirtyFlagsName = dirtyFlags & 0x42L;
		long dirtyFlagsDescription = dirtyFlags & 0x44L;
		long dirtyFlagsSubtitle = dirtyFlags & 0x48L;
		long dirtyFlagsAmount = dirtyFlags & 0x60L;

		// Title has no mask variable of its own; this test combines bit 0x10 with 0x40.
		if ((dirtyFlags & 0x50L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView1, localTitle);
		}
		if (dirtyFlagsDescription != 0) {
			TextViewBindingAdapter.setText(this.mboundView2, localDescription);
		}
		if (dirtyFlagsSubtitle != 0) {
			TextViewBindingAdapter.setText(this.mboundView3, localSubtitle);
		}
		if (dirtyFlagsAmount != 0) {
			TextViewBindingAdapter.setText(this.mboundView4, localAmount);
		}
		if (dirtyFlagsReference != 0) {
			TextViewBindingAdapter.setText(this.mboundView5, localReference);
		}
		if (dirtyFlagsName != 0) {
			TextViewBindingAdapter.setText(this.mboundView6, localName);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit, including the shared 0x40, waits for executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment rather than OR, so the constructor's initial -1 becomes exactly 0x40.
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
