/*
 * Concrete binding for the wallet layout. The static table maps each view id to a slot, and the
 * public constructor has ViewDataBinding walk the inflated tree to fill 22 slots. The private
 * constructor then passes the views in those slots to the base class. No expressions are bound, so
 * the dirty flag only records whether a rebind was requested: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it, each under the binding's own lock.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import ik.emerge.velsario.custom.widget.WrapContentViewPager;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its index in the bindings array; index 0 is left for the root view,
    // which the constructor reads from bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ikWalletProgressBar, 1);
    sViewsWithIds.put(R.id.ikWalletConstraintLayoutErrorView, 2);
    sViewsWithIds.put(R.id.imageViewWalletWarningIcon, 3);
    sViewsWithIds.put(R.id.textViewWalletErrorMessage, 4);
    sViewsWithIds.put(R.id.appToolbar, 5);
    sViewsWithIds.put(R.id.scrollView2, 6);
    sViewsWithIds.put(R.id.ikWalletCarouselViewPager, 7);
    sViewsWithIds.put(R.id.layoutIndicators, 8);
    sViewsWithIds.put(R.id.availableBalanceCardView, 9);
    sViewsWithIds.put(R.id.ikWalletTextViewAvailableBalanceLabel, 10);
    sViewsWithIds.put(R.id.ikWalletViewAvailableBalanceLine, 11);
    sViewsWithIds.put(R.id.ikWalletTextViewAvailableBalance, 12);
    sViewsWithIds.put(R.id.ikWalletTextView3, 13);
    sViewsWithIds.put(R.id.walletIdWalletTextview, 14);
    sViewsWithIds.put(R.id.llBalanceSection, 15);
    sViewsWithIds.put(R.id.ikWalletTextViewPendingBalanceLabel, 16);
    sViewsWithIds.put(R.id.ikWalletViewPendingBalanceLabel, 17);
    sViewsWithIds.put(R.id.ikWalletTextView1, 18);
    sViewsWithIds.put(R.id.ikWalletTextViewPendingBalance, 19);
    sViewsWithIds.put(R.id.ikWalletTextView2, 20);
    sViewsWithIds.put(R.id.ikWalletTopUpWalletButton, 21);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMyWalletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the slot count: the 21 ids in sViewsWithIds plus slot 0 for the root. mapBindings
    // walks root once and returns the array that the private constructor unpacks.
    this(bindingComponent, root, ActivityMyWalletBindingImpl.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the local field count because no observable fields are tracked. It then casts
    // each slot to its view type in the order the base constructor expects; a slot holding a view
    // of another type fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (ik.emerge.velsario.custom.widget.WrapContentViewPager) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (com.google.android.material.button.MaterialButton) bindings[21]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[17]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.ScrollView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the root before the binding itself is stored on it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found again from the view, e.g. by
    // DataBindingUtil.getBinding.
    setRootTag(root);
    // This runs after the field initializer, so it replaces the all-ones starting value of
    // mDirtyFlags with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses; any non-zero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There are no child bindings to check, so only this binding's flag decides the answer.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as handled without storing the value; executeBindings reads no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change notification never triggers a rebind; with a local field
        // count of 0, no fields are registered.
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole bind step, because there are no expressions to evaluate.
        // Afterwards hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
