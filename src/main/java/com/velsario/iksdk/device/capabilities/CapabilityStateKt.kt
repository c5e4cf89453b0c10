/*
 * Extension checks on an availability resource alone, with no capability involved. The specific
 * checks are true only for a successful resource whose data is an instance of the given
 * Unavailable subtype.
 */
package com.velsario.iksdk.device.capabilities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.iksdk.device.Availability
import kotlin.reflect.KClass

val Resource<out Availability>.isAvailable: Boolean
    get() = isSuccess() && data is Availability.Available

val Resource<out Availability>.isDisconnected: Boolean
    get() = isSpecificUnavailable(Availability.Unavailable.Disconnected::class)

val Resource<out Availability>.isMissingPermissions: Boolean
    get() = isSpecificUnavailable(Availability.Unavailable.MissingPermissions::class)

val Resource<out Availability>.isNotConfigured: Boolean
    get() = isSpecificUnavailable(Availability.Unavailable.NotConfigured::class)

fun Resource<out Availability>.isSpecificUnavailable(type: KClass<out Availability.Unavailable>): Boolean {
    // When data is null, let returns null, which fails the == true test, so the result is false.
    return isSuccess() && data?.let(type::isInstance) == true
}
