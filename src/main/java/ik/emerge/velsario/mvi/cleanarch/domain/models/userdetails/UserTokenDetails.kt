/*
 * Holds an ID token, a refresh token and a web view URL, all sharing one default string.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails

import app.strings2.StringTable

data class UserTokenDetails (
    val idToken: String = StringTable.get(45452),
    val refreshToken: String = StringTable.get(45452),
    val webViewUrl: String = StringTable.get(45452)
) {
    /**
     * Each value is joined to a label from a StringTable lookup, in field order.
     */
    override fun toString(): String {
        return StringTable.get(45456) + idToken + StringTable.get(45457) + refreshToken + StringTable.get(45458) + webViewUrl + ")"
    }
}
