package com.belrirex.sdk.io.soap

import java.io.IOException

import org.xmlpull.v1.XmlPullParserException

import org.ksoap2.HeaderProperty

import org.ksoap2.serialization.SoapObject

/**
 * headers defaults to null, which MerchantServerSoapClient treats as a call without extra headers.
 */
interface SoapClient {

    /**
     * Sends [payload] as a SOAP call to [host] and returns the first property of the response body.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun execute(

        payload: Any,
        request: Class<*>,
        host: String,
        method: String,
        methodId: String,
        headers: List<HeaderProperty>? = null
    ): SoapObject
}
