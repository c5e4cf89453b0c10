/*
 * Assembles a wallet purchase request in one call: merchant and contact details come from the user
 * helpers, device fields from Build, location from app preferences, and session credentials from
 * persistent storage. The amount fills both amount and amount tendered, and the transaction type
 * passes through unchanged except that the utilities type becomes the wallet utility payment type.
 */
package wallet2

import android.content.Context
import android.os.Build
import app.connector.AppPreferences
import app.strings2.StringTable
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.PersistentHelper
import com.belrirex.sdk.helper.UserHelper
import com.belrirex.sdk.vend.wallet.data.DoWalletPurchaseRequest

/**
 * Builds a [DoWalletPurchaseRequest] from the current user's session, the device details
 * and the purchase amount.
 */
object PurchaseRequestFactory {
    fun createRequest(
        context: Context,
        deviceInfo: String?,
        amount: Long,
        vatIncluded: Boolean,
        originalTranType: String
    ): DoWalletPurchaseRequest {
        val req = DoWalletPurchaseRequest()
        // Merchant id, email and mobile are read through the SDK's application context, not the
        // passed context, which only feeds the user reference below.
        req.merchantId = UserHelper.getMerchantId(EmergeSDK.getApplicationContext()).toLong()
        req.email = UserHelper.getEmail(EmergeSDK.getApplicationContext())
        req.mobileNr = UserHelper.getMobile(EmergeSDK.getApplicationContext())
        req.phoneType = Build.TYPE
        req.deviceInfo = deviceInfo
        req.phoneOS = Build.VERSION.RELEASE + StringTable.get(69960) + Build.VERSION.SDK_INT + StringTable.get(69961)
        req.originalTranId = 0
        // Example: merchant 42 and a random value printed as 0.123456789 give 42456789, since
        // substring(5) keeps everything from index five on.
        req.userRef = "${UserHelper.getMerchantId(context.applicationContext)}${Math.random().toString().substring(5)}"
        req.latitude = AppPreferences.getLatitude()
        req.longitude = AppPreferences.getLongitude()
        req.amount = amount
        req.amountTendered = amount
        req.vatIncluded = vatIncluded

        val userSessionDetails = UserSessionDetails().apply {
            sessionKey = PersistentHelper.getSessionKey(EmergeSDK.getApplicationContext())
            userId = PersistentHelper.getLoggedInUserId(EmergeSDK.getApplicationContext()).toInt()
        }
        req.userSessionDetails = userSessionDetails

        if (originalTranType == Transaction.Type.TYPE_UTILITIES.shortStr) {
            req.originalTranType = Transaction.Type.TYPE_WALLET_UTIL_PAYMENT.shortStr
        } else {
            req.originalTranType = originalTranType
        }

        return req
    }
}
