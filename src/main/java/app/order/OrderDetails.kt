package app.order

import com.belrirex.sdk.vend.data.BillInfo

/**
 * Holds bill information together with a code and a reference.
 */
class OrderDetails(
    var bill: BillInfo? = null,
    var code: String? = null,
    var reference: String? = null
)
