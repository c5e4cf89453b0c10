/*
 * Binds a MoreItem to a row layout: it writes the item's title into two text views and tints an
 * icon using the item's id. setItem stores the item, sets bit 0x1 in mDirtyFlags and requests a
 * rebind, while invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags
 * under the object's lock, then updates the views if either bit was set. hasPendingBindings is
 * therefore true exactly while some bit remains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;
import ik.emerge.velsario.helper.utils.ImageViewHelper;
import more.MoreItemsAdapter.MoreItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ManageBusinessItemBinding2 extends ManageBusinessItemBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 with every bit set, so a binding is pending before the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.manageBusinessItemChevronImageView, 4);

  }

  public ManageBusinessItemBinding2(
    DataBindingComponent _bindingComponent,
    View _root
  ) {
    // Five slots. Index 0 is the root and index 4 is the chevron registered in sViewsWithIds.
    // Indices 1 to 3 are the other views passed to the superclass.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private ManageBusinessItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
    super(
      _bindingComponent,
      _root,
      ((TextView) _views[3]), ((ImageView) _views[1]), ((TextView) _views[2]),
      ((ConstraintLayout) _views[0]));
    // Views without a field in the binding are still type-checked.
    ImageView chevronImageView = (ImageView) _views[4];
    this.menuText.setTag(null);
    this.menuIcon.setTag(null);
    this.menuTextContent.setTag(null);
    this.item.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 17 is the same variable id that setItem passes to notifyPropertyChanged. Any other id is
    // reported as not set by returning false.
    if (17 == variableId) {
        setItem((MoreItem) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(MoreItem Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String itemItemTitle = null;
    int itemItemId = 0;
    MoreItem item = this.mItem;

    // The 0x3 mask covers both the setItem bit and the invalidateAll bit. Example: a setItem after
    // a completed rebind leaves flags at 0x1, 0x1 & 0x3 is nonzero, so the views update. A null
    // item leaves the title null and the id 0 for all three calls.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        itemItemTitle = item.getTitle();
        itemItemId = item.getId();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.menuText, itemItemTitle);
      ImageViewHelper.applyColorTint(this.menuIcon, itemItemId);
      TextViewBindingAdapter.setText(this.menuTextContent, itemItemTitle);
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
