/*
 * A data binding subclass of TermsDialogBinding with no variables. mapBindings gathers the root
 * and eight id-mapped views into a nine-slot array. The constructor passes four of them to the
 * parent: the two buttons, the progress container and the RecyclerView. dirtyFlags follows a fixed
 * cycle: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public final class TermsAndConditionsBinding extends TermsDialogBinding {
  /**
   * Ids map to slots 1 through 8, and slot 0 is the root, which gives the size 9 passed to
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.heading_terms_and_conditions, 1);
    sViewsWithIds.put(R.id.ll_updated_terms, 2);
    sViewsWithIds.put(R.id.lv_terms_and_conditions, 3);
    sViewsWithIds.put(R.id.ll_button_accept_decline, 4);
    sViewsWithIds.put(R.id.btn_terms_decline, 5);
    sViewsWithIds.put(R.id.btn_terms_accept, 6);
    sViewsWithIds.put(R.id.ll_progressbar, 7);
    sViewsWithIds.put(R.id.progressBarTermsAcceptance, 8);
  }

  public TermsAndConditionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private TermsAndConditionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slots come from the numbers in sViewsWithIds; for example, btn_terms_accept is 6 and
    // btn_terms_decline is 5. Changing a number there without changing the matching cast here
    // hands the wrong view to the parent.
    super(bindingComponent, root,
        // btnTermsAccept
        ((com.google.android.material.button.MaterialButton) bindings[6]),
        // btnTermsDecline
        ((com.google.android.material.button.MaterialButton) bindings[5]),
        // llProgressbar
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[7]),
        // lvTermsAndConditions
        ((androidx.recyclerview.widget.RecyclerView) bindings[3]));
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the R.id.dataBinding key so the view can lead back to
    // it.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules a rebind as the last step of construction, after the
    // tags are set.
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
      // Any variableId is accepted and reported as handled, while the value is ignored.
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
