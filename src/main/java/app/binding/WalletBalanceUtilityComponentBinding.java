/*
 * Binds the wallet_balance_utility_component layout and exposes only its ConstraintLayout root.
 * bind still requires cnxn_icon and cnxn_msg to exist, so the layout cannot drop either one
 * without bind throwing, but neither view is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletBalanceUtilityComponentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static WalletBalanceUtilityComponentBinding bind(@NonNull View rootView) {
        int id;
        // When control leaves by break, id names the missing view; reaching the code after the
        // block means bind has failed.
        missingId: {
            View view0 = ViewBindings.findChildViewById(rootView, R.id.cnxn_icon);
            if (view0 == null) {
                id = R.id.cnxn_icon;
                break missingId;
            }

            View view1 = ViewBindings.findChildViewById(rootView, R.id.cnxn_msg);
            // A found message view returns at once; null falls through to the id assignment below.
            if (view1 != null) {
                return new WalletBalanceUtilityComponentBinding((ConstraintLayout) rootView);
            }

            id = R.id.cnxn_msg;
        }

        // The NullPointerException message is the StringTable text followed by the missing view's
        // package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(15478).concat(missingId));
    }

    public WalletBalanceUtilityComponentBinding(@NonNull
                                                ConstraintLayout rootView2) {
        super();
        this.rootView = rootView2;
    }

    @NonNull
    public static WalletBalanceUtilityComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletBalanceUtilityComponentBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, reaches bind; attaching below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.wallet_balance_utility_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
