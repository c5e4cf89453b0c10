/*
 * Concrete binding for an onboarding layout; it extends TopOnboardingBinding and has no variables
 * or observed fields. The public constructor calls mapBindings to collect 16 views into an array,
 * using VIEW_INDEXES to put each id in its slot, then passes eleven of them to the superclass by
 * position. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero, each under the
 * object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

public final class OnBoardingBinding extends TopOnboardingBinding  {

    /**
     * Maps view ids to array slots 1 through 15. Slot 0 is not listed here, and the constructor
     * reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.component_approved, 1);
        VIEW_INDEXES.put(R.id.toolbar, 2);
        VIEW_INDEXES.put(R.id.skipText, 3);
        VIEW_INDEXES.put(R.id.topLayout, 4);
        VIEW_INDEXES.put(R.id.layoutDotOne, 5);
        VIEW_INDEXES.put(R.id.layoutDotTwo, 6);
        VIEW_INDEXES.put(R.id.layoutDotThree, 7);
        VIEW_INDEXES.put(R.id.layoutDotFour, 8);
        VIEW_INDEXES.put(R.id.onBoardingImageView, 9);
        VIEW_INDEXES.put(R.id.onBoardingDivider, 10);
        VIEW_INDEXES.put(R.id.txtTitle, 11);
        VIEW_INDEXES.put(R.id.txtDescription, 12);
        VIEW_INDEXES.put(R.id.btnNextStep, 13);
        VIEW_INDEXES.put(R.id.guideline1, 14);
        VIEW_INDEXES.put(R.id.guideline2, 15);
    }

    public OnBoardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one more than the highest index in VIEW_INDEXES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_INDEXES));
    }
    private OnBoardingBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments are taken by slot, not by declaration order. For example, slot 13
        // (btnNextStep) goes first as the Button, and slot 2 (toolbar) is cast to MaterialToolbar.
        super(bindingComponent, root
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        final Guideline guideline1 = (Guideline) bindings[14];
        final Guideline guideline2 = (Guideline) bindings[15];
        final android.view.View onBoardingDivider = (android.view.View) bindings[10];
        final LinearLayout topLayout = (LinearLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the library can recover it
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind as the last constructor step, after every
        // field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough, because executeBindings does no per-flag work and clears
                // the whole value.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with hasPendingBindings, which then reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
