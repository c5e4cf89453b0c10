/*
 * Enumerates five display styles: dialog, snackbar, banner, notification and screen.
 */
package com.velsario.error.common.models

enum class DisplayType {
    DIALOG,SNACKBAR,BANNER,NOTIFICATION,SCREEN
}
