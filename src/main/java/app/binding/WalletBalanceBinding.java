/*
 * Binds the vend_wallet_balance_component layout and keeps its root, card and description views.
 * inflate creates the tree and passes it to bind. bind requires six child ids to exist and stops
 * at the first one missing, though it keeps only two of them plus the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.strings2.StringTable;
import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletBalanceBinding implements ViewBinding {

	public final ConstraintLayout rootView;
	public final ConstraintLayout walletContainer;
	public final MaterialCardView balanceCard;
	public final TextView walletDescription;

	public WalletBalanceBinding(ConstraintLayout root, ConstraintLayout walletContainer,
									MaterialCardView balanceCard, TextView walletDescription) {
		this.rootView = root;
		this.walletContainer = walletContainer;
		this.balanceCard = balanceCard;
		this.walletDescription = walletDescription;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static WalletBalanceBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static WalletBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
												  boolean attachToParent) {
		// Inflating detached and adding afterwards lets parent supply layout params; parent must
		// be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.vend_wallet_balance_component, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static WalletBalanceBinding bind(View rootView) {
		// id is set before each lookup, so after a break it names the view that was not found.
		int id;
		missingId: {
			// The root itself is the container, so rootView and walletContainer hold the same
			// object.
			ConstraintLayout walletContainer = (ConstraintLayout) rootView;

			// wallet_balance, the chevron, the icon and the title are checked for presence only;
			// none of them is stored.
			id = R.id.wallet_balance;
			ConstraintLayout walletBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (walletBalance == null) {
				break missingId;
			}

			id = R.id.wallet_balance_card;
			MaterialCardView balanceCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
			if (balanceCard == null) {
				break missingId;
			}

			id = R.id.wallet_chevron;
			ImageView walletChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (walletChevron == null) {
				break missingId;
			}

			id = R.id.wallet_desc;
			TextView walletDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (walletDescription == null) {
				break missingId;
			}

			id = R.id.wallet_icon;
			ImageView walletIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (walletIcon == null) {
				break missingId;
			}

			id = R.id.wallet_title;
			TextView walletTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (walletTitle == null) {
				break missingId;
			}

			// Reached only when all six lookups succeed, so balanceCard and walletDescription are
			// non-null.
			return new WalletBalanceBinding((ConstraintLayout) rootView, walletContainer,
					balanceCard, walletDescription);
		}
		// The message is StringTable entry 12696 followed by the resource name of the first
		// missing id, for example wallet_chevron when only that view is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringTable.get(12696).concat(missingId));
	}
}
