/*
 * Holds the single transactionId navigation argument for the payment selection screen and converts
 * it to and from a Bundle or a SavedStateHandle. Keys and error messages come from StringTable
 * lookups.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings2.StringTable

data class PaymentSelectionFragmentArgs(
	val transactionId: Long
) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PaymentSelectionFragmentArgs {
			// Sets the bundle's class loader to this class's loader before any value is read from
			// it.
			bundle.classLoader = PaymentSelectionFragmentArgs::class.java.classLoader
			// A missing key throws IllegalArgumentException, so getLong never silently returns its
			// default of 0.
			if (!bundle.containsKey(StringTable.get(18166))) {
				throw IllegalArgumentException(StringTable.get(18167))
			}
			val transactionId: Long = bundle.getLong(StringTable.get(18166))
			return PaymentSelectionFragmentArgs(
					transactionId = transactionId
			)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentSelectionFragmentArgs {
			if (!savedStateHandle.contains(StringTable.get(18169))) {
				throw IllegalArgumentException(StringTable.get(18171))
			}
			// The key can be present yet hold null, so a null value throws as well.
			val transactionId : Long =
					savedStateHandle.get<Long>(StringTable.get(18169))
							?: throw IllegalArgumentException(StringTable.get(18170))
			return PaymentSelectionFragmentArgs(
					transactionId = transactionId
			)
		}
	}

	fun toBundle(): Bundle {
		val bundle = Bundle()
		bundle.putLong(StringTable.get(8080), this.transactionId)
		return bundle
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val savedStateHandle = SavedStateHandle()
		savedStateHandle.set(StringTable.get(8081), this.transactionId)
		return savedStateHandle
	}
}
