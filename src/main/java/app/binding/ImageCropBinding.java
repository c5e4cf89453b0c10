/*
 * Concrete binding for the image cropper layout. It maps the root and a CropImageView out of the
 * view tree, tags the root with itself, and keeps a dirty flag under its own lock. No values are
 * bound, so a scheduled rebind only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;

import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

public final class ImageCropBinding extends MyProductsImageCropperBinding {

  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The CropImageView goes to index 1 of the mapped array. Index 0 holds the layout root, which
    // gives the array size of 2 used below.
    sViewsWithIds.put(R.id.cropImageView, 1);
  }

  /**
   * Starts nonzero, so hasPendingBindings reports true until executeBindings first clears it.
   */
  public long dirtyFlags = -1L;

  public ImageCropBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Takes the child views that the public constructor mapped from the layout
  private ImageCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CropImageView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root under R.id.dataBinding lets the library find this binding again from the
    // view.
    root.setTag(R.id.dataBinding, this);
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
    // Stores nothing and returns true for every variable id.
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
