/*
 * Maps a type string to a PrepaidType holding an icon, a label resource and a Type value,
 * comparing names after uppercasing so case does not matter. DATA, SMS and GAMING get their own
 * entries, while AIRTIME and any unrecognised string fall back to the airtime type.
 */
package ik.emerge.velsario.vend.modules.airtimedata.helpers

import com.belrirex.sdk.vend.prepaid.data.PrepaidType
import com.belrirex.sdk.vend.prepaid.data.Type
import ik.emerge.velsario.R as OR

fun String.prepaidType() = when (this.uppercase()) {
    Type.DATA.name -> {
        PrepaidType(
            OR.drawable.vend_data_icon,
            OR.string.vendPrepaidTypeDataLabel,
            Type.DATA
        )
    }
    Type.AIRTIME.name -> {
        airtimeType()
    }
    Type.SMS.name -> {
        PrepaidType(
            OR.drawable.vend_airtime_card_icon,
            OR.string.vendPrepaidTypeSmsLabel,
            Type.SMS
        )
    }
    Type.GAMING.name -> {
        PrepaidType(
            OR.drawable.vend_airtime_card_icon,
            OR.string.vendPrepaidTypeGamingLabel,
            Type.GAMING
        )
    }
    else -> {
        airtimeType()
    }
}

/**
 * The AIRTIME branch and the fallback both use this, so editing it changes both.
 */
fun airtimeType(): PrepaidType {
    return PrepaidType(
        OR.drawable.vend_airtime_card_icon,
        OR.string.vendPrepaidTypeAirtimeLabel,
        Type.AIRTIME
    )
}
