/*
 * Binds a layout whose root is a ConstraintLayout to four children: a RecyclerView, a TextView, a
 * MaterialToolbar and an included wallet toolbar, which is wrapped in its own
 * VendWalletToolbarComponentBinding. inflate creates the views and then calls bind. bind looks up
 * each child by id in a fixed order and aborts with a NullPointerException naming the first one
 * missing. The constructor is private and reached only from bind, so an instance always holds
 * every view.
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

public final class ActivityVendOtherBillPaymentsBinding implements ViewBinding {

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootView;

	@NonNull
	public final androidx.recyclerview.widget.RecyclerView rvVendOtherBillPayments;
	@NonNull
	public final android.widget.TextView tvChooseFromListBelow;
	@NonNull
	public final com.google.android.material.appbar.MaterialToolbar vendToolbar;
	@NonNull
	public final ik.emerge.velsario.databinding.VendWalletToolbarComponentBinding vendWalletToolbarComponent;

	private ActivityVendOtherBillPaymentsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvVendOtherBillPayments
		, @NonNull android.widget.TextView tvChooseFromListBelow
		, @NonNull com.google.android.material.appbar.MaterialToolbar vendToolbar
		, @NonNull ik.emerge.velsario.databinding.VendWalletToolbarComponentBinding vendWalletToolbarComponent) {
		this.rootView = rootView;
		this.rvVendOtherBillPayments = rvVendOtherBillPayments;
		this.tvChooseFromListBelow = tvChooseFromListBelow;
		this.vendToolbar = vendToolbar;
		this.vendWalletToolbarComponent = vendWalletToolbarComponent;
	}

	@Override
	@NonNull
	public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityVendOtherBillPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the returned root is not attached to anything.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityVendOtherBillPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attach false and calling addView afterwards keeps the inflated view
		// itself as root for bind in both cases; with attachToParent true and a null parent,
		// addView throws NullPointerException.
		View root = inflater.inflate(2131558473, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityVendOtherBillPaymentsBinding bind(@NonNull View rootView) {
		// A missing view leaves the block with its id, which names it in the exception.
		int id;
		missingId: {
			// id always holds the last id tried, so a break reports exactly the absent view;
			// findViewById searches the whole subtree below rootView.
			id = 2131363218;
			androidx.recyclerview.widget.RecyclerView rvVendOtherBillPayments = rootView.findViewById(id);
			if (rvVendOtherBillPayments == null) {
				break missingId;
			}

			id = 2131363669;
			TextView tvChooseFromListBelow = rootView.findViewById(id);
			if (tvChooseFromListBelow == null) {
				break missingId;
			}

			id = 2131363872;
			com.google.android.material.appbar.MaterialToolbar vendToolbar = rootView.findViewById(id);
			if (vendToolbar == null) {
				break missingId;
			}

			id = 2131363876;
			// The included layout is fetched as a plain View because only its own binding class
			// knows its children.
			View vendWalletToolbarComponent = rootView.findViewById(id);
			if (vendWalletToolbarComponent == null) {
				break missingId;
			}
				// This nested bind may throw on its own if the included view lacks its children.
				VendWalletToolbarComponentBinding bindingvendWalletToolbarComponent = VendWalletToolbarComponentBinding.bind(vendWalletToolbarComponent);

			// The cast throws ClassCastException if the view passed to bind is not a
			// ConstraintLayout.
			return new ActivityVendOtherBillPaymentsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rvVendOtherBillPayments
				, tvChooseFromListBelow
				, vendToolbar
				, bindingvendWalletToolbarComponent);
		}
		// getResourceName turns the numeric id into its resource name, which is appended to a
		// prefix read from StringTable.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringTable.get(46609).concat(missingId));
	}
}
