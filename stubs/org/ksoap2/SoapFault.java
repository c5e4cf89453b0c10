/*
 * Stand-in for ksoap2-android (not served by any registry here): a SOAP Fault read from a reply
 * body (SOAP 1.1 faultcode/faultstring/faultactor, or SOAP 1.2 Code/Reason/Role). The envelope
 * leaves it in bodyIn, where the callers look for it. Written from this project's callers.
 */
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;
    public String faultactor;

    public SoapFault() {
    }

    /** Reads the Fault element the parser stands on, up to its end tag. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "Fault");
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            String text = SoapEnvelope.readText(parser).trim();
            // A detail element is read and dropped, unlike ksoap2's SoapFault, which keeps it in
            // its detail field.
            if ("faultcode".equals(name) || "Code".equals(name)) {
                faultcode = text;
            } else if ("faultstring".equals(name) || "Reason".equals(name)) {
                faultstring = text;
            } else if ("faultactor".equals(name) || "Role".equals(name)) {
                faultactor = text;
            }
        }
        parser.require(XmlPullParser.END_TAG, null, "Fault");
    }

    @Override
    public String getMessage() {
        return faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring
                + "' faultactor: '" + faultactor + "'";
    }
}
