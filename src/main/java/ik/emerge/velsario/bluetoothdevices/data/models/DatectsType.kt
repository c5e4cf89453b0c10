package ik.emerge.velsario.bluetoothdevices.data.models

/**
 * This enum class is used to discern what the type of mirivo device it is;
 */
enum class DatectsType {
    BLUE_PAD,
    DRAWER,
    PRINTER
}
