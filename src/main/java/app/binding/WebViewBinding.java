/*
 * Binds a web screen layout made of a web view, an error view and a loading view, with no bound
 * expressions. The constructor maps the root and three id-tagged children into a four-slot array,
 * tags the root with this binding and schedules a first pass. executeBindings only clears the
 * dirty flag, and variables and field changes are ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

public final class WebViewBinding extends WebFrameworkBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 come from this table and slot 0 is the root, so mapBindings gets a size of 4.
    sViewsWithIds.put(R.id.web_component, 1);
    sViewsWithIds.put(R.id.error_component, 2);
    sViewsWithIds.put(R.id.loading_component, 3);
  }

  public long mDirtyFlags = -1;

  public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private WebViewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects the error view, then the loading view, then the web view, which is not
    // the slot order.
    super(bindingComponent, root
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts every variable id without storing anything.
    return true;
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
