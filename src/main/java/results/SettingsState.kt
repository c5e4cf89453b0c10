/*
 * Holds settings values with defaults; both Int fields start at zero, and cardTimeoutSeconds and
 * minWeChatPaymentLength share one looked-up default string.
 */
package results

import app.strings2.StringTable

data class SettingsState(
    val isNoRcpChecked: Boolean = false,
    val minSeekerPinLength: Int = 0,
    val minCardPinLength: String = StringTable.lookup(20054),
    val maxCardPinRetries: Int = 0,
    val cardTimeoutSeconds: String = StringTable.lookup(20055),
    val minWeChatPaymentLength: String = StringTable.lookup(20055)
)
