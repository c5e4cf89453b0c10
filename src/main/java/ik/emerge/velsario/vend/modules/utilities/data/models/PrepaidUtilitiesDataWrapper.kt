package ik.emerge.velsario.vend.modules.utilities.data.models

import com.belrirex.sdk.vend.data.MeterInfo

/**
 * A wrapper for a meter info response with its error message and code (the meter query's
 * AccountInfo).
 */
class PrepaidUtilitiesDataWrapper(var meterInfo: MeterInfo?,
                                  var errorMessage: String?,
                                  var errorCode: String?) {
    /** The meter info, as the meter query screen reads it. */
    val data: MeterInfo? get() = meterInfo

    /** Set by the meter query from the server's meter info. */
    fun setMassmartResponse(info: MeterInfo?) {
        meterInfo = info
    }

    /** Set by the meter query from the server's description of a failure. */
    fun setResponseDesc(text: String?) {
        errorMessage = text
    }

    /** Set by the meter query from the server's failure code. */
    fun setResponseCode(code: String?) {
        errorCode = code
    }
}
