/*
 * Enumerates three device settings: DATECTS_DEVICE, a cash drawer and a Bluetooth printer.
 */
package ik.emerge.velsario.settings.data

enum class Setting {
    DATECTS_DEVICE,
    CASH_DRAWER,
    BT_PRINTER
}
