/*
 * Builds a wallet purchase request for a given amount and transaction type, filling it from stored
 * merchant and user details, device build info, saved location and the current session key and
 * user id.
 */
package ik.emerge.velsario.wallet.helpers.utils

import android.content.Context
import android.os.Build
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.UserHelper
import com.belrirex.sdk.vend.wallet.data.DoWalletPurchaseRequest
import ik.emerge.velsario.helper.PersistentHelper
import app.strings2.StringTable

object WalletPurchaseUtils {

    fun createBasicWalletPurchaseRequest(
        context: Context,
        deviceId: String?,
        amount: Long,
        vatIncluded: Boolean,
        tranType: String
    ): DoWalletPurchaseRequest {
        val walletPurchaseRequest = DoWalletPurchaseRequest()
        // The merchant id, email, mobile number and session values are read through the SDK's
        // application context, while userRef below uses the context that was passed in.
        walletPurchaseRequest.merchantId =
            UserHelper.getMerchantId(EmergeSDK.getApplicationContext())
        walletPurchaseRequest.email = UserHelper.getEmail(EmergeSDK.getApplicationContext())
        walletPurchaseRequest.mobileNr = UserHelper.getMobile(EmergeSDK.getApplicationContext())
        walletPurchaseRequest.phoneType = Build.TYPE
        walletPurchaseRequest.deviceInfo = deviceId
        // Joins the OS release, a string from the string table, the SDK level and a closing
        // parenthesis into one phoneOS value.
        walletPurchaseRequest.phoneOS =
            Build.VERSION.RELEASE + StringTable
                .lookup(31867) + Build.VERSION
                .SDK_INT + ")"
        walletPurchaseRequest.originalTranId = 0
        // Appends the random number's text from index 5 onward to the merchant id. For example,
        // merchant 42 with random "0.123456789" gives "42" + "456789" = "42456789".
        walletPurchaseRequest.userRef = UserHelper.getMerchantId(
            context.applicationContext
        ).toString() + Math.random().toString().substring(5)
        walletPurchaseRequest.latitude = PersistentHelper.getLatitude()
        walletPurchaseRequest.longitude = PersistentHelper.getLongitude()
        walletPurchaseRequest.amount = amount
        // The tendered amount is always set equal to the requested amount.
        walletPurchaseRequest.amountTendered = amount
        walletPurchaseRequest.vatIncluded = vatIncluded
        val userSessionDetails = UserSessionDetails()
        userSessionDetails.sessionKey =
            com.belrirex.sdk.helper.PersistentHelper.getSessionKey(EmergeSDK.getApplicationContext())
        userSessionDetails.userId =
            com.belrirex.sdk.helper.PersistentHelper.getLoggedInUserId(EmergeSDK.getApplicationContext()).toInt()
        walletPurchaseRequest.userSessionDetails = userSessionDetails
        // A utilities type is replaced by the wallet utility payment short string. Every other
        // type is passed through unchanged.
        if (tranType == Transaction.Type.TYPE_UTILITIES.shortStr) {
            walletPurchaseRequest.originalTranType = Transaction.Type.TYPE_WALLET_UTIL_PAYMENT.shortStr
        } else {
            walletPurchaseRequest.originalTranType = tranType
        }
        return walletPurchaseRequest
    }

}
