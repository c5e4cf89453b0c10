/*
 * Sealed set of network states usable as IState: lost, available, or a carried NetworkStatus
 * snapshot.
 */
package ik.emerge.velsario.network.data

import ik.emerge.velsario.mvi.IState
import app.strings2.StringTable

sealed class NetworkStateOld : IState {
  object OnLost : NetworkStateOld()
  object OnAvailable : NetworkStateOld()
  data class OnNetworkStatus(val status: NetworkStatus) : NetworkStateOld() {
    override fun toString(): String {
      return StringTable.get(38823) + status + ")"
    }
  }
}
