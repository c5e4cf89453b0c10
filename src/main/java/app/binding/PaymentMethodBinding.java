/*
 * Data binding for a layout that includes fragment_select_payment_method as a nested binding and
 * has no bound variables of its own. The constructor maps six views, registers the included
 * binding as contained so its changes reach onFieldChange as local field 0, and invalidates both
 * bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the included binding, so the two rebind and report pending work together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.strings2.StringTable;
import ik.emerge.velsario.R;

public final class PaymentMethodBinding extends CashAdvanceBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots in all. The include sits inside the view at slot 1, and its binding is
    // placed at slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] { StringTable.get(14315) },
        new int[] { 5 },
        new int[] { R.layout.fragment_select_payment_method });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_component, 2);
    sViewsWithIds.put(R.id.error_component, 3);
    sViewsWithIds.put(R.id.loading_component, 4);
  }

  public PaymentMethodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[3]
        , (FragmentSelectPaymentMethodBinding) bindings[5]
        , (LinearLayoutCompat) bindings[1]
        , (View) bindings[4]
        , (View) bindings[2]
        );
    setContainedBinding(this.advanceSelector);
    this.advanceContainer.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    advanceSelector.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are zero.
    if (advanceSelector.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.advanceSelector.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAdvanceSelector((FragmentSelectPaymentMethodBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-binding change (field id 0) sets bit 0. Any other field id returns false, so no
   * rebind is requested.
   */
  private boolean onChangeAdvanceSelector(FragmentSelectPaymentMethodBinding AdvanceSelector, int fieldId) {
    // 0 is the id for a change of the whole binding
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the flags without reading them, then runs the included binding's own pending bindings
    // through executeBindingsOn.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(advanceSelector);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): advanceSelector
    flag mapping end*/
}
