/*
 * Maps a nullable merchant status code to the drawable and string resources shown for it. Each
 * value is computed again on every read from the current statusCode. Because statusCode is a var,
 * changing it changes all four results.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus

import androidx.annotation.StringRes
import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.domain.enums.merchantstatus.MerchantStatusCode

data class MerchantStatus(var statusCode: MerchantStatusCode? = null) {
    val drawable: Int
        get() {
            // PENDING and ENABLED share one icon. Null, and any code not named here (DISABLED
            // included), falls to the else icon.
            return when (statusCode) {
                MerchantStatusCode.PENDING -> R.drawable.fragment_onboarding_icon_2
                MerchantStatusCode.ENABLED -> R.drawable.fragment_onboarding_icon_2
                MerchantStatusCode.SESSION_EXPIRED_ERROR -> R.drawable.ic_velsario_logo
                else -> R.drawable.fragment_onboarding_icon_1
            }
        }
    @get:StringRes val title: Int
        get() {
            // Null or an unlisted code yields the unavailable title.
            return when (statusCode) {
                MerchantStatusCode.DISABLED -> R.string.merchant_status_disabled_title
                MerchantStatusCode.PENDING -> R.string.merchant_status_pending_title
                MerchantStatusCode.ENABLED -> R.string.merchant_status_enabled_title
                MerchantStatusCode.SESSION_EXPIRED_ERROR -> R.string.merchant_status_session_expired_error_title
                else -> R.string.merchant_status_unavailable_title
            }
        }
    @get:StringRes val description: Int
        get() {
            // Matches the title mapping case for case, so each title stays paired with its
            // message.
            return when (statusCode) {
                MerchantStatusCode.DISABLED -> R.string.merchant_status_disabled_message
                MerchantStatusCode.PENDING -> R.string.merchant_status_pending_message
                MerchantStatusCode.ENABLED -> R.string.merchant_status_enabled_message
                MerchantStatusCode.SESSION_EXPIRED_ERROR -> R.string.merchant_status_session_expired_error_message
                else -> R.string.merchant_status_unavailable_message
            }
        }
    @get:StringRes val buttonText: Int
        get() {
            // Only DISABLED and SESSION_EXPIRED_ERROR get their own label. PENDING, ENABLED, null
            // and any other code use the enabled button text.
            return when (statusCode) {
                MerchantStatusCode.DISABLED -> R.string.merchant_status_disabled_button_text
                MerchantStatusCode.SESSION_EXPIRED_ERROR -> R.string.merchant_status_session_expired_error_button_text
                else -> R.string.merchant_status_enabled_button_text
            }
        }
}
