/*
 * Binds one row of the more-items list, using a MoreItem handler to set the icon tint, title text
 * and divider visibility. setVariable routes variable id 17 to setHandler. setHandler stores the
 * item, marks bit 0x1 dirty and requests a rebind. executeBindings copies and clears the flags.
 * When bit 0x1 or 0x2 is set, it reads the item and applies all three view updates.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ik.emerge.velsario.R;
import ik.emerge.velsario.helper.utils.ImageViewHelper;
import more.MoreItemsAdapter;

public final class TransactionItemBinding2 extends MoreItemViewBinding {
  public long mDirtyFlags = -1;

  public TransactionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No id table is passed, so the four slots come from the layout's binding tags, with the
    // container in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private TransactionItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (MaterialTextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (View) bindings[3]
        );
    this.icon.setTag(null);
    this.title.setTag(null);
    this.container.setTag(null);
    this.transactionDivider.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind. Together with the handler bit 0x1, the mask 0x3 in
        // executeBindings covers both.
        mDirtyFlags = 0x2L;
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
    boolean variableSet;
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    if (17 == variableId) {
      setHandler((MoreItemsAdapter.MoreItem) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(MoreItemsAdapter.MoreItem Handler) {
        this.mHandler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on property 17 before scheduling the rebind.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so changes that arrive during the pass are
    // kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean handlerItemIsSelected = false;
    String handlerItemTitle = null;
    int handlerItemId = 0;
    MoreItemsAdapter.MoreItem handler = mHandler;
    int handlerItemIsSelectedViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the defaults stand: a null title, id 0 for the tint helper, and
            // a hidden divider.
            if (handler != null) {
                // read handler.isHighlighted()
                handlerItemIsSelected = handler.isHighlighted();
                // read handler.getTitle()
                handlerItemTitle = handler.getTitle();
                // read handler.getId()
                handlerItemId = handler.getId();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(handlerItemIsSelected) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // read handler.isHighlighted() ? View.VISIBLE : View.GONE
            handlerItemIsSelectedViewVISIBLEViewGONE = ((handlerItemIsSelected) ? (View.VISIBLE) : (View.GONE));
    }
    // Example: a highlighted item yields View.VISIBLE for the divider, and any other item yields
    // View.GONE.
    if ((dirtyFlags & 0x3L) != 0) {
        // Passes the item id unchanged to the tint helper.
        ImageViewHelper.applyColorTint(this.icon, handlerItemId);
        TextViewBindingAdapter.setText(this.title, handlerItemTitle);
        this.transactionDivider.setVisibility(handlerItemIsSelectedViewVISIBLEViewGONE);
    }
  }
}
