/*
 * Concrete data binding for the card payment layout with no variables or expressions. The public
 * constructor has mapBindings walk the view tree into a 19-slot array, placing id-bearing views at
 * the indexes given in viewIdMap and tagged views at their own indexes. The private constructor
 * then casts chosen slots to the types the parent constructor expects and wraps the two included
 * views in their own bindings. Binding state is a single dirty-flag word: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

public final class PaymentCardBinding extends TopPaymentActivityBinding{

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Each number is the array slot the view lands in and must match the index read in the
        // private constructor; slots 0 to 2 are absent here because those views are found through
        // their tags.
        viewIdMap.put(R.id.topProgress, 3);
        viewIdMap.put(R.id.contentIndicator, 4);
        viewIdMap.put(R.id.error_component, 5);
        viewIdMap.put(R.id.paymentCardHeader, 6);
        viewIdMap.put(R.id.indicators, 7);
        viewIdMap.put(R.id.indicator1, 8);
        viewIdMap.put(R.id.indicator2, 9);
        viewIdMap.put(R.id.indicator3, 10);
        viewIdMap.put(R.id.indicator4, 11);
        viewIdMap.put(R.id.topLogoImage, 12);
        viewIdMap.put(R.id.txtAmount, 13);
        viewIdMap.put(R.id.transactionStateImage, 14);
        viewIdMap.put(R.id.txtMessage, 15);
        viewIdMap.put(R.id.visaImage, 16);
        viewIdMap.put(R.id.mastercardImage, 17);
        viewIdMap.put(R.id.guideline, 18);
    }

    public PaymentCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one more than the highest slot used, 18 for guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }
    private PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are included layouts, so they are wrapped with their own bind only when
        // present and otherwise passed as null; slots 0, 1, 6 and 18 are mapped but not passed on.
        super(bindingComponent, root
            , bindings[4] != null ? CircularDialogBinding.bind((android.view.View) bindings[4]) : null
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , bindings[3] != null ? TapOnPhoneCountdownBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        // The toolbar in slot 2 was found by its tag, which is cleared like those of slots 0 and
        // 1.
        this.paymentToolbar.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Storing this binding under the dataBinding tag lets a later DataBindingUtil lookup on
        // the root return this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the flags to 0.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses, so invalidating sets exactly that bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so every change report falls through and returns false,
        // which asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
