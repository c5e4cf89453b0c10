/*
 * Binds a dialog layout holding a countdown text, a circular progress bar, an image and a message
 * to its base class. It uses one long flag under the object's lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

public final class CountdownBinding extends NfcTestDialogBinding  {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {

        viewIdToIndex.put(R.id.layoutProgress, 1); 
        viewIdToIndex.put(R.id.txtCountdown, 2); 
        viewIdToIndex.put(R.id.progressCountdown, 3); 
        viewIdToIndex.put(R.id.imageView, 4); 
        viewIdToIndex.put(R.id.textMessage, 5);    }
    public long dirtyFlags;
    public CountdownBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: slot 0 for the root ConstraintLayout, plus the five mapped ids at slots 1 to
        // 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }
    private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: image 4, progress
        // bar 3, message 5, countdown text 2.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ik.emerge.velsario.base.ui.views.CircleProgressBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Replaced by invalidateAll() before the constructor returns; hasPendingBindings() only tests for non-zero.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Any non-zero value counts as pending; 1 is the only value this binding sets.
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
