/*
 * Pairs a capability with its availability resource and answers questions about that pair. Each
 * public check first requires that the stored capability matches the requested one, then inspects
 * the resource. Availability starts as loading. The per-capability properties are shortcuts that
 * fix the capability argument. Both fields are mutable vars, so the answers change if a holder
 * reassigns them.
 */
package com.velsario.iksdk.device.capabilities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.device.Availability

data class CapabilityState(var capability: Capability, var availability: Resource<out Availability> = Resource.loading()) {

    fun isCapabilityLoading(capabilityType: Capability): Boolean =
        isCapabilityType(capabilityType) && isLoading

    /**
     * True only after the resource succeeds with an Available value. A loading or failed resource
     * returns false, and so does a different capability.
     */
    fun isCapabilityAvailable(capabilityType: Capability): Boolean =
        isCapabilityType(capabilityType) && isAvailable

    /**
     * This is not the negation of isCapabilityAvailable. While the resource is loading or has
     * failed, both checks return false.
     */
    fun isCapabilityNotAvailable(capabilityType: Capability): Boolean =
        isCapabilityType(capabilityType) && isNotAvailable

    val isOemPayment: Boolean
        get() = isCapabilityType(Capability.OEM_PAYMENT)

    val isOemPaymentAvailable: Boolean
        get() = isCapabilityAvailable(Capability.OEM_PAYMENT)

    val isBluetoothPayment: Boolean
        get() = isCapabilityType(Capability.BLUETOOTH_PAYMENT)

    val isBluetoothPaymentAvailable: Boolean
        get() = isCapabilityAvailable(Capability.BLUETOOTH_PAYMENT)

    val isContactlessPayment: Boolean
        get() = isCapabilityType(Capability.TOP_PAYMENT)

    val isContactlessPaymentAvailable: Boolean
        get() = isCapabilityAvailable(Capability.TOP_PAYMENT)

    val isCashPayment: Boolean
        get() = isCapabilityType(Capability.CASH_PAYMENT)

    val isCashPaymentAvailable: Boolean
        get() = isCapabilityAvailable(Capability.CASH_PAYMENT)

    val isPayLink: Boolean
        get() = isCapabilityType(Capability.PAYLINK_PAYMENT)

    val isPayLinkAvailable: Boolean
        get() = isCapabilityAvailable(Capability.PAYLINK_PAYMENT)

    val isPrint: Boolean
        get() = isCapabilityType(Capability.PRINT)

    val isPrintAvailable: Boolean
        get() = isCapabilityAvailable(Capability.PRINT)

    val isBinLookUp: Boolean
        get() = isCapabilityType(Capability.BIN_LOOKUP)

    val isBinLookupAvailable: Boolean
        get() = isCapabilityAvailable(Capability.BIN_LOOKUP)

    val isPinEntry: Boolean
        get() = isCapabilityType(Capability.PIN_ENTRY)

    val isPinEntryAvailable: Boolean
        get() = isCapabilityAvailable(Capability.PIN_ENTRY)

    /**
     * Uses identity (===) rather than equals, so only the same capability instance matches.
     */
    private fun isCapabilityType(capabilityType: Capability): Boolean = capability === capabilityType

    private val isLoading: Boolean
        get() = availability.isLoading()

    /**
     * A successful resource with null data, or with another Availability subtype, counts as
     * neither available nor unavailable.
     */
    private val isAvailable: Boolean
        get() = availability.isSuccess() && availability.data is Availability.Available

    private val isNotAvailable: Boolean
        get() = availability.isSuccess() && availability.data is Availability.Unavailable
}
