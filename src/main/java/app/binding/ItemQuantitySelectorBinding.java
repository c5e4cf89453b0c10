/*
 * Concrete data binding for a basket item quantity row. It maps ten child views plus the root out
 * of the tree, passes five of them (the minus and plus buttons and three texts) to
 * BasketItemBinding, and tags the root with itself. It tracks only a dirty flag under its own
 * lock. No values are bound, so executeBindings just clears that flag.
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

import ik.emerge.velsario.R;

public final class ItemQuantitySelectorBinding extends BasketItemBinding {

  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to a slot in the array that mapBindings fills. Index 0 is the root, so these
    // ten ids need the size 11 passed in the constructor, and adding an id means raising that
    // size.
    sViewsWithIds.put(R.id.txtTransactionDescription, 1);
    sViewsWithIds.put(R.id.layoutCenter, 2);
    sViewsWithIds.put(R.id.buttonMinus, 3);
    sViewsWithIds.put(R.id.txtItemQuantity, 4);
    sViewsWithIds.put(R.id.buttonPlus, 5);
    sViewsWithIds.put(R.id.txtTransactionAmount, 6);
    sViewsWithIds.put(R.id.guideline1, 7);
    sViewsWithIds.put(R.id.guideline2, 8);
    sViewsWithIds.put(R.id.guideline3, 9);
    sViewsWithIds.put(R.id.guideline4, 10);
  }

  public long dirtyFlags = -1L;

  public ItemQuantitySelectorBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // Takes the child views that the public constructor mapped from the layout
  private ItemQuantitySelectorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices come from the table above: 3 is buttonMinus, 5 buttonPlus, 4 txtItemQuantity, 6
    // txtTransactionAmount and 1 txtTransactionDescription.
    super(bindingComponent, root,
        (ImageView) bindings[3],
        (ImageView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[6],
        (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, after the tag is set, so the rebind it requests sees a fully built binding.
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
    // Accepts any variable id without storing anything.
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
      this.dirtyFlags = 0;
    }
  }
}
