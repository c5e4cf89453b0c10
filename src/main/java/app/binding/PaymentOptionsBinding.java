/*
 * Data-binding implementation for the payment options screen. A title and a subtitle string are
 * written into two text views, while the toolbar, info component and two payment method layouts
 * are handed to the parent binding as plain references. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits and updates only
 * the text views whose bits are set, and invalidateAll marks both text views through the 0x4 bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;

/**
 * Binds a title string to headerText and a subtitle string to footerText.
 */
public final class PaymentOptionsBinding extends ActivitySelectPaymentMethordBinding {

    /**
     * Slots 3 to 9 are looked up by id. Slots 1 and 2, the two bound text views, are not listed
     * and are filled by mapBindings from the layout's bound views; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_component, 3);
        sViewsWithIds.put(R.id.appToolbar, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.pay_with_card_constraintLayout, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.pay_with_ik_wallet_constraintLayout, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
    }

    public PaymentOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one past the highest slot, 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PaymentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar (slot 4), the info component (3) and the card and wallet layouts (6, 8) are
        // passed ahead of the two text views. This order must match the parent constructor's
        // parameters.
        super(bindingComponent, root
            , (MaterialToolbar) bindings[4]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
        ImageView imageView2 = (ImageView) bindings[7];
        ImageView imageView3 = (ImageView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 carries the title and id 9 the subtitle, and any other id returns false. A
        // non-String value fails at the cast with ClassCastException.
        if (4 == variableId) {
            setTitle((String) variable);
        }
        else if (9 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Each setter owns one bit: 0x1 for the title, 0x2 for the subtitle. A title change leaves
        // footerText untouched on the next rebind.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // Mirrors setTitle with bit 0x2, so a subtitle change on its own rewrites only footerText.
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass sets
        // new bits and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTitle and mSubtitle are read after the flags are taken, so the value a setter stored
        // before setting its bit is the one applied.
        java.lang.String titleText = mTitle;
        java.lang.String subtitleText = mSubtitle;

        // 0x5 is the title bit plus the full-rebind bit, and 0x6 is the subtitle bit plus the
        // full-rebind bit. For example, flags 0x1 update only headerText, while 0x4 updates both.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, titleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, subtitleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll replaces any pending bits with 0x4. Both masks in executeBindings
            // include that bit, so both text views are rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Dirty bits: 0x1 title changed, 0x2 subtitle changed, 0x4 full rebind requested.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
