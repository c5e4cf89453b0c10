/*
 * Binds the transaction entry layout, which holds a numeric keypad, an amount display, a
 * description field and a checkout control. It uses the AndroidX data binding library without any
 * layout variables. The static table gives 40 view ids fixed slots 1 to 40, with the root at slot
 * 0. The constructor passes 23 of these views to the superclass and casts the other 17 only for
 * their types. The single dirty bit just records that a rebind is pending, and executeBindings
 * clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;


public final class TransactionBinding extends TransactionFragmentBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // These indices must match the slots read by the constructor. Slot 0 is left for the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.f_trans_layout_notice_bar, 1);
    sViewsWithIds.put(R.id.iv_bluetooth_ind, 2);
    sViewsWithIds.put(R.id.cl_trans_vals_container, 3);
    sViewsWithIds.put(R.id.f_trans_current_val, 4);
    sViewsWithIds.put(R.id.f_trans_button_add, 5);
    sViewsWithIds.put(R.id.f_trans_button_disabled, 6);
    sViewsWithIds.put(R.id.til_trans_desc, 7);
    sViewsWithIds.put(R.id.f_trans_desc, 8);
    sViewsWithIds.put(R.id.tv_product_select, 9);
    sViewsWithIds.put(R.id.trans_desc_view, 10);
    sViewsWithIds.put(R.id.cv_num_pad, 11);
    sViewsWithIds.put(R.id.guideline_1, 12);
    sViewsWithIds.put(R.id.guideline_2, 13);
    sViewsWithIds.put(R.id.guideline_3, 14);
    sViewsWithIds.put(R.id.guideline_4, 15);
    sViewsWithIds.put(R.id.guideline_5, 16);
    sViewsWithIds.put(R.id.view_1, 17);
    sViewsWithIds.put(R.id.view_2, 18);
    sViewsWithIds.put(R.id.view_3, 19);
    sViewsWithIds.put(R.id.view_4, 20);
    sViewsWithIds.put(R.id.view_5, 21);
    sViewsWithIds.put(R.id.f_trans_button_1, 22);
    sViewsWithIds.put(R.id.f_trans_button_2, 23);
    sViewsWithIds.put(R.id.f_trans_button_3, 24);
    sViewsWithIds.put(R.id.f_trans_button_4, 25);
    sViewsWithIds.put(R.id.f_trans_button_5, 26);
    sViewsWithIds.put(R.id.f_trans_button_6, 27);
    sViewsWithIds.put(R.id.f_trans_button_7, 28);
    sViewsWithIds.put(R.id.f_trans_button_8, 29);
    sViewsWithIds.put(R.id.f_trans_button_9, 30);
    // Keys 00 and 0 come after 1 to 9, at slots 31 and 32. The clear key at slot 33 is cast to
    // ImageView, not TextView.
    sViewsWithIds.put(R.id.f_trans_button_00, 31);
    sViewsWithIds.put(R.id.f_trans_button_0, 32);
    sViewsWithIds.put(R.id.f_trans_button_c, 33);
    sViewsWithIds.put(R.id.btn_trans_checkout, 34);
    sViewsWithIds.put(R.id.ll_checkout, 35);
    sViewsWithIds.put(R.id.charge_icon, 36);
    sViewsWithIds.put(R.id.checkout_icon, 37);
    sViewsWithIds.put(R.id.basket_icon, 38);
    sViewsWithIds.put(R.id.txt_item_count, 39);
    sViewsWithIds.put(R.id.charge_checkout_text, 40);

  }

  public TransactionBinding(
    DataBindingComponent _bindingComponent,
    View _root
  ) {
    // 41 is the slot count: the root plus the 40 ids registered above.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 41, null, sViewsWithIds));
  }

  private TransactionBinding(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
    // The superclass receives 23 views in a fixed order: checkout card, checkout text, charge
    // icon, checkout icon, keys 0 and 00, keys 1 to 9, add button, clear key, disabled button,
    // current value, description field, bluetooth indicator, product selector and item count.
    // Example: f_trans_button_00 is slot 31 and is the sixth view argument.
    super(
      _bindingComponent,
      _root,
        ((CardView) _views[34]),
        ((MaterialTextView) _views[40]),
        ((AppCompatImageView) _views[36]), ((ConstraintLayout) _views[37]),
        ((TextView) _views[32]), ((TextView) _views[31]),
        ((TextView) _views[22]), ((TextView) _views[23]), ((TextView) _views[24]), ((TextView) _views[25]),
        ((TextView) _views[26]), ((TextView) _views[27]), ((TextView) _views[28]), ((TextView) _views[29]),
        ((TextView) _views[30]),
        ((MaterialButton) _views[5]), ((ImageView) _views[33]), ((MaterialButton) _views[6]), ((TextView) _views[4]),
        ((TextInputEditText) _views[8]),
        ((AppCompatImageView) _views[2]),
        ((MaterialTextView) _views[9]),
        ((TextView) _views[39]));
    // Views without a field in the binding are still type-checked.
    AppCompatImageView basketIcon = (AppCompatImageView) _views[38];
    // These 17 casts, the 23 views passed up and the root at slot 0 account for all 41 slots. A
    // layout view of a different type throws ClassCastException during construction.
    ConstraintLayout valuesContainer = (ConstraintLayout) _views[3];
    MaterialCardView numPadCard = (MaterialCardView) _views[11];
    LinearLayout noticeBarLayout = (LinearLayout) _views[1];
    Guideline guideline1 = (Guideline) _views[12];
    Guideline guideline2 = (Guideline) _views[13];
    Guideline guideline3 = (Guideline) _views[14];
    Guideline guideline4 = (Guideline) _views[15];
    Guideline guideline5 = (Guideline) _views[16];
    LinearLayoutCompat checkoutLayout = (LinearLayoutCompat) _views[35];
    TextInputLayout descriptionInputLayout = (TextInputLayout) _views[7];
    TextView descriptionView = (TextView) _views[10];
    View divider1 = (View) _views[17];
    View divider2 = (View) _views[18];
    View divider3 = (View) _views[19];
    View divider4 = (View) _views[20];
    View divider5 = (View) _views[21];
    ((ConstraintLayout) _views[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so the library can find the binding
    // again from that view.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every id is accepted and the value is dropped.
    return true;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag completes the rebind, since no view depends on a variable.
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
        // 0x1 is the only flag bit used. It keeps hasPendingBindings true until the next
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
