/*
 * Maps the main screen's views into MainBinding's fields and keeps the rebinding bookkeeping, but
 * binds no data. The layout has no binding expressions, so executeBindings only clears mDirtyFlags
 * and onFieldChange always reports no change. The constructor finds six views, clears the root's
 * tag, and calls invalidateAll, which sets a dirty bit and requests a rebind that simply clears
 * it.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ik.emerge.velsario.R;

public class MainBindingImpl extends MainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by id and placed in a fixed slot from 1 to 5; slot 0
        // is reserved for the root.
        sViewsWithIds.put(R.id.appToolbar, 1);
        sViewsWithIds.put(R.id.noInternetConnectionTextView, 2);
        sViewsWithIds.put(R.id.mainBottomNav, 3);
        sViewsWithIds.put(R.id.bottomNavigationView, 4);
        sViewsWithIds.put(R.id.environmentOverlay, 5);
    }

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for six slots, matching the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers passed here must match the ones in sViewsWithIds; for example slot 4 is
        // cast to BottomNavigationView because R.id.bottomNavigationView was put at 4.
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[1]
            , (BottomNavigationView) bindings[4]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (FragmentContainerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.llMain.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings reports true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write to the views, binding amounts to clearing the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
