/*
 * Immutable MVI state with four fields, all false or null by default, implementing IState so it
 * can flow through the shared state machinery.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.vas

import ik.emerge.velsario.mvi.IState
import app.strings2.StringTable

data class AirtimeBarCodesState (
    val isLoading: Boolean = false,
    val error: String? = null,
    val isLoggedOut: Boolean = false,
    val isSuccessful: Boolean = false
): IState {
    /**
     * Joins string-table text with each field in declaration order and ends with a brace; a null
     * error is concatenated as the text "null".
     */
    override fun toString(): String {
        return StringTable.get(5506) + isLoading +
                StringTable.get(5507) + error +
                StringTable.get(5508) + isLoggedOut +
                StringTable.get(5509) + isSuccessful + "}"
    }
}
