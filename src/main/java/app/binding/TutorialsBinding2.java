/*
 * Binds a tutorials layout made of an error component, a loading component, a carousel view pager,
 * a dots row and a next button. It uses the AndroidX data binding library with no variables. The
 * constructor maps six slots, hands four views to the superclass and only type-checks the loading
 * component. The dirty flag marks a pending rebind, which executeBindings clears without updating
 * anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import ik.emerge.velsario.custom.widget.WrapContentViewPager;

public final class TutorialsBinding2 extends TutorialsBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.error_component, 1);
    sViewsWithIds.put(R.id.loading_component, 2);
    sViewsWithIds.put(R.id.tutorials_carousel_view_pager, 3);
    sViewsWithIds.put(R.id.img_tut_dots, 4);
    sViewsWithIds.put(R.id.btn_tut_next, 5);

  }

  public TutorialsBinding2(
    DataBindingComponent _bindingComponent,
    View _root
  ) {
    // Six slots: the root FrameLayout at 0 and the five ids registered above at 1 to 5.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
  }

  private TutorialsBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
    // The superclass takes the next button, error component, dots layout and view pager in that
    // order, from slots 5, 1, 4 and 3.
    super(
      _bindingComponent,
      _root,
      ((MaterialButton) _views[5]), ((View) _views[1]), ((LinearLayout) _views[4]),
      ((WrapContentViewPager) _views[3]));
    // Views without a field in the binding are still type-checked.
    View loadingComponentView = (View) _views[2];
    ((FrameLayout) _views[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and ignores the value, because there are no variables to store.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
        // Setting 0x1 during construction makes a rebind pending until executeBindings resets the
        // flag to zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
