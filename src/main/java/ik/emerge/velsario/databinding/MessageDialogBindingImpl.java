/*
 * Implements the message dialog binding by recording in the bit set mDirtyFlags which of the three
 * strings changed, then writing only the affected text views when executeBindings runs. Each
 * setter stores its value, sets its bit, notifies listeners and requests a rebind. invalidateAll
 * sets a separate bit that forces all three views to update. The public constructor maps the
 * inflated views into seven slots and passes them to the superclass.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ik.emerge.velsario.R;

/**
 * Data binding implementation for the message dialog layout.
 */
public class MessageDialogBindingImpl extends MessageDialogBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no bound expression get slots 4 to 6. The casts in the private
    // constructor show that slots 0 to 3 hold the root card, the title, the message and the
    // positive button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.txtNeedHelp, 6);
  }

  /**
   * Starts with every bit set, and the constructor's call to invalidateAll then narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public MessageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[0]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
    // Clears the tags on the bound views that mapBindings used to locate them.
    this.btnPositive.setTag(null);
    this.parent.setTag(null);
    this.txtMessage.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes bit 0x8, so a full invalidation refreshes all
        // three text views.
        mDirtyFlags = 0x8L;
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
    // These are the same ids that each setter passes to notifyPropertyChanged. Any other id
    // returns false, and a value that is not a String throws ClassCastException at the cast.
    if (31 == variableId) {
      setTitle((String) variable);
    }
    else if (22 == variableId) {
      setMessage((String) variable);
    }
    else if (6 == variableId) {
      setBtnText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setBtnText(@Nullable String BtnText) {
    this.mBtnText = BtnText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock means that a setter running during
    // binding sets a fresh bit, which the next pass picks up.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Title = mTitle;
    java.lang.String Message = mMessage;
    java.lang.String BtnText = mBtnText;
    // Each mask is the field's own bit plus 0x8. For example, after only setMessage the flags are
    // 0x2, and since only 0x2 & 0xa is nonzero, only txtMessage is written.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, BtnText);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, Message);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, Title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): message
      flag 2 (0x4L): btnText
      flag 3 (0x8L): null
    flag mapping end*/
}
