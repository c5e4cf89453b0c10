/*
 * Binds the home dashboard layout. It passes the parent class the error, info and loading views
 * plus five included component bindings. mapBindings fills an 11-slot array: slots 0 and 1 are the
 * outer frame and inner linear layout, and slots 2 to 10 follow sViewsWithIds. No expressions are
 * bound, so executeBindings only clears the dirty flag, and setVariable and onFieldChange do
 * nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public final class HomeDashboardBinding extends ActivityMoreBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Numbering starts at 2 because slots 0 and 1 hold the two container layouts, and 10 is the
    // highest slot, which gives the size of 11 below.
    sViewsWithIds.put(R.id.todays_balance_component, 2);
    sViewsWithIds.put(R.id.sales_summary_button_component, 3);
    sViewsWithIds.put(R.id.manage_my_business_item_component, 4);
    sViewsWithIds.put(R.id.ik_offers_component, 5);
    sViewsWithIds.put(R.id.pay_me_component, 6);
    sViewsWithIds.put(R.id.info_component, 7);
    sViewsWithIds.put(R.id.error_component, 8);
    sViewsWithIds.put(R.id.loading_component, 9);
    sViewsWithIds.put(R.id.pay_me_title_text_view, 10);
  }

  public long mDirtyFlags = -1;

  public HomeDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private HomeDashboardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each included component is wrapped with its own bind only if its slot was filled. If a
    // layout lacks that view, the field gets null instead of failing.
    super(bindingComponent, root
        , (View) bindings[8]
        , (bindings[5] != null ? IkOffersComponentBinding.bind((View) bindings[5]) : null)
        , (View) bindings[7]
        , (View) bindings[9]
        , (bindings[4] != null ? ManageBusinessItemBinding4.bind((View) bindings[4]) : null)
        , (bindings[6] != null ? PayMeComponentBinding.bind((View) bindings[6]) : null)
        , (bindings[3] != null ? SalesSummaryButtonBinding.bind((View) bindings[3]) : null)
        , (bindings[2] != null ? TodaysBalanceBinding.bind((View) bindings[2]) : null)
        );
    final MaterialTextView localFieldPayMeTitleTextView = (MaterialTextView) bindings[10];
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // This keyed tag is separate from the plain tags cleared just above and lets DataBindingUtil
    // find this binding from the root.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing is bound; this bit just forces the scheduled pass.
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
