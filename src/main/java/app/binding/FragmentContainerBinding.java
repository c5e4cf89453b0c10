/*
 * Binds a layout that holds one fragment container and no bound expressions. The constructor maps
 * the root and the container into a two-slot array, tags the root with this binding and schedules
 * a first pass. executeBindings just clears the dirty flag, and variables and field changes are
 * ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import ik.emerge.velsario.R;

public final class FragmentContainerBinding extends TransactionBinding5 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The container takes slot 1 and slot 0 is the root, which is why mapBindings is given a size
    // of 2.
    sViewsWithIds.put(R.id.fc_transaction_fragment, 1);
  }

  public long mDirtyFlags = -1;

  public FragmentContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Registers zero observable local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    final FragmentContainerView localFieldFcTransactionFragment = (FragmentContainerView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses; executeBindings clears it.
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
    // Reports every variable as accepted but does not store it.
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
      mDirtyFlags = 0;
    }
  }
}
