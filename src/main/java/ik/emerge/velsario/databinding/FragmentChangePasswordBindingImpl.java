/*
 * Concrete data binding for the change password layout. The public constructor has mapBindings
 * collect nineteen views into an array, with slot 0 for the ScrollView root and slots 1 to 18
 * filled from the ids in sViewsWithIds; the private constructor then casts those slots into the
 * superclass fields. The layout has no variables or observed fields, so the dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the indexes
     * cast in the private constructor; for example, the id put with 16 becomes the MaterialButton
     * argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ScrollView mboundView0;

    static {
        sViewsWithIds.put(2131362273, 1);
        sViewsWithIds.put(2131362766, 2);
        sViewsWithIds.put(2131363789, 3);
        sViewsWithIds.put(2131363785, 4);
        sViewsWithIds.put(2131363782, 5);
        sViewsWithIds.put(2131363784, 6);
        sViewsWithIds.put(2131363783, 7);
        sViewsWithIds.put(2131363781, 8);
        sViewsWithIds.put(2131363780, 9);
        sViewsWithIds.put(2131362691, 10);
        sViewsWithIds.put(2131363775, 11);
        sViewsWithIds.put(2131363331, 12);
        sViewsWithIds.put(2131362689, 13);
        sViewsWithIds.put(2131363768, 14);
        sViewsWithIds.put(2131363327, 15);
        sViewsWithIds.put(2131362017, 16);
        sViewsWithIds.put(2131362408, 17);
        sViewsWithIds.put(2131362148, 18);
    }

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at slot 0 plus the 18 ids above. sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[16], (ProgressBar) bindings[18], (CoordinatorLayout) bindings[1], (MaterialTextView) bindings[17], (RelativeLayout) bindings[13], (RelativeLayout) bindings[10], (RelativeLayout) bindings[2], (TextView) bindings[15], (TextView) bindings[12], (EditText) bindings[14], (EditText) bindings[11], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        // -1 marks every bit as dirty until invalidateAll below narrows the flag to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any variable id and reports it as handled, without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views are updated here; clearing the flag is what makes hasPendingBindings return false
     * afterward.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
