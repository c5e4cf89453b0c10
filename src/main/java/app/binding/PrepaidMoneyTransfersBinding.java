/*
 * Holds the views of the prepaid money transfers screen. bind checks for six children in order and
 * stops at the first missing id, throwing an exception with that id's resource name. Each of the
 * three included layouts is wrapped in its own binding as soon as it is found. Only the toolbar
 * and two of those nested bindings are kept with the root. The scroll view, the text view and the
 * wallet balance include must be present, but the holder keeps no reference to them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrepaidMoneyTransfersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PrepaidMoneyTransfersBinding2 prepaidMoneyTransfersComponent;

    @NonNull
    public final MaterialToolbar prepaidToolbar;

    @NonNull
    public final VendWalletToolbarBinding prepaidWalletToolbarComponent;

    /**
     * Only stores references. bind is the path that checks none of them is missing.
     */
    public PrepaidMoneyTransfersBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrepaidMoneyTransfersBinding2 prepaidMoneyTransfersComponent,
                                         @NonNull MaterialToolbar prepaidToolbar,
                                         @NonNull VendWalletToolbarBinding prepaidWalletToolbarComponent) {
        this.rootView = rootView;
        this.prepaidMoneyTransfersComponent = prepaidMoneyTransfersComponent;
        this.prepaidToolbar = prepaidToolbar;
        this.prepaidWalletToolbarComponent = prepaidWalletToolbarComponent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrepaidMoneyTransfersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrepaidMoneyTransfersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so bind gets its own root and not the parent. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_prepaid_money_transfers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrepaidMoneyTransfersBinding bind(@NonNull View rootView) {
        // id holds the id currently being looked up, so the error path after the block names the
        // one that failed.
        int id;
        missingId: {
            id = R.id.money_transfer_scroll_view;
            // The scroll view is not stored; this lookup only makes its absence an error.
            ScrollView moneyTransferScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (moneyTransferScrollView == null) {
                break missingId;
            }

            id = R.id.prepaid_money_transfers_component;
            // An include is found by its include id, and the result is the included layout's root
            // view.
            View prepaidMoneyTransfersComponent = ViewBindings.findChildViewById(rootView, id);
            if (prepaidMoneyTransfersComponent == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups, so if it fails, that failure comes
            // before any later missing id is reported.
            PrepaidMoneyTransfersBinding2 binding3 = PrepaidMoneyTransfersBinding2.bind(prepaidMoneyTransfersComponent);

            id = R.id.prepaid_toolbar;
            MaterialToolbar prepaidToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (prepaidToolbar == null) {
                break missingId;
            }

            id = R.id.prepaid_wallet_toolbar_component;
            View prepaidWalletToolbarComponent = ViewBindings.findChildViewById(rootView, id);
            if (prepaidWalletToolbarComponent == null) {
                break missingId;
            }
            VendWalletToolbarBinding binding4 = VendWalletToolbarBinding.bind(prepaidWalletToolbarComponent);

            id = R.id.tv_choose_from_list_below;
            TextView tvChooseFromListBelow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChooseFromListBelow == null) {
                break missingId;
            }

            id = R.id.wallet_balance_utility_component;
            View walletBalanceUtilityComponent = ViewBindings.findChildViewById(rootView, id);
            if (walletBalanceUtilityComponent == null) {
                break missingId;
            }
            // The result is discarded: the include must exist and bind, but it is not stored.
            WalletBalanceUtilityComponentBinding.bind(walletBalanceUtilityComponent);

            // The root must be a ConstraintLayout. binding3 and binding4 are the nested bindings
            // for the money transfers component and the wallet toolbar.
            return new PrepaidMoneyTransfersBinding((ConstraintLayout) rootView, binding3, prepaidToolbar, binding4);
        }
        String str = rootView.getResources().getResourceName(id);
        // The message is a StringTable entry followed by the resource name. For example, if the
        // toolbar is missing, it ends with the entry name prepaid_toolbar.
        throw new NullPointerException(StringTable.get(27909).concat(str));
    }
}
