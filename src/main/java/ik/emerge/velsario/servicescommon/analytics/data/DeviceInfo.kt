package ik.emerge.velsario.servicescommon.analytics.data

import android.os.Build
import androidx.annotation.Keep
import app.strings2.s_2

@Keep
data class DeviceInfo(
    val device: String? = Build.DEVICE,
    val model: String? = Build.MODEL,
    val brand: String? = Build.BRAND,
    val manufacturer: String? = Build.MANUFACTURER,
    val software: String? = Build.VERSION.CODENAME,
    val os: String? = s_2.a(21621),
)
