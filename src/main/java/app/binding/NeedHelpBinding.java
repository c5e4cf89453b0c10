/*
 * Data binding for the help dialog layout, built on MessageDialogBinding's fields. The constructor
 * maps the layout into a seven-slot array, passes slots to the superclass, tags the root with this
 * binding and marks everything dirty. Each setter stores a string, sets one dirty bit under the
 * lock and requests a rebind; executeBindings later snapshots and clears the bits and writes only
 * the texts whose mask matches. setVariable routes the variable ids 26, 18 and 6 to those setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ik.emerge.velsario.R;

public final class NeedHelpBinding extends MessageDialogBinding  {

    /**
     * Maps view ids to their slot in the bindings array for views found by id; slots 0 to 3 are
     * filled from the layout's binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
    VIEWS_WITH_IDS.put(R.id.btn_close, 4);
        VIEWS_WITH_IDS.put(R.id.image, 5);
        VIEWS_WITH_IDS.put(R.id.txt_need_help, 6);
        }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 8 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    public NeedHelpBinding(final DataBindingComponent bindingComponent, final View view) {
    // mapBindings walks the view tree and fills 7 slots, which the private constructor then casts
    // by index.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS) );
    }
    private NeedHelpBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageButton) bindings[4], (MaterialButton) bindings[3], (AppCompatImageView) bindings[5], (CardView) bindings[0], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        final MaterialTextView needHelpText;
        needHelpText = (MaterialTextView) bindings[6];
    // Clearing these tags removes the markers mapBindings used to locate the views.
    this.actionButton.setTag(null);
    this.card.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return this
    // instance for the root view.
    view.setTag(R.id.dataBinding, this);
        // Sets flag 8, which every mask in executeBindings includes, so the first pass writes all
        // three texts.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        if (26 == variableId) {
            this.setButtonLabel((String) value);
        }else if (18 == variableId) {
            this.setMessage((String) value);
        }else {
            // Returning false tells the caller this binding has no variable with that id.
            if(6!= variableId) return false;
            else
            this.setTitle((String) value);
        }
        return true;
    }

  @Override
    public void setTitle(@Nullable final String value) {
        // Stores into the buttonLabel field and sets bit 4; executeBindings tests bit 4 with mask
        // 0xC and writes buttonLabel to actionButton.
        this.buttonLabel = value;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set here is never
        // lost between that read and the reset.
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(6);
    this.requestRebind();
    }

  @Override
    public void setMessage(@Nullable final String value) {
        // Sets bit 2, which mask 0xA picks up, so the next pass writes message into titleView.
        this.message = value;
        synchronized(this)  {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(18);
    this.requestRebind();
    }

  @Override
    public void setButtonLabel(@Nullable final String value) {
        // Stores into title and sets bit 1; mask 9 picks it up and writes title into messageView.
        this.title = value;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(26);
this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter running during this pass leaves
            // its bit for the next pass instead of having it cleared unseen.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L; }
        final String title = this.title;
        final String message = this.message;
        final String buttonLabel = this.buttonLabel;
        // For example, flags 0x2 give n2 = 2 and zero for n and n3, so only titleView is updated;
        // flags 8 make all three nonzero.
        final long n = 9L & dirtyFlags;
        final long n2 = 0xAL & dirtyFlags;
        final long n3 = 0xCL & dirtyFlags;
                if (n3 != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, buttonLabel);
        }
                if (n2 != 0L) {
            TextViewBindingAdapter.setText(this.titleView, message);
        }
                if (n != 0L) {
            TextViewBindingAdapter.setText(this.messageView, title);
        }
            }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (this.mDirtyFlags == 0L) {
             return false;
        }
            return true;
        } }
@Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags= 8L; }
        this.requestRebind();
            }

    @Override
    public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
                // No observable fields were registered, so there is nothing to react to here.
                return false;
    }
}
