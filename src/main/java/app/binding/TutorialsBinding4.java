/*
 * Data binding for a tutorials carousel screen that extends TutorialsBinding and has no variables.
 * The constructor resolves six slots through mapBindings and sViewsWithIds, passes four of them to
 * the superclass, clears the root FrameLayout's tag, registers itself on the root and invalidates.
 * mDirtyFlags then tracks whether a rebind is pending until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import ik.emerge.velsario.custom.widget.WrapContentViewPager;

public final class TutorialsBinding4 extends TutorialsBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 come from ids; slot 0 is the root FrameLayout, which is cast in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_component, 1);
        sViewsWithIds.put(R.id.loading_component, 2);
        sViewsWithIds.put(R.id.tutorials_carousel_view_pager, 3);
        sViewsWithIds.put(R.id.img_tut_dots, 4);
        sViewsWithIds.put(R.id.btn_tut_next, 5);
    }

    public TutorialsBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TutorialsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass: btn_tut_next (5), error_component (1), img_tut_dots (4),
        // then tutorials_carousel_view_pager (3); loading_component in slot 2 is resolved but not
        // passed.
        super(bindingComponent, root
            , (MaterialButton) bindings[5]
            , (View) bindings[1]
            , (LinearLayout) bindings[4]
            , (WrapContentViewPager) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // True from construction until the first executeBindings, since invalidateAll leaves
            // the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
