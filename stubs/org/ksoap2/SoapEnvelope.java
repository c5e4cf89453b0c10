/*
 * Stand-in for ksoap2-android (not served by any registry here): the SOAP envelope. It writes
 * Envelope/Body around bodyOut and reads a reply's Body into bodyIn (a SoapFault when the body
 * holds a Fault). The body's content is written and read by SoapSerializationEnvelope.
 * Written from this project's callers.
 */
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class SoapEnvelope {
    public static final int VER11 = 110;
    public static final int VER12 = 120;

    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** 110 (SOAP 1.1) or 120 (SOAP 1.2). */
    public int version;
    /** The parsed reply body: a SoapObject, SoapPrimitive, mapped object or SoapFault. */
    public Object bodyIn;
    /** The request body that write() sends. */
    public Object bodyOut;
    /** Namespaces of the envelope and of SOAP encoding for this version. */
    public final String env;
    public final String enc;
    public final String xsd = XSD;
    public final String xsi = XSI;

    public SoapEnvelope(int version) {
        this.version = version;
        if (version == VER12) {
            env = "http://www.w3.org/2003/05/soap-envelope";
            enc = "http://www.w3.org/2003/05/soap-encoding";
        } else {
            env = "http://schemas.xmlsoap.org/soap/envelope/";
            enc = "http://schemas.xmlsoap.org/soap/encoding/";
        }
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** Writes the whole envelope; the XML declaration, if any, is the transport's. */
    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", xsi);
        writer.setPrefix("d", xsd);
        writer.setPrefix("c", enc);
        writer.setPrefix("v", env);
        // No Header element is written between Envelope and Body, unlike ksoap2's envelope, which
        // always writes one and fills it from headerOut; this stub has no header fields at all.
        writer.startTag(env, "Envelope");
        writer.startTag(env, "Body");
        writeBody(writer);
        writer.endTag(env, "Body");
        writer.endTag(env, "Envelope");
    }

    /** Reads a reply envelope; headers are skipped, the first body element goes to bodyIn. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, env, "Envelope");
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if (!env.equals(parser.getNamespace()) || !"Body".equals(parser.getName())) {
                // A Header, like any other child that is not Body, is skipped unread, where
                // ksoap2's envelope parses the Header's elements into headerIn.
                skip(parser);
                continue;
            }
            if (parser.nextTag() == XmlPullParser.START_TAG) {
                if (env.equals(parser.getNamespace()) && "Fault".equals(parser.getName())) {
                    // A SOAP 1.2 fault is read into a plain SoapFault as well, where ksoap2 builds
                    // a SoapFault12 for a version 1.2 envelope.
                    SoapFault fault = new SoapFault();
                    fault.parse(parser);
                    bodyIn = fault;
                } else {
                    bodyIn = parseBody(parser);
                }
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    skip(parser);
                }
            }
            parser.require(XmlPullParser.END_TAG, env, "Body");
        }
        parser.require(XmlPullParser.END_TAG, env, "Envelope");
    }

    /** Writes bodyOut inside the Body element. */
    protected abstract void writeBody(XmlSerializer writer) throws IOException;

    /** Reads the body element the parser stands on, up to its end tag. */
    protected abstract Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException;

    /** Skips the element the parser stands on, with everything in it. */
    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
        }
    }

    /** Returns all the text inside the element the parser stands on and moves to its end tag. */
    public static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
        }
        return text.toString();
    }
}
