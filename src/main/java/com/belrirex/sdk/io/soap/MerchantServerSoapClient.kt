/*
 * Sends a SOAP 1.1 call over a secure transport and unwraps the reply into its first child object.
 * execute builds the envelope through getEnvelope and opens a new SecureTransport on port 443 for
 * each call. It forms the SOAPAction from a table prefix, the method name and a table suffix.
 * Faults, empty bodies and unexpected reply shapes all surface as exceptions rather than as a null
 * result.
 */
package com.belrirex.sdk.io.soap


import java.io.IOException

import org.ksoap2.SoapEnvelope
import org.ksoap2.SoapFault
import org.xmlpull.v1.XmlPullParserException

import org.ksoap2.HeaderProperty

import org.ksoap2.serialization.SoapSerializationEnvelope
import org.ksoap2.serialization.SoapObject

import app.http.HttpTransport
import app.http.SecureTransport

import app.strings2.StringTable

class MerchantServerSoapClient : SoapClient {

    /**
     * Handed to each SecureTransport created in execute, so a change affects only calls started
     * afterwards.
     */
    var timeOut = 60000

    @Throws(IOException::class, XmlPullParserException::class)
    override fun execute(
        payload: Any,
        request: Class<*>,
        host: String,
        method: String,
        methodId: String,
        headers: List<HeaderProperty>?
    ): SoapObject {
        val androidHttpTransport: HttpTransport
        val envelope: SoapSerializationEnvelope
        val actionPrefix = StringTable.get(3296)
        val servicePath = StringTable.get(3302)
        envelope = getEnvelope(request, host, methodId, payload)
        androidHttpTransport = SecureTransport(host, 443, servicePath, timeOut)
        val actionSuffix = StringTable.get(3303)
        // With headers the transport uses call, without them callNoResult; either way the reply is
        // read from envelope.bodyIn below.
        if (headers != null) {
            androidHttpTransport.call(actionPrefix + method + actionSuffix, envelope, headers)
        } else {
            androidHttpTransport.callNoResult(actionPrefix + method + actionSuffix, envelope)
        }
        // After the call the envelope holds the reply. A SoapFault is rethrown with its text.
        // Anything else must be a SoapObject, or the cast throws ClassCastException.
        val response: Any? = envelope.bodyIn
        if (response is SoapFault) {
            throw Exception(response.faultstring)
        } else {
            response as SoapObject

            if (response.getPropertyCount() <= 0) {
                val emptyResponseMessage = StringTable.get(3304)
                throw Exception(emptyResponseMessage)
            }

            // The body's first property is the operation result; anything other than a SoapObject
            // there throws ClassCastException.
            return response.getProperty(0) as SoapObject
        }
    }


    private fun getEnvelope(
        request: Class<*>,
        host: String,
        methodId: String,
        payload: Any
    ): SoapSerializationEnvelope {
        val envelope = SoapSerializationEnvelope(SoapEnvelope.VER11)

        // These ksoap2 options make dotNet adjust namespace handling for .NET-style services and
        // implicitTypes leave out xsi:type attributes.
        envelope.dotNet = true
        envelope.implicitTypes = true

        val namespace = StringTable.get(3293)
        val requestObject = SoapObject(namespace, methodId)


        val mappingName = StringTable.get(3294)
        // The mapping lets ksoap2 serialize payload, an instance of request, in the same namespace
        // as the operation element named methodId.
        envelope.addMapping(namespace, mappingName, request)
        requestObject.addProperty(mappingName, payload)



        envelope.setOutputSoapObject(requestObject)   //  Add the requestObject instance to the envelope
        return envelope
    }
}
