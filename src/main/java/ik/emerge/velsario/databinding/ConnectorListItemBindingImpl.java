/*
 * Concrete binding for connector_list_item that pushes the four row variables into its views. Each
 * setter stores its value, sets one dirty bit, notifies listeners and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. Construction pulls the four views out of the layout, clears their
 * tags and marks everything dirty, so the first pass fills every view.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.BR;
import ik.emerge.velsario.mvi.cleanarch.utils.BindingExtensionsKt;

public class ConnectorListItemBindingImpl extends ConnectorListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // state: bits 0x1-0x8 mark single variables, 0x10 forces a full rebind
    private long mDirtyFlags = -1L;
    public ConnectorListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout for 4 bound views; the array holds the root at 0, icon at
        // 1, name at 2 and description at 3, and the private constructor relies on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConnectorListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags the layout used to mark bound views, then tagging the root, completes
        // the one-time mapping.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes all four views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: from construction until the first executeBindings, and
            // again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to the matching typed setter. An unknown id returns false
        // and changes nothing, while a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.deviceIcon == variableId) {
            setDeviceIcon((Integer) variable);
        }
        else if (BR.deviceName == variableId) {
            setDeviceName((String) variable);
        }
        else if (BR.deviceTintColor == variableId) {
            setDeviceTintColor((Integer) variable);
        }
        else if (BR.deviceAddress == variableId) {
            setDeviceAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceIcon(@Nullable Integer DeviceIcon) {
        this.mDeviceIcon = DeviceIcon;
        synchronized(this) {
            // Bit 0x1 is the icon. The lock keeps this OR from racing with executeBindings as it
            // reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceIcon);
        super.requestRebind();
    }
    @Override
    public void setDeviceName(@Nullable String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceName);
        super.requestRebind();
    }
    @Override
    public void setDeviceTintColor(@Nullable Integer DeviceTintColor) {
        this.mDeviceTintColor = DeviceTintColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deviceTintColor);
        super.requestRebind();
    }
    @Override
    public void setDeviceAddress(@Nullable String DeviceAddress) {
        this.mDeviceAddress = DeviceAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.deviceAddress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so a setter called while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer deviceIcon = mDeviceIcon;
        java.lang.String deviceName = mDeviceName;
        java.lang.Integer deviceTintColor = mDeviceTintColor;
        java.lang.String deviceAddress = mDeviceAddress;

        // safeUnbox turns a null Integer into 0, so a null icon or tint still reaches the adapters
        // as 0.
        int deviceIconJavaLangObjectNull = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDeviceTintColor = 0;

        // Each mask pairs one variable bit with 0x10. For example, after setDeviceName only 0x2 is
        // set, so only the 0x12 test passes and only the name text is rewritten. After
        // invalidateAll, all four tests pass.
        if ((dirtyFlags & 0x11L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(deviceIcon)
                deviceIconJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(deviceIcon);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(deviceTintColor)
                androidxDatabindingViewDataBindingSafeUnboxDeviceTintColor = androidx.databinding.ViewDataBinding.safeUnbox(deviceTintColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, deviceAddress);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingExtensionsKt.loadImageColorFilter(this.icon, androidxDatabindingViewDataBindingSafeUnboxDeviceTintColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            BindingExtensionsKt.loadImageCompatDrawable(this.icon, deviceIconJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, deviceName);
        }
    }
}
