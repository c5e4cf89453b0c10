/*
 * Stand-in for ksoap2-android (not served by any registry here): the base of the SOAP transports.
 * It holds the endpoint and settings; the project's transports write the request and read the reply.
 * Written from this project's callers.
 */
package org.ksoap2.transport;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParserException;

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
}
