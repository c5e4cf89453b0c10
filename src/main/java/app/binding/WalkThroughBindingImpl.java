package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public final class WalkThroughBindingImpl extends TutorialPermissionDialogBinding {

    /**
     * The four ids here plus the root at index 0 make the 5 slots requested from mapBindings.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subText, 2);
        sViewsWithIds.put(R.id.btnStartWalkThrough, 3);
        sViewsWithIds.put(R.id.txtSkip, 4);
    }

    // Flags to track changes in data binding
    public long mDirtyFlags;

    /**
     * Maps the views of the layout and binds them
     */
    public WalkThroughBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Private constructor for internal use
     */
    private WalkThroughBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root,
                                   Object[] bindings) {
        // Index 1 (title) is mapped but not passed on. The superclass receives indices 3, 2 and 4
        // in that order.
        super(bindingComponent, root,
               (MaterialButton) bindings[3],
               (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[4]);

        // mDirtyFlags has no initializer, so it is 0 until this line. invalidateAll() below then replaces -1
        // with 1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Runs after the root tag is set.
        invalidateAll();
    }

    /**
     * Checks if the binding has any pending updates
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Marks the binding dirty and requests a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, so -1 or any other value becomes 1.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id and ignores the value.
        return true;
    }

    /**
     * Clears the dirty flags
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
