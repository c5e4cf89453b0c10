/*
 * Links the tutorials layout to the TutorialsBinding fields. mapBindings fills a 6-slot array from
 * the id map, with slot 0 for the root FrameLayout. The private constructor passes four slots to
 * the superclass in its parameter order. A dirty-flag word under the instance lock marks pending
 * rebinds; executeBindings only clears it, and setVariable accepts any id without storing
 * anything.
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

public final class TutorialsBinding3 extends TutorialsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_component, 1);
        sViewsWithIds.put(R.id.loading_component, 2);
        sViewsWithIds.put(R.id.tutorials_carousel_view_pager, 3);
        sViewsWithIds.put(R.id.img_tut_dots, 4);
        sViewsWithIds.put(R.id.btn_tut_next, 5);
    }

    public TutorialsBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest mapped slot, 5 (btn_tut_next), plus 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TutorialsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out of numeric order to match the superclass parameters: button 5, error view
        // 1, dots layout 4, view pager 3. Slot 2 is filled by mapBindings but not passed on.
        super(bindingComponent, root
            , (MaterialButton) bindings[5]
            , (View) bindings[1]
            , (LinearLayout) bindings[4]
            , (WrapContentViewPager) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registering this binding on the root lets the data binding library return it for that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit replaces the all-ones start, so hasPendingBindings() returns true until executeBindings() clears it.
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

    /**
     * Returns true for every id while storing nothing.
     */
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
