package ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails

import strings.StringLookup

/**
 * All three fields share one default, so a no-argument instance has identical idToken,
 * refreshToken and webViewUrl.
 */
data class UserTokenDetails (
    val idToken: String = StringLookup.get(45452),
    val refreshToken: String = StringLookup.get(45452),
    val webViewUrl: String = StringLookup.get(45452)
) {
    /**
     * Builds the text from lookup prefixes plus each field; the closing ")" is the only literal.
     */
    override fun toString(): String {
        return StringLookup.get(45456) + idToken + StringLookup.get(45457) + refreshToken + StringLookup.get(45458) + webViewUrl + ")"
    }
}
