/*
 * A sealed set of SIM errors, each passing a string-table code, and sometimes a message, up to
 * ActionableError. Subtypes carry no logic of their own, so callers tell failures apart by type or
 * by code.
 */
package com.velsario.iksdk.device.sim.data.error

import app.strings2.StringTable
import com.velsario.error.common.models.ActionableError

/**
 * This is a sealed class for SIM-specific errors.
 * It defines the SIM SDK's core error taxonomy.
 */
sealed class SimError(
    val code: String,
    val msg: String? = null
) : ActionableError(msg, code) {

    /**
     * The two SDK subtypes pass their text on as the message; every other subtype leaves it null.
     */
    class SimSdkNotImplemented(val text: String) : SimError(StringTable.get(11957), text)
    class SimSdkNotAvailable(val text: String) : SimError(StringTable.get(11770), text)
    class SimCardNotFound : SimError(StringTable.get(4790))
    class SimMobileToggleFailed : SimError(StringTable.get(21583))
    class SimCarrierNotFound : SimError(StringTable.get(22340))
    class SimApnAddFailed : SimError(StringTable.get(26794))
    class SimApnSetFailed : SimError(StringTable.get(74502))
    class SimApnFetchFailed : SimError(StringTable.get(74743))
    class SimApnDeleteFailed : SimError(StringTable.get(37753))
    class SimApnAlreadySet : SimError(StringTable.get(36522))
    class SimApnConflictFixFailed : SimError(StringTable.get(69504))
    /**
     * The throwable is kept only in this field and is not passed to ActionableError, so the base
     * sees no message or cause.
     */
    class SimApnUnknownError(val error: Throwable? = null) : SimError(StringTable.get(8515))
}
