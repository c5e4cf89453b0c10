/*
 * Stand-in for ksoap2-android (not served by any registry here): reads and writes the values of
 * one kind of SOAP type for SoapSerializationEnvelope. Written from this project's callers.
 */
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface Marshal {
    /**
     * Reads the element the parser stands on, up to its end tag. typeNamespace/typeName name the
     * SOAP type it was registered for.
     */
    Object readInstance(XmlPullParser parser, String typeNamespace, String typeName, PropertyInfo expected)
            throws IOException, XmlPullParserException;

    /** Writes the content (text) of an element holding instance. */
    void writeInstance(XmlSerializer writer, Object instance) throws IOException;

    /** Adds this marshal's mappings to the envelope. */
    void register(SoapSerializationEnvelope envelope);
}
