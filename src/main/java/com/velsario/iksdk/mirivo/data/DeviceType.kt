/*
 * Names the three device kinds handled here: pad, drawer and printer.
 */
package com.velsario.iksdk.mirivo.data

enum class DeviceType{
    BLUPAD,
    DRAWER,
    PRINTER
}
