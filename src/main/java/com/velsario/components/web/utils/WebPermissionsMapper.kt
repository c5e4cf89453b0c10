/*
 * Maps an Android permission string to a web permission name by substring tests; the first
 * matching branch wins, and anything else gets a default.
 */
package com.velsario.components.web.utils

import app.strings2.StringTable

fun String.androidPermissionToWebPermission(): String {
    return when {
        this.contains(StringTable.get(77826)) -> StringTable.get(77827)
        this.contains(StringTable.get(77828)) ||
                this.contains(StringTable.get(77830)) -> StringTable.get(77829)
        else -> StringTable.get(77831)
    }
}
