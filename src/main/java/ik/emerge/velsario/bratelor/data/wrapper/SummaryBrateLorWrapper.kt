package ik.emerge.velsario.bratelor.data.wrapper

import ik.emerge.velsario.bratelor.data.SummaryBrateLor

import app.strings2.StringTable

/**
 * The loading label defaults to a looked-up string, and summaryBrateLor stays null until one is set.
 */
data class SummaryBrateLorWrapper(
    var loading: String = StringTable.get(11392),
    var summary: SummaryBrateLor? = null
) {
    /**
     * This override replaces the generated data-class toString; a null summaryBrateLor prints as
     * "null".
     */
    override fun toString(): String {
        return StringTable.get(11395) +
            loading + StringTable.get(11396) +
            summary + ")"
    }
}
