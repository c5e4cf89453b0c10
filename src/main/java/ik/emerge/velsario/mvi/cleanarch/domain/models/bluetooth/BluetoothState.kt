/*
 * Holds one mutable connected flag, false by default, and does not implement IState.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth

data class BluetoothState(
    var connected: Boolean = false,
)
