/*
 * Holds a print result with its system state; toString shows only systemState between two table
 * strings, leaving out isDonePrinting and error.
 */
package ik.emerge.velsario.receipts.data

import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.SystemState

data class Receipt(
    val isDonePrinting: Boolean,
    val systemState: SystemState = SystemState.UNKNOWN,
    val error: String? = StringTable.lookup(0x4B3C)
) {
    override fun toString(): String {
        return StringTable.lookup(0x4B3E) + systemState.name +
            StringTable.lookup(0x4B3F)
    }
}
