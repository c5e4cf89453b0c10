/*
 * Holds a list of SummaryBrateLor values with a loading label, and prints both between looked-up
 * text pieces.
 */
package ik.emerge.velsario.bratelor.data.wrapper

import ik.emerge.velsario.bratelor.data.SummaryBrateLor

import app.strings2.StringTable

data class SummaryBrateLorListWrapper(
    var loading: String = StringTable.get(32043),
    var list: List<SummaryBrateLor>? = null
) {
    /**
     * A null list prints as "null".
     */
    override fun toString(): String {
        return StringTable.get(32046) +
            loading + StringTable.get(32047) +
            list + ")"
    }
}
