/*
 * Prepaid product kinds that prepaidType matches against the upper-cased type text.
 */
package com.belrirex.sdk.vend.prepaid.data

enum class Type {
    DATA,
    AIRTIME,
    SMS,
    GAMING,
    VOICE,
    SOCIAL
}
