package ik.emerge.velsario.network.data

import strings.StringLookup

data class NetworkState(
  val connected: Boolean,
  val type: NetworkType = NetworkType.UNKNOWN
) {
  override fun toString(): String {
    // Builds the text through string lookups instead of the data class default.
    return StringLookup.get(59814) + connected + StringLookup.get(59815) + type + ")"
  }
}
