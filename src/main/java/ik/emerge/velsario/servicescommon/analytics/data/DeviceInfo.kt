/*
 * Describes the current device for analytics records.
 */
package ik.emerge.velsario.servicescommon.analytics.data

import android.os.Build
import androidx.annotation.Keep
import app.strings2.StringTable

@Keep
data class DeviceInfo(
    val device: String? = Build.DEVICE,
    val model: String? = Build.MODEL,
    val brand: String? = Build.BRAND,
    val manufacturer: String? = Build.MANUFACTURER,
    val software: String? = Build.VERSION.CODENAME,
    val os: String? = StringTable.a(21621),
)
