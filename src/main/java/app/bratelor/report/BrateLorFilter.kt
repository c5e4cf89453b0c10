package app.bratelor.report

import ik.emerge.velsario.mvi.IState
import app.strings2.StringTable

data class BrateLorFilter(
    val active: Boolean = false,
    val label: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val createdAt: Long? = null,
    val tag: String? = null,
    val note: String? = null,
    val flagged: Boolean = false
) : IState {

    /**
     * toString ignores every field and returns one fixed table string, so differing filters print
     * the same.
     */
    override fun toString(): String = StringTable.get(33395)
}
