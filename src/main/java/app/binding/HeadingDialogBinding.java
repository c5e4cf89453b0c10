/*
 * Binds a dialog layout to a TransactionRecord view model. setViewModel stores the record, sets
 * dirty bit 0 and requests a rebind, and executeBindings later pushes the record's fields into the
 * text views. The constructor maps six views, passes four of them to the superclass, clears the
 * tags of the container and both texts, and calls invalidateAll so the first pass runs with bit 1
 * set. Within this class, mDirtyFlags is read and written only under the instance lock, so each
 * setter and each binding pass sees a consistent value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.notify.TransactionRecord;
import ik.emerge.velsario.R;

/**
 * Data binding that shows a TransactionRecord's code in titleText and its title in subtitleText.
 */
public final class HeadingDialogBinding extends InboxBottomSheetBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_heading, 3);
    sViewsWithIds.put(R.id.heading_line_view, 4);
    sViewsWithIds.put(R.id.btn_ok, 5);
  }

  public HeadingDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private HeadingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialButton) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // the other mapped child views are only type-checked here
    View headingLineView = (View) bindings[4];
    ConstraintLayout layoutHeading = (ConstraintLayout) bindings[3];
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 22 is the id of the viewModel variable
    if (22 == variableId) {
      setViewModel((TransactionRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TransactionRecord ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged(22) tells observers that the viewModel property changed; requestRebind
    // schedules executeBindings to run.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the flags under the lock, so a change made during the pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCode = null;
    java.lang.String viewModelTitle = null;
    TransactionRecord viewModel = this.mViewModel;

    // Mask 0x3 covers bit 0 (viewModel) and bit 1 (invalidateAll), so either reason reads the
    // record again. For example, flags 0x2 after construction with no record set leave both
    // strings null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.code
          viewModelCode = viewModel.getCode();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null record writes null into both texts, which clears whatever they showed before.
      TextViewBindingAdapter.setText(this.titleText, viewModelCode);
      TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
