/*
 * Data binding for a device list layout that has no bound variables. The constructor maps five
 * views, with the root at index 0 and four id-keyed children at 1 to 4, clears the root's tag, and
 * marks everything dirty. Its dirty state is a single bit: invalidateAll sets it and
 * executeBindings clears it without writing anything to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ik.emerge.velsario.R;

public final class DeviceListBinding extends BluetoothDeviceListBinding {
  /**
   * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the root,
   * which is why the count passed is 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDevice, 1);
    sViewsWithIds.put(R.id.tvNoDevice, 2);
    sViewsWithIds.put(R.id.bt_swipe_container, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  public DeviceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // the mapped child views are only type-checked here
    SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) bindings[3];
    RecyclerView recyclerView = (RecyclerView) bindings[4];
    TextView tvDevice = (TextView) bindings[1];
    TextView tvNoDevice = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with bit 0 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones value that holds before the
      // constructor's invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
