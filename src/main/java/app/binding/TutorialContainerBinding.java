/*
 * Binds a layout whose only content is an included tutorial component. The include table tells
 * mapBindings to bind the included layout into slot 1, which becomes the parent's tutorialContent.
 * The constructor then registers it as a contained binding. Lifecycle owner, invalidation, pending
 * checks and executeBindings are all forwarded to the included binding, so it refreshes together
 * with this one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ik.emerge.velsario.R;

public final class TutorialContainerBinding extends FragmentTutorialBinding {
  /**
   * Two slots: 0 for the root and 1 for the included layout.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  static {
    // Declares one include inside slot 0, the root. It is identified by the tag string, stored in
    // slot 1, and inflated from the tutorial component layout.
    sIncludes.setIncludes(0, new String[]{app.strings2.StringTable.a(26844)}, new int[]{1}, new int[]{R.layout.component_ik_tutorial});
  }

  public long mDirtyFlags = -1;

  public TutorialContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private TutorialContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (IkTutorialBinding) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Link the included layout back to this binding
    ViewDataBinding included = this.tutorialContent;
    // Registers the included binding with this one, so its rebind requests go through this
    // binding.
    if (included != null) {
      setContainedBinding(included);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // tutorialContent is the included binding from slot 1; the included layout follows the same
    // lifecycle owner.
    tutorialContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding first, so both are refreshed in the same pass.
    tutorialContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports work pending when only the included layout has changes.
    if (tutorialContent.hasPendingBindings()) {
        return true;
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
    if (localFieldId != 0) {
      return false;
    }
    IkTutorialBinding tutorial = (IkTutorialBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 records a whole-object change on the observed tutorial binding.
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
    // Runs the included binding's own pass after the local flags are cleared.
    executeBindingsOn(tutorialContent);
  }
}
