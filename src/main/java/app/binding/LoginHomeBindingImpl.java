/*
 * Concrete data binding behind WelcomeActivityBinding. The static table puts eight child views in
 * slots 1 to 8, mapBindings fills a nine-slot array with the root in slot 0, and the private
 * constructor passes a chosen subset of slots to the superclass. The environment border view is
 * wrapped in its own EnvironmentBoarderBinding when it exists. No layout variables are declared,
 * so the other methods only set and clear the dirty flags used by requestRebind and
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;

public final class LoginHomeBindingImpl extends WelcomeActivityBinding  {

    /**
     * The numbers are array slots, not view ids. Slot 0 is left for the root, which is why
     * mapBindings gets a size of 9.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.environment_boarder_component, 1);
        indexByViewId.put(R.id.viewPager, 2);
        indexByViewId.put(R.id.image1, 3);
        indexByViewId.put(R.id.image2, 4);
        indexByViewId.put(R.id.image3, 5);
        indexByViewId.put(R.id.loginhome_button_signin, 6);
        indexByViewId.put(R.id.editText1, 7);
        indexByViewId.put(R.id.tv_sign_up, 8);
    }
    /**
     * Starts at -1 and is reset to 1 by invalidateAll at the end of construction. Any nonzero
     * value counts as pending.
     */
    public long dirtyFlags = -1L;

    public LoginHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, indexByViewId));
    }
    private LoginHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: nested border binding
        // (1), button (6), root ConstraintLayout (0), text view (8), ViewPager2 (2). If slot 1 is
        // empty, null is passed instead of calling bind on a missing view.
        super(bindingComponent, root
            , bindings[1] != null ? EnvironmentBoarderBinding.bind((View) bindings[1]) : null
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after the tag is set, so a new binding reports hasPendingBindings true until
        // its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted with true, and nothing is stored.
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
            // Clearing the flags under the same lock as invalidateAll keeps a concurrent
            // invalidation from being half-applied.
            dirtyFlags = 0L;
        }
    }

}
