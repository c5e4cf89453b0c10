/*
 * Sealed intents for Bluetooth connected and disconnected events; unlike BinIntent, it does not
 * implement IIntent.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth

sealed class BluetoothIntent {
    object LaunchBluetoothConnectedIntent : BluetoothIntent()
    object LaunchBluetoothDisconnectedIntent : BluetoothIntent()
}
