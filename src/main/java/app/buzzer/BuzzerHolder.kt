/*
 * Wraps one TransactionBuzzer in a read-only property.
 */
package app.buzzer

import com.velsario.iksdk.core.transaction.interfaces.TransactionBuzzer

class BuzzerHolder(
    val buzzer: TransactionBuzzer
)
