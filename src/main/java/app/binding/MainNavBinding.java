/*
 * Wraps the main navigation layout's views into MainBinding fields and tracks pending work in a
 * single dirty flag. The public constructor asks mapBindings for six slots: slot 0 is the root and
 * slots 1 to 5 follow viewIndexes. The private constructor hands slots 0 to 3 to the superclass.
 * invalidateAll() sets the flag and requests a rebind, and hasPendingBindings() reports true until
 * the next executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;

/**
 * Binds the main navigation layout. It holds no variables, so executeBindings() only clears the flags.
 */
public final class MainNavBinding extends MainBinding {
    /**
     * Maps each child view id to its slot in the array from mapBindings; slots 4 and 5 are filled
     * but are not passed to the superclass.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.bottomNavigationComponent, 1);
        viewIndexes.put(R.id.environment_boarder_component, 2);
        viewIndexes.put(R.id.appToolbar, 3);
        viewIndexes.put(R.id.no_internet_connection_text_view, 4);
        viewIndexes.put(R.id.main_bottom_nav, 5);
    }
    public MainNavBinding(DataBindingComponent bindingComponent, View view) {
        // The layout's views are mapped once and handed on to the constructor below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexes));
    }

    private MainNavBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 are included layouts and may be null, in which case the superclass gets
        // null instead of a nested binding; the toolbar and root are cast directly.
        super(bindingComponent, view, (MaterialToolbar) bindings[3], bindings[1] != null ? BottomNavigationBinding.bind((View) bindings[1]) : null, bindings[2] != null ? EnvironmentBoarderBinding.bind((View) bindings[2]) : null, (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets data binding find the
        // existing binding for this view instead of creating another.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is bit 1. executeBindings() clears it without touching any view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still queued; once executeBindings() sets it to
            // 0, this returns false.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, always returning true.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
