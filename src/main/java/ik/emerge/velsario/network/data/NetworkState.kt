/*
 * Holds a connection flag and a network type, which defaults to UNKNOWN, plus a custom string
 * form.
 */
package ik.emerge.velsario.network.data

import app.strings2.StringTable

data class NetworkState(
  val connected: Boolean,
  val type: NetworkType = NetworkType.UNKNOWN
) {
  override fun toString(): String {
    return StringTable.get(59814) + connected + StringTable.get(59815) + type + ")"
  }
}
