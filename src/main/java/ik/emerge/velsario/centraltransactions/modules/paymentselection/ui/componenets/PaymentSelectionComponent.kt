/*
 * Binds the payment methods layout to two flows collected through the owner. One flow switches the
 * whole panel between VISIBLE and GONE. The other fades the cash, tap-on-phone and card options
 * according to whether any capability in the list supports each one, and reports the chosen
 * capability on click.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui.componenets

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.PaymentMethodsBinding2
import com.velsario.components.utils.fadeTo
import com.velsario.iksdk.device.capabilities.CapabilityState
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class PaymentSelectionComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: PaymentMethodsBinding2,
    private val onStateChanged: (CapabilityState) -> Unit
) : LifecycleComponent<List<CapabilityState>>(lifecycleOwner) {

	override fun collectState(
		visibilityFlow: Flow<Boolean>,
		capabilitiesFlow: Flow<List<CapabilityState>>
	) {
		visibilityFlow
				.collectIn(owner) { shouldShowPaymentMethods ->
					// Show or hide the payment options
					binding.root.visibility = if (shouldShowPaymentMethods) View.VISIBLE else View.GONE
				}
		capabilitiesFlow
				.collectIn(owner) { capabilities ->
					with(binding) {
						// Fade in available payment options
						cashPaymentOption.fadeTo(capabilities.any { it.isCashPayment })
						tapOnPhoneOption.fadeTo(capabilities.any { it.isContactlessPayment })
						// The card option covers both OEM and Bluetooth capabilities.
						cardPaymentOption.fadeTo(capabilities.any { it.isOemPayment || it.isBluetoothPayment })

						// Set click listeners
						cashPaymentOption.setOnClickListener {
							onStateChanged(capabilities.first { it.isCashPayment })
						}
						cardPaymentOption.setOnClickListener {
							onStateChanged(capabilities.first { it.isOemPayment || it.isBluetoothPayment })
						}
						tapOnPhoneOption.setOnClickListener {
							onStateChanged(capabilities.first { it.isContactlessPayment })
						}

					}
				}
	}
}
