/*
 * Concrete data binding for the pay-with-wallet activity layout. A static table assigns 23 child
 * views to slots 1 to 23, mapBindings fills a 24-slot array with the root in slot 0, and the
 * constructor hands 14 of those views to ActivityPayWithIkwalletBinding. Four string variables
 * (merchant name, currency, amount and reference) arrive through setVariable or their setters and
 * are stored in superclass fields. executeBindings only clears the dirty flags and pushes none of
 * these strings into views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;

public final class PayWithIkWalletBindingImpl extends ActivityPayWithIkwalletBinding  {

    /**
     * Keys are view ids and values are array slots. Slot 0 is the root, so mapBindings is sized
     * 24.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.appToolbar, 1);
        indexByViewId.put(R.id.constraintLayout, 2);
        indexByViewId.put(R.id.ik_wallet_pay_date_textView, 3);
        indexByViewId.put(R.id.pay_with_ik_wallet_transaction_amount_bold_textview, 4);
        indexByViewId.put(R.id.pay_with_ik_wallet_offline_constraint_layout, 5);
        indexByViewId.put(R.id.cardView, 6);
        indexByViewId.put(R.id.constraintLayout3, 7);
        indexByViewId.put(R.id.textView4, 8);
        indexByViewId.put(R.id.pay_with_ik_wallet_error_messages_textview, 9);
        indexByViewId.put(R.id.pay_with_ik_wallet_available_balance_textview, 10);
        indexByViewId.put(R.id.view3, 11);
        indexByViewId.put(R.id.constraintLayout4, 12);
        indexByViewId.put(R.id.pay_with_ik_wallet_transaction_amount_textview, 13);
        indexByViewId.put(R.id.view4, 14);
        indexByViewId.put(R.id.pay_with_ik_wallet_new_balance_textview, 15);
        indexByViewId.put(R.id.pay_with_ik_wallet_into_textview, 16);
        indexByViewId.put(R.id.holder, 17);
        indexByViewId.put(R.id.perform_payment_ik_wallet_imageview, 18);
        indexByViewId.put(R.id.pay_with_ik_wallet_loading_constraintLayout, 19);
        indexByViewId.put(R.id.pay_with_ik_wallet_rotating_loader_imageView, 20);
        indexByViewId.put(R.id.pay_with_ik_wallet_loader_wallet_icon_imageview, 21);
        indexByViewId.put(R.id.pay_with_ik_wallt_loader_message_textview, 22);
        indexByViewId.put(R.id.pay_with_ik_wallet_timeout_msg, 23);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x10. hasPendingBindings only
     * checks whether the value is nonzero.
     */
    public long dirtyFlags = -1L;

    public PayWithIkWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, indexByViewId));
    }
    private PayWithIkWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the second
        // argument is the date text in slot 3 and the fifth is the loader icon in slot 21. If the
        // layout changes a view's type, that view's cast throws here during construction.
        super(bindingComponent, root
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last, so the fully built binding is marked pending before anyone can call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind. This class writes 0x10, where the
                // other implementations write 0x1.
                dirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Each recognised id goes to one setter. For example, setVariable(29, "X") calls
        // setCurrency and returns true. An id other than 21, 29, 5 or 30 changes nothing and
        // returns false. A non-String value for a matched id throws ClassCastException at the
        // cast.
        if (21 == variableId) {
            setMerchantName((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setReference((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@Nullable String amount) {
        // Only the field changes. dirtyFlags and requestRebind are left alone, so this call by
        // itself triggers no rebind.
        this.mAmount = amount;
    }

    @Override
    public void setMerchantName(@Nullable String merchantName) {
        this.mMerchantName = merchantName;
    }

    @Override
    public void setCurrency(@Nullable String currency) {
        this.mCurrency = currency;
    }

    @Override
    public void setReference(@Nullable String reference) {
        this.mReference = reference;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset to zero so hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

}
