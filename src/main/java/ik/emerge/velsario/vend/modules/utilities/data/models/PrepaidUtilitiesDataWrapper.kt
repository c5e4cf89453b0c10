package ik.emerge.velsario.vend.modules.utilities.data.models

import com.belrirex.sdk.vend.data.MeterInfo

/**
 * A wrapper for a meter info response with its error message and code.
 */
class PrepaidUtilitiesDataWrapper(var meterInfo: MeterInfo?,
                                  var errorMessage: String?,
                                  var errorCode: String?)
