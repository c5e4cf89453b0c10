/*
 * Binds a layout with a heading, an image, a message text and two buttons. It uses the AndroidX
 * data binding library but has no variables or expressions. The constructor maps six view slots,
 * passes the two buttons to the superclass and type-checks the rest. The dirty flag only records
 * whether a rebind is pending, and executeBindings does nothing beyond clearing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public final class TermsDeclineBinding extends DialogTermsDeclineBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.terms_decline_heading, 1);
    sViewsWithIds.put(R.id.iv_terms_decline, 2);
    sViewsWithIds.put(R.id.tv_decline_message, 3);
    sViewsWithIds.put(R.id.btn_terms_decline_proceed, 4);
    sViewsWithIds.put(R.id.btn_terms_cancel_decline, 5);

  }

  public TermsDeclineBinding(
    DataBindingComponent _bindingComponent,
    View _root
  ) {
    // Six slots: 0 is the root ConstraintLayout, and 1 to 5 are the views registered by id in
    // sViewsWithIds.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
  }

  private TermsDeclineBinding(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
    // Buttons are passed in the order index 5 then index 4, that is btn_terms_cancel_decline
    // before btn_terms_decline_proceed. The superclass's parameter order decides which field
    // receives each one.
    super(
      _bindingComponent,
      _root,
      ((Button) _views[5]), ((Button) _views[4]));
    // Views without a field in the binding are still type-checked.
    ImageView declineImageView = (ImageView) _views[2];
    RelativeLayout headingLayout = (RelativeLayout) _views[1];
    TextView declineMessageView = (TextView) _views[3];
    ((ConstraintLayout) _views[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing; there is no variable whose value a view would
    // show.
    return true;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the whole rebind, and it makes hasPendingBindings return false.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
