/*
 * Snapshot of connectivity: an online flag, a network type that defaults to UNKNOWN, and an
 * optional error.
 */
package app.state

import app.strings2.StringTable
import com.velsario.error.common.models.ActionableError
import ik.emerge.velsario.network.data.NetworkType

public data class ConnectionState(
    val online: Boolean,
    val networkType: NetworkType = NetworkType.UNKNOWN,
    val error: ActionableError? = null,
) {
    /** The screens read the flag as isOnline. */
    val isOnline: Boolean get() = online

    /**
     * The text includes networkType's name and online but leaves out error.
     */
    override fun toString(): String {
        val type = networkType.name
        return StringTable.a(18506) + type + StringTable.a(18507) + online + StringTable.a(18508)
    }
}
