/*
 * Binds a data-binding layout that has no bound expressions. It maps five id-tagged child views
 * into the fields of the parent binding and tracks pending work in one dirty-flag word. The
 * constructor maps the views, tags the root with this binding and calls invalidateAll, which
 * schedules executeBindings. executeBindings only clears the flags. onFieldChange sets bit 0x1
 * when field 0 of observed local field 0 changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.velsario.components.optionaction.OptionActionView;

import ik.emerge.velsario.R;

public final class ActionsBinding extends FragmentPayMeBinding {
  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root and slots
   * 1 to 5 come from this table, so the size of 6 passed to mapBindings must stay one more than
   * the highest slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.error_component, 1);
    sViewsWithIds.put(R.id.loading_component, 2);
    sViewsWithIds.put(R.id.velsario_home_logo, 3);
    sViewsWithIds.put(R.id.cv_send_pay, 4);
    sViewsWithIds.put(R.id.cv_invoice, 5);
  }

  /**
   * Starts at -1, with every bit set, and is replaced by 0x2 when the constructor calls
   * invalidateAll. Reads and writes are guarded by this object's lock.
   */
  public long mDirtyFlags = -1;

  public ActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the slot table: slots 5 and 4 are the two option views, and
    // slots 1 and 2 are the error and loading views.
    super(bindingComponent, root, null
        , (OptionActionView) bindings[5]
        , (OptionActionView) bindings[4]
        , (View) bindings[1]
        , (View) bindings[2]
        );
    final AppCompatImageView localFieldVelsarioHomeLogo = (AppCompatImageView) bindings[3];
    ((FrameLayout) bindings[0]).setTag(null);
    // Uses a keyed tag, so DataBindingUtil can find this binding again from its root view.
    root.setTag(R.id.dataBinding, this);
    // Sets the initial dirty bit and schedules the first pass, so hasPendingBindings is true right
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 is handled; any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    // The cast throws if the observed object is not a LayoutOnboardingNotificationBinding.
    LayoutOnboardingNotificationBinding headerViewModel = (LayoutOnboardingNotificationBinding) object;
    // Only field id 0, the whole object, marks bit 0x1; any other property id leaves the flags
    // unchanged and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
