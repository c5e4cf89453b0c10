/*
 * Connects the current-password screen's views to its parent binding class and tracks whether a
 * rebind is pending. The constructor has mapBindings collect the views into an array by index,
 * hands them to the superclass, clears their lookup tags and marks everything dirty.
 * executeBindings only clears the dirty flag, because no variables or observed fields feed values
 * into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

public final class CurrentPasswordBinding extends FragmentCurrentPasswordBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Indexes 0 and 1 are
     * absent here; the constructor reads them as the two RelativeLayouts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentIndicator, 2);
        sViewsWithIds.put(R.id.currentPasswordCoordinator, 3);
        sViewsWithIds.put(R.id.imagePadlock, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtDescription, 6);
        sViewsWithIds.put(R.id.inputLayoutCurrentPassword, 7);
        sViewsWithIds.put(R.id.txtCurrentPassword, 8);
        sViewsWithIds.put(R.id.showCurrentPassword, 9);
        sViewsWithIds.put(R.id.btnNextPassword, 10);
        sViewsWithIds.put(R.id.txtForgotPassword, 11);
    }
    /**
     * Starts nonzero, so hasPendingBindings reports true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CurrentPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indexes 0 through 11, the highest index registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CurrentPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 may be null when the included layout is absent; a null binding is then passed
        // instead of calling CircularDialogBinding.bind.
        super(bindingComponent, root
            , (MaterialButton) bindings[10]
            , bindings[2] != null ? CircularDialogBinding.bind((View) bindings[2]) : null
            , (CoordinatorLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[9]
            , (EditText) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        container.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets
        // DataBindingUtil.getBinding return this instance from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings(){
        // The lock keeps reads and writes of mDirtyFlags consistent with invalidateAll and
        // hasPendingBindings when they run on other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
