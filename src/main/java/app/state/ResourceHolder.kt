/*
 * Holds an optional message resource; toString brackets it between two string-table pieces and
 * prints null when it is absent.
 */
package app.state

import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage

public data class ResourceHolder(
    val resource: Resource<ActionableMessage>? = null,
) {
    override fun toString(): String = StringTable.a(18667) + resource + StringTable.a(18668)
}
