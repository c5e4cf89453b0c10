/*
 * Reads status fields from a ksoap2 reply object, with keys looked up in StringTable. Both
 * functions check the object itself and a nested child named by a second key. That child is cast
 * to SoapObject, so any other type there throws. The three top-level fields are vals set to null,
 * so they stay null.
 */
package com.belrirex.sdk.io.soap.helpers

import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapPrimitive

import app.strings2.StringTable

@JvmField
val propertyResponse: String? = null
@JvmField
val propertyResponseCode: String? = null
@JvmField
val propertyResponseDesc: String? = null


// Primitive SOAP values are read through toString(), plain strings as they are, anything else gives null.
fun SoapObject.description(): String? {
    val key = StringTable.get(41267)
    // The nested value wins: when the outer key, the nested object and the key inside it are all
    // present, the child's value is returned, and otherwise the outer value is.
    if (this.hasProperty(key)) {

        val nestedKey = StringTable.get(41268)
        if (this.hasProperty(nestedKey)) {

            // Throws ClassCastException if the nested property is not a SoapObject.
            val propertyResponse = this.getProperty(nestedKey) as SoapObject
            if (propertyResponse.hasProperty(key)) {

                val value = propertyResponse.getProperty(key)
                return if (value.javaClass == SoapPrimitive::class.java) value.toString() else value as? String
            } else {

                val value = this.getProperty(key)
                return if (value.javaClass == SoapPrimitive::class.java) value.toString() else value as? String
            }
        } else {
            val value = this.getProperty(key)
            return if (value.javaClass == SoapPrimitive::class.java) value.toString() else value as? String
        }
    }
    return null
}

fun SoapObject.isSuccess(): Boolean {
    val key = StringTable.get(41272)
    val nestedKey = StringTable.get(41273)
    val successValue = StringTable.get(41276)

    // Success needs the outer key, the nested object and the key inside it. The outer value must
    // equal successValue, and the inner value must equal it or convert to null. An inner value
    // that is neither SoapPrimitive nor String therefore still passes.
    if (this.hasProperty(key)) {

        if (this.hasProperty(nestedKey)) {

            val propertyResponse = this.getProperty(nestedKey) as SoapObject
            if (propertyResponse.hasProperty(key)) {

                val propResponse = this.getProperty(key)
                val subProperty = propertyResponse.getProperty(key)
                val subPropResponseCode =
                    if (subProperty.javaClass == SoapPrimitive::class.java) subProperty.toString() else subProperty as? String
                val propResponseCode = propResponse.toString()

                if (propResponseCode == successValue && (subPropResponseCode == null || subPropResponseCode == successValue)) {

                    return true
                }
            }
        }
    }

    return false
}
