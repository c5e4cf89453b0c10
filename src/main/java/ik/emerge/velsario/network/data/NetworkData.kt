package ik.emerge.velsario.network.data

import strings.StringLookup

data class NetworkData(val networkType: NetworkType, val isConnected: Boolean) {
  override fun toString(): String {
    // Builds the text through string lookups instead of the data class default.
    return StringLookup.get(58868) + networkType.name + StringLookup.get(58869) + isConnected + "}"
  }
}
