/*
 * Stand-in for ksoap2-android (not served by any registry here): the base of the SOAP transports.
 * It holds the endpoint and settings, writes an envelope to bytes and parses a reply into it.
 * Written from this project's callers.
 */
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public abstract class Transport {
    public Proxy proxy;
    public String url;
    /** Connect and read timeout in milliseconds. */
    public int timeout = 20000;
    public boolean debug;
    /** Written before the envelope. */
    public String xmlHeader = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
    /** Extra namespace prefixes (prefix to namespace) declared on the envelope. */
    public HashMap prefixes = new HashMap();
    /** Initial size of the request buffer. */
    public int bufferLength = 262144;

    public Transport(String url) {
        this(null, url);
    }

    public Transport(Proxy proxy, String url) {
        this.proxy = proxy;
        this.url = url;
    }

    public Transport(String url, int timeout) {
        this(null, url, timeout);
    }

    public Transport(Proxy proxy, String url, int timeout) {
        this.proxy = proxy;
        this.url = url;
        this.timeout = timeout;
    }

    /** Sends envelope.bodyOut with soapAction and extra HTTP headers (HeaderProperty); the reply goes to envelope.bodyIn. Returns the reply's headers. */
    public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException {
        return callWithFile(soapAction, envelope, headers, null);
    }

    /** As call; when file is not null the reply is first stored in it. */
    public abstract List callWithFile(String soapAction, SoapEnvelope envelope, List headers, File file)
            throws IOException, XmlPullParserException;

    public void callNoResult(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        call(soapAction, envelope, null);
    }

    public abstract ServiceConnection createConnection() throws IOException;

    /** The request: xmlHeader, then the envelope in UTF-8. */
    protected byte[] createRequestData(SoapEnvelope envelope) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(bufferLength);
        out.write(xmlHeader.getBytes("UTF-8"));
        try {
            XmlSerializer writer = factory().newSerializer();
            writer.setOutput(out, "UTF-8");
            for (Object entry : prefixes.entrySet()) {
                Map.Entry prefix = (Map.Entry) entry;
                writer.setPrefix((String) prefix.getKey(), (String) prefix.getValue());
            }
            envelope.write(writer);
            writer.flush();
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
        return out.toByteArray();
    }

    /** Reads a reply envelope from in into envelope. */
    protected void parseResponse(SoapEnvelope envelope, InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = factory().newPullParser();
        parser.setInput(in, null);
        envelope.parse(parser);
    }

    private static XmlPullParserFactory factory() throws XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory;
    }
}
