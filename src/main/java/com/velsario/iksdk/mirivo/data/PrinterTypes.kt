/*
 * Names two printer models; there is no UNKNOWN value.
 */
package com.velsario.iksdk.mirivo.data

enum class PrinterTypes {
    DPP350,
    DPP250,
}
