/*
 * Turns a SIM and connection snapshot into display values: description text, icon, title, button
 * label and whether to hide the SIM option. Each choice depends on whether connectionType matches
 * one of two table strings, and on isConnected.
 */
package ik.emerge.velsario.network.data

import ik.emerge.velsario.R
import app.strings2.StringTable

data class NetworkStatus(
  var simOperator: String? = null,
  var simNetworkType: String? = null,
  var connectionType: String? = null,
  var isConnected: Boolean = false
) {

  val description: String
    get() = when {
      isConnected && isMobile() -> {
        // A null simOperator or simNetworkType is concatenated as the text "null". Only the final
        // fragment differs between the connected and disconnected mobile cases.
        simOperator + StringTable.get(4363) + simNetworkType + StringTable.get(4364)
      }

      !isConnected && isMobile() -> {
        simOperator + StringTable.get(4363) + simNetworkType + StringTable.get(4365)
      }

      isConnected && isWifi() -> StringTable.get(4366)

      !isConnected && isWifi() -> StringTable.get(4367)

      else -> StringTable.get(4368)
    }
  val drawable: Int
    get() = when {
      // Mobile counts as good whether connected or not, while isWifi() also needs isConnected.
      // title, hideSimAdjustment and buttonText use this same test.
      isMobile() or (isWifi() && isConnected) -> R.drawable.icon_delivery
      else -> R.drawable.icon_disconnected
    }

  val title: Int
    get() = when {
      isMobile() or (isWifi() && isConnected) -> R.string.connectivity
      else -> R.string.no_connectivity
    }


  val hideSimAdjustment: Boolean
    get() = isMobile() or (isWifi() && isConnected)

  val buttonText: Int
    get() = when {
      isMobile() or (isWifi() && isConnected) -> R.string.ok
      else -> R.string.enable_wifi
    }

  /**
   * The comparison is exact, so a null or other type matches neither and every derived value takes
   * its fallback.
   */
  private fun isMobile(): Boolean = connectionType == StringTable.get(4361)
  private fun isWifi(): Boolean = connectionType == StringTable.get(4362)

  override fun toString(): String {
    return StringTable.get(4369) + simOperator + StringTable.get(4370) + simNetworkType + StringTable.get(4371) + connectionType + StringTable.get(4372) + isConnected + ")"
  }
}
