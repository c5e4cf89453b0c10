package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ik.emerge.velsario.R;
import ik.emerge.velsario.helper.utils.ImageViewHelper;

/**
 * Binds a label, a label color, a description and an icon resource. Each setter marks its own
 * dirty bit, and executeBindings() pushes only the marked values to the views.
 */
public final class AmountRowBinding extends ConnectorListItemBinding {

	// Dirty bits: 0x1 label color, 0x2 description, 0x4 icon, 0x8 label, 0x10 everything.
	public long mDirtyFlags = -1L;

	public AmountRowBinding(DataBindingComponent bindingComponent, View root) {
		// The mapped view array has four slots. Slots 1 to 3 go to the superclass and slot 0 is
		// cast to ConstraintLayout.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	// The views are mapped once and then handed to the superclass.
	private AmountRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root,
			  ((ImageView) bindings[1]),
			  ((TextView) bindings[3]),
			  ((TextView) bindings[2]),
			  bindingComponent);
		this.labelText.setTag(null);
		this.iconImage.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.descriptionText.setTag(null);
		// The keyed tag keeps this binding on the root view, in a slot separate from the plain
		// tags cleared above.
		root.setTag(R.id.dataBinding, this);
		// This runs last so the first pass sees every view assigned. It sets only 0x10, which
		// every mask in executeBindings() includes, so all views refresh.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (11 == variableId) {
			setLabelColor((java.lang.Integer) variable);
		} else if (12 == variableId) {
			setDescription((java.lang.String) variable);
		} else if (13 == variableId) {
			setIconResId((java.lang.Integer) variable);
		} else if (10 == variableId) {
			setLabel((java.lang.String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLabel(String label) {
		// The field is written before its bit is set under the lock, so a pass in executeBindings() that sees
		// the bit also sees this value.
		this.label = label;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(10);
		requestRebind();
	}

	@Override
	public void setLabelColor(Integer labelColor) {
		this.labelColor = labelColor;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(11);
		requestRebind();
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		requestRebind();
	}

	@Override
	public void setIconResId(Integer iconResId) {
		this.iconResId = iconResId;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(13);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Reading and clearing under the setters' lock means a bit set meanwhile is either
			// handled in this pass or kept for the next one.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		Integer localLabelColor = this.labelColor;
		String localDescription = this.description;
		Integer localIconResId = this.iconResId;
		String localLabel = this.label;

		// Each mask pairs one field bit with 0x10. For example, 0x11 is a label color change or a
		// full refresh.
		long dirtyFlagsLabelColor = dirtyFlags & 0x11L;
		long dirtyFlagsDescription = dirtyFlags & 0x12L;
		long dirtyFlagsIconResId = dirtyFlags & 0x14L;

		int labelColorInt = 0;
		int iconResIdInt = 0;
		// A null Integer leaves the value at 0.
		if (dirtyFlagsLabelColor != 0) {
			if (localLabelColor != null) {
				labelColorInt = localLabelColor.intValue();
			}
		}
		if (dirtyFlagsIconResId != 0) {
			if (localIconResId != null) {
				iconResIdInt = localIconResId.intValue();
			}
		}

		if ((dirtyFlags & 0x18L) != 0) {
			TextViewBindingAdapter.setText(this.labelText, localLabel);
		}
		if (dirtyFlagsIconResId != 0) {
			ImageViewHelper.setColorFilterFromRes(this.iconImage, iconResIdInt);
		}
		// Both calls act on iconImage. When both bits are dirty, the tint runs after the resource
		// filter.
		if (dirtyFlagsLabelColor != 0) {
			ImageViewHelper.applyColorTint(this.iconImage, labelColorInt);
		}
		if (dirtyFlagsDescription != 0) {
			TextViewBindingAdapter.setText(this.descriptionText, localDescription);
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
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
