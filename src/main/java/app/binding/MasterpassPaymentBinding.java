/*
 * A concrete data binding for a payment layout that has no bound variables or expressions. The
 * constructor maps the layout's views into an array, tags the root and schedules one rebind. That
 * rebind only clears the dirty flags, so nothing is written to the views after creation. Field
 * changes are ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

public final class MasterpassPaymentBinding extends PaymentMasterpassBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root layout, cast
     * below, so numbering starts at 1 and the array size of 7 covers slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.payment_masterpass_header, 2);
        sViewsWithIds.put(R.id.mp_instructions, 3);
        sViewsWithIds.put(R.id.imageQRCode, 4);
        sViewsWithIds.put(R.id.mp_code, 5);
        sViewsWithIds.put(R.id.mp_logo, 6);
    }

    public MasterpassPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the base constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The 0 passed to the base is the local observable field count; the views read from the array
     * are cast to check their types but are not stored.
     */
    private MasterpassPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ImageView imageQRCode = (ImageView) bindings[4];
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        TextView mpCode = (TextView) bindings[5];
        TextView mpInstructions = (TextView) bindings[3];
        ImageView mpLogo = (ImageView) bindings[6];
        TextView paymentMasterpassHeader = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for that view later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x1 alone means the whole binding is stale.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a pending rebind only resets the flags to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Bit 0x1 requests a full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
