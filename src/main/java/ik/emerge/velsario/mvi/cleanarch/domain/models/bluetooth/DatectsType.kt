/*
 * Enumerates three device types: BLUE_PAD, DRAWER and PRINTER.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth

enum class DatectsType {
    BLUE_PAD,
    DRAWER,
    PRINTER
}
