/*
 * Formats a string-table template with the device's Android release and SDK level.
 */
package com.velsario.iksdk.android.common.utils

import android.os.Build
import app.strings2.StringTable

fun getPhoneOS(): String {
    return String.format(
        StringTable.getString(6638),
        Build.VERSION.RELEASE,
        Build.VERSION.SDK_INT
    )
}
