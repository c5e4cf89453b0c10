/*
 * Pairs a network type with a connection flag and builds its own string form.
 */
package ik.emerge.velsario.network.data

import app.strings2.StringTable

data class NetworkData(val networkType: NetworkType, val isConnected: Boolean) {
  override fun toString(): String {
    return StringTable.get(58868) + networkType.name + StringTable.get(58869) + isConnected + "}"
  }
}
