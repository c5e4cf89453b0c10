/*
 * Builds the three navigation actions that leave the payment selection screen: to pay transaction,
 * to cash and to pay link. Each companion factory wraps its arguments in a data class whose
 * actionId names the navigation action. Its arguments getter packs the values into a new Bundle on
 * every read. The pay transaction and cash actions carry an optional OrderData, stored as
 * Parcelable or Serializable depending on which interface OrderData implements.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ik.emerge.velsario.R
import ik.emerge.velsario.centraltransactions.data.models.OrderData
import java.io.Serializable
import app.strings2.StringTable

/**
 * The constructor is private, so no instance of this outer class is made; callers use the
 * companion factories.
 */
class PaymentSelectionFragmentDirections private constructor() {
	companion object {
		fun actionPaymentSelectionFragmentToPayTransactionFragment(
			selectionType: Int,
			orderId: Long,
			orderData: OrderData?
		): NavDirections = ActionPaymentSelectionFragmentToPayTransactionFragment(selectionType, orderId, orderData)

		fun actionPaymentSelectionFragmentToCashFragment(
			orderId: Long,
			orderData: OrderData?
		): NavDirections = ActionPaymentSelectionFragmentToCashFragment(orderId, orderData)

		fun actionPaymentSelectionFragmentToPayLinkFragment(
			orderId: Long
		): NavDirections = ActionPaymentSelectionFragmentToPayLinkFragment(orderId)
	}

	data class ActionPaymentSelectionFragmentToPayTransactionFragment(
		val selectionType: Int,
		val orderId: Long,
		val orderData: OrderData?,
	) : NavDirections {
		override val actionId: Int = R.id.action_paymentSelectionFragment_to_payTransactionFragment


		override val arguments: Bundle
			get() {
				val bundle = Bundle()
				bundle.putInt(StringTable.get(66966), this.selectionType)
				bundle.putLong(StringTable.get(66967), this.orderId)
				// The check is on the class, not the value, so the branch is fixed for OrderData,
				// and a null orderData is stored as a null entry under the same key.
				if (Parcelable::class.java.isAssignableFrom(OrderData::class.java)) {
					bundle.putParcelable(StringTable.get(66968), this.orderData as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(OrderData::class.java)) {
					bundle.putSerializable(StringTable.get(66968), this.orderData as Serializable?)
				} else {
					// Reached only if OrderData implements neither interface; it throws when
					// arguments is read, not when the action is created.
					throw UnsupportedOperationException(OrderData::class.java.name + StringTable.get(66969))
				}
				return bundle
			}
	}

	data class ActionPaymentSelectionFragmentToCashFragment(
		val orderId: Long,
		val orderData: OrderData?,
	) : NavDirections {
		override val actionId: Int = R.id.action_paymentSelectionFragment_to_cashFragment


		override val arguments: Bundle
			get() {
				val bundle = Bundle()
				bundle.putLong(StringTable.get(67414), this.orderId)
				// Uses the same Parcelable-or-Serializable choice as the pay transaction action,
				// with this action's own keys.
				if (Parcelable::class.java.isAssignableFrom(OrderData::class.java)) {
					bundle.putParcelable(StringTable.get(67415), this.orderData as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(OrderData::class.java)) {
					bundle.putSerializable(StringTable.get(67415), this.orderData as Serializable?)
				} else {
					throw UnsupportedOperationException(OrderData::class.java.name + StringTable.get(67416))
				}
				return bundle
			}
	}

	data class ActionPaymentSelectionFragmentToPayLinkFragment(
		val orderId: Long,
	) : NavDirections {
		override val actionId: Int = R.id.action_paymentSelectionFragment_to_payLinkFragment


		/**
		 * Only the order id is packed, because the pay link action carries no OrderData.
		 */
		override val arguments: Bundle
			get() {
				val bundle = Bundle()
				bundle.putLong(StringTable.get(67438), this.orderId)
				return bundle
			}
	}
}
