/*
 * Binds the wallet screen layout to fixed view references, with no data variables. The static
 * table maps each view id to a slot in the array that mapBindings fills; the constructor casts
 * chosen slots into the superclass fields, tags the root view with this binding and marks it
 * dirty. Dirty state is one long guarded by this object's monitor: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import ik.emerge.velsario.custom.widget.WrapContentViewPager;

public final class WalletBinding extends MyWalletBinding  {

    /**
     * Slot indexes run from 1 to 21 with no gaps. Slot 0 is kept for the root view, which is why
     * mapBindings is asked for 22 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ik_wallet_progress_bar, 1);
        sViewsWithIds.put(R.id.ik_wallet_constraint_layout_error_view, 2);
        sViewsWithIds.put(R.id.image_view_wallet_warning_icon, 3);
        sViewsWithIds.put(R.id.text_view_wallet_error_Message, 4);
        sViewsWithIds.put(R.id.appToolbar, 5);
        sViewsWithIds.put(R.id.scrollView2, 6);
        sViewsWithIds.put(R.id.ik_wallet_carousel_view_pager, 7);
        sViewsWithIds.put(R.id.layout_indicators, 8);
        sViewsWithIds.put(R.id.available_balance_card_view, 9);
        sViewsWithIds.put(R.id.ik_wallet_text_view_available_balance_label, 10);
        sViewsWithIds.put(R.id.ik_wallet_view_available_balance_line, 11);
        sViewsWithIds.put(R.id.ik_wallet_text_view_available_balance, 12);
        sViewsWithIds.put(R.id.ik_wallet_text_view3, 13);
        sViewsWithIds.put(R.id.wallet_id_wallet_textview, 14);
        sViewsWithIds.put(R.id.ll_balance_section, 15);
        sViewsWithIds.put(R.id.ik_wallet_text_view_pending_balance_label, 16);
        sViewsWithIds.put(R.id.ik_wallet_view_pending_balance_label, 17);
        sViewsWithIds.put(R.id.ik_wallet_text_view1, 18);
        sViewsWithIds.put(R.id.ik_wallet_text_view_pending_balance, 19);
        sViewsWithIds.put(R.id.ik_wallet_text_view2, 20);
        sViewsWithIds.put(R.id.ik_wallet_top_up_wallet_button, 21);
    }

    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        // If an id in the table is missing from the layout, its slot stays null, and the matching
        // cast in the private constructor passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 5, the toolbar,
        // comes first. Only thirteen of the 21 mapped views are passed on.
        super(bindingComponent, root
            , (MaterialToolbar) bindings[5]
            , (CardView) bindings[9]
            , (WrapContentViewPager) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (MaterialButton) bindings[21]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so this binding can be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view has been wired, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called only after the monitor has been released, so the lock is not
        // held while the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The shown code only ever sets the initial all-ones value or 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId and any object, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update: no view is written. Afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, and the constructor's invalidateAll then narrows it to 0x1.
     * Every shown method reads or writes it only inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
