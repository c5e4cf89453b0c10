/*
 * Binds a tutorial carousel layout to its data-binding base: a view pager, a dots container, a
 * next button and an error view. One long flag under the object's lock tracks pending work:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

public final class TutorialsCarouselBinding extends TutorialsBinding  {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {

        viewIdToIndex.put(R.id.error_component, 1); 
        viewIdToIndex.put(R.id.loading_component, 2); 
        viewIdToIndex.put(R.id.tutorials_carousel_view_pager, 3); 
        viewIdToIndex.put(R.id.img_tut_dots, 4); 
        viewIdToIndex.put(R.id.btn_tut_next, 5);    }
    public long dirtyFlags;
    public TutorialsCarouselBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: slot 0 for the root FrameLayout, plus the five mapped ids at slots 1 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }
    private TutorialsCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: button 5, error view 1, dots
        // container 4, pager 3. A view of another type in those slots throws ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (View) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (ik.emerge.velsario.custom.widget.WrapContentViewPager) bindings[3]
            );
        // Replaced by invalidateAll() before the constructor returns; hasPendingBindings() only tests for non-zero.
        dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // After this, hasPendingBindings() returns false until invalidateAll() sets a flag again.
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports every id as set without storing the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }
}
