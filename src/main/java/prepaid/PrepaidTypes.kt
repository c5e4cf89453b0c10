/*
 * Maps a product type string to a PrepaidType holding an icon, a label resource and a Type value.
 * It compares the uppercased string with the enum names, so matching ignores case. AIRTIME and any
 * unrecognised string both give airtimeType(). SMS and GAMING reuse the airtime icon but have
 * their own labels.
 */
package prepaid

import com.belrirex.sdk.vend.prepaid.data.PrepaidType
import com.belrirex.sdk.vend.prepaid.data.Type
import ik.emerge.velsario.R

fun String.typeFor(): PrepaidType {
    return when(uppercase()) {
        Type.DATA.name -> PrepaidType(
            R.drawable.ik_vend_prepaid_data,
            R.string.vend_prepaid_product_type_data,
            Type.DATA
        )

        Type.AIRTIME.name ->  airtimeType()

        Type.SMS.name ->    PrepaidType(
            R.drawable.ik_vend_prepaid_airtime,
            R.string.vend_prepaid_product_type_sms,
            Type.SMS
        )


        Type.GAMING.name -> PrepaidType(
            R.drawable.ik_vend_prepaid_airtime,
            R.string.vend_prepaid_product_type_gaming,
            Type.GAMING
        )


        Type.VOICE.name -> PrepaidType(
            R.drawable.ik_prepaid_voice,
            R.string.prepaid_product_type_voice,
            Type.VOICE
        )


        Type.SOCIAL.name -> PrepaidType(
            R.drawable.social_media,
            R.string.prepaid_product_type_social,
            Type.SOCIAL
        )
        else -> airtimeType()
    }
}

/**
 * Shared by the AIRTIME branch and the fallback branch in typeFor.
 */
fun airtimeType() =  PrepaidType(
    R.drawable.ik_vend_prepaid_airtime,
    R.string.vend_prepaid_product_type_airtime,
    Type.AIRTIME
)
