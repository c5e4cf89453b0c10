/*
 * Holds fetched bill information alongside an optional error message and error code.
 */
package ik.emerge.velsario.vend.modules.bills.data.models

import com.belrirex.sdk.vend.data.BillInfo

class BillInfoDataWrapper(
    var billInfo: BillInfo? = null,
    var errorMessage: String? = null,
    var errorCode: String? = null
)
