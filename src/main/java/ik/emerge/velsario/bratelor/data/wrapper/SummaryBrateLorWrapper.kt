package ik.emerge.velsario.bratelor.data.wrapper

import ik.emerge.velsario.bratelor.data.SummaryBrateLor

import core.StringLookup

/**
 * The loading label defaults to a looked-up string, and summaryBrateLor stays null until one is set.
 */
data class SummaryBrateLorWrapper(
    var loading: String = StringLookup.get(11392),
    var summaryBrateLor: SummaryBrateLor? = null
) {
    /**
     * This override replaces the generated data-class toString; a null summaryBrateLor prints as
     * "null".
     */
    override fun toString(): String {
        return StringLookup.get(11395) +
            loading + StringLookup.get(11396) +
            summaryBrateLor + ")"
    }
}
