/*
 * Data binding for the signature screen that binds two String variables, title and subtitle, into
 * the hint and caption text views. Each setter stores its value, sets a dirty bit under
 * synchronized(this), notifies its property id and requests a rebind. executeBindings takes a
 * snapshot of the bits, clears them, and writes only the texts whose bits are set. Bit 0x1 is
 * title, 0x2 is subtitle, and 0x4 is a full invalidation that covers both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public final class SignatureBinding extends SignatureActivityBinding {

    /**
     * Ids of views that hold no expressions, with their slots. Slots 1 and 2 are the two bound
     * text views, which are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signature_layout_top, 3);
        sViewsWithIds.put(R.id.signature_image_visa, 4);
        sViewsWithIds.put(R.id.signature_image_mastercard, 5);
        sViewsWithIds.put(R.id.signature_gesture_overlay, 6);
        sViewsWithIds.put(R.id.signature_button_refresh, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
    }

    public SignatureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 for the root, 1 and 2 for the bound text views, and 3 to 8 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.gesture.GestureOverlayView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The bound text views have their plain tags cleared, just like the root.
        this.hint.setTag(null);
        this.caption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after mDirtyFlags was initialized to all ones and sets it to 0x4, so the first
        // pass writes both texts even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the 0x4 bit stays set. Through that shared
                // bit, the next executeBindings() pass writes both texts.
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 2 match the ids passed to notifyPropertyChanged in setTitle and setSubtitle. A
        // non-String value for either id fails the cast with a ClassCastException, and any other
        // id returns false.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // The OR keeps bits that are already pending. Setting subtitle after title leaves 0x3,
            // so both texts are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter running at the same
            // time either lands in this snapshot or sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // 0x5 means title changed or a full invalidation. Example: after only setTitle the
        // snapshot is 0x1, so 0x1 & 0x5 is nonzero and the hint is written, while 0x1 & 0x6 is
        // zero and the caption is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/
}
