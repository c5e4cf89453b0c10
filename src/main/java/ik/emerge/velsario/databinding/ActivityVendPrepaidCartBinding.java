/*
 * Binds a layout whose root is a ConstraintLayout to four children: an included prepaid basket, a
 * MaterialToolbar, a TextView and an included wallet toolbar. Both includes are wrapped in their
 * own binding classes. inflate creates the views and then calls bind, which finds each child by id
 * in a fixed order and throws a NullPointerException naming the first one missing. Instances are
 * created only in bind, after every lookup has succeeded.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings2.StringTable;

public final class ActivityVendPrepaidCartBinding implements ViewBinding {

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootView;

	@NonNull
	public final ik.emerge.velsario.databinding.PrepaidBasketComponentBinding prepaidBasketComponent;
	@NonNull
	public final com.google.android.material.appbar.MaterialToolbar vendToolbar;
	@NonNull
	public final android.widget.TextView vendToolbarTitle;
	@NonNull
	public final ik.emerge.velsario.databinding.VendWalletToolbarComponentBinding vendWalletToolbarComponent;

	private ActivityVendPrepaidCartBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ik.emerge.velsario.databinding.PrepaidBasketComponentBinding prepaidBasketComponent
		, @NonNull com.google.android.material.appbar.MaterialToolbar vendToolbar
		, @NonNull android.widget.TextView vendToolbarTitle
		, @NonNull ik.emerge.velsario.databinding.VendWalletToolbarComponentBinding vendWalletToolbarComponent) {
		this.rootView = rootView;
		this.prepaidBasketComponent = prepaidBasketComponent;
		this.vendToolbar = vendToolbar;
		this.vendToolbarTitle = vendToolbarTitle;
		this.vendWalletToolbarComponent = vendWalletToolbarComponent;
	}

	@Override
	@NonNull
	public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityVendPrepaidCartBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the returned root stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityVendPrepaidCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching by hand after inflating keeps the inflated view itself as the root handed to
		// bind; a null parent with attachToParent true fails at addView.
		View root = inflater.inflate(2131558474, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityVendPrepaidCartBinding bind(@NonNull View rootView) {
		// A missing view leaves the block with its id, which names it in the exception.
		int id;
		missingId: {
			// findViewById searches all descendants of rootView, and id keeps the last id tried
			// for the error message.
			id = 2131363096;
			View prepaidBasketComponent = rootView.findViewById(id);
			if (prepaidBasketComponent == null) {
				break missingId;
			}
				// The basket binding is built right after its lookup, so it exists even when a
				// later view turns out to be missing, and its own bind may throw before the
				// toolbar is checked.
				PrepaidBasketComponentBinding bindingprepaidBasketComponent = PrepaidBasketComponentBinding.bind(prepaidBasketComponent);

			id = 2131363872;
			com.google.android.material.appbar.MaterialToolbar vendToolbar = rootView.findViewById(id);
			if (vendToolbar == null) {
				break missingId;
			}

			id = 2131363873;
			TextView vendToolbarTitle = rootView.findViewById(id);
			if (vendToolbarTitle == null) {
				break missingId;
			}

			id = 2131363876;
			View vendWalletToolbarComponent = rootView.findViewById(id);
			if (vendWalletToolbarComponent == null) {
				break missingId;
			}
				// Wrapped last, after the toolbar and title are confirmed, so a failure here comes
				// from inside the included layout.
				VendWalletToolbarComponentBinding bindingvendWalletToolbarComponent = VendWalletToolbarComponentBinding.bind(vendWalletToolbarComponent);

			// The cast throws ClassCastException if the view passed to bind is not a
			// ConstraintLayout.
			return new ActivityVendPrepaidCartBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bindingprepaidBasketComponent
				, vendToolbar
				, vendToolbarTitle
				, bindingvendWalletToolbarComponent);
		}
		// The resource name of the missing id is appended to a prefix read from StringTable.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringTable.get(55182).concat(missingId));
	}
}
