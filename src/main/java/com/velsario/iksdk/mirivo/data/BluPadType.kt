/*
 * Names two pad models, plus UNKNOWN for a model that is not one of them.
 */
package com.velsario.iksdk.mirivo.data

enum class BluPadType {
    BLUPAD50,
    BLUPAD5000,
    UNKNOWN
}
