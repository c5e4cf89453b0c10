/*
 * A data binding subclass of LayoutOnboardingNotificationBinding with no bound variables or
 * expressions. mapBindings collects the root and five id-mapped children into an array, which the
 * constructor casts and passes up. dirtyFlags tracks pending work. Construction calls
 * invalidateAll, which sets it to 1 and requests a rebind, and executeBindings only resets it to
 * 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public final class IconTitleItemBinding extends LayoutOnboardingNotificationBinding {
  /**
   * Maps each child id to its slot in the array from mapBindings. Slots run 1 to 5 and slot 0
   * holds the root container, so the size passed is 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, with every bit set. invalidateAll narrows it to 1, executeBindings clears it,
   * and hasPendingBindings reports true while it is nonzero.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.iv_leading_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_description, 3);
    sViewsWithIds.put(R.id.tv_extra_action, 4);
    sViewsWithIds.put(R.id.iv_trailing_icon, 5);
  }

  public IconTitleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private IconTitleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(root,
        // ivLeadingIcon
        ((android.widget.ImageView) bindings[1]),
        // ivTrailingIcon
        ((android.widget.ImageView) bindings[5]),
        // notificationContainer
        ((android.widget.LinearLayout) bindings[0]),
        // tvDescription
        ((android.widget.TextView) bindings[3]),
        // tvExtraAction
        ((android.widget.TextView) bindings[4]),
        // tvTitle
        ((android.widget.TextView) bindings[2]),
        bindingComponent);
        this.notificationContainer.setTag(null);
    // Stores this binding on the root under the R.id.dataBinding key so it can be recovered from
    // that view later.
    root.setTag(R.id.dataBinding, this);
    // Runs last in the constructor, after the tags are set, so the first rebind request comes from
    // a fully built binding.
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

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any variableId and keeps nothing from the passed value.
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
