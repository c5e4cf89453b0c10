/*
 * Immutable filter state that can be held as MVI state through IState; every field defaults to
 * false or null, so BrateLorFilter() carries no criteria.
 */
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

    // The names the cash-up summary screens and component read the fields under.
    val isActiveValue: Boolean get() = active
    /**
     * Each accessor below returns its backing field unchanged, so the two names always agree.
     */
    val labelValue: String? get() = label
    val startTimeValue: Long? get() = startTime
    val endTimeValue: Long? get() = endTime
    val createdAtValue: Long? get() = createdAt
    val noteValue: String? get() = note
    val isFlaggedValue: Boolean get() = flagged

    /**
     * Ignores every field and returns one fixed StringTable entry, so differing filters print
     * identical text.
     */
    override fun toString(): String = StringTable.get(33395)
}
