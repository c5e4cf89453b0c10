/*
 * Sends a SOAP envelope over HTTP and parses the reply back into the same envelope. callWithFile
 * serializes the envelope into memory with the inherited xmlHeader and namespace prefixes, opens a
 * Connection through the overridable createConnection, sets headers and a fixed body length, and
 * writes the body. It then scans the response headers for a buffer size, a parseability marker and
 * compression. A non-200 status or another IOException leads to reading the error stream, and for
 * a non-200 status that body is parsed only when the headers carried the marker; in debug mode the
 * reply is first drained through bufferStream.
 */
package app.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.ksoap2.transport.HttpResponseException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.HeaderProperty;
import app.strings2.StringTable;
import android.util.Xml;
import org.ksoap2.transport.Transport;
import org.xmlpull.v1.XmlSerializer;

public class HttpTransport extends Transport {
    public HttpTransport(String str) {
        super(null, str);
    }

    /**
     * Drains the stream in reads of at most 256 bytes into the given file, or into memory with
     * initial capacity i (262144 when i is 0 or negative). It then closes the source and returns a
     * new stream over the copy. For example, a 1000-byte reply read in full chunks takes three
     * 256-byte reads and one of 232, and yields a 1000-byte ByteArrayInputStream.
     */
    public static InputStream bufferStream(FilterInputStream filterInputStream, int i, File file) throws IOException {
        OutputStream byteArrayOutputStream;
        if (file != null) {
            byteArrayOutputStream = new FileOutputStream(file);
        } else {
            if (i <= 0) {
                i = 262144;
            }
            byteArrayOutputStream = new ByteArrayOutputStream(i);
        }
        byte[] bArr = new byte[256];
        while (true) {
            int read = filterInputStream.read(bArr, 0, 256);
            if (read != -1) {
                byteArrayOutputStream.write(bArr, 0, read);
            } else {
                byteArrayOutputStream.flush();
                // With a file as target the bytes are not kept in memory, and the return reopens
                // the file instead.
                if (byteArrayOutputStream instanceof ByteArrayOutputStream) {
                    bArr = ((ByteArrayOutputStream) byteArrayOutputStream).toByteArray();
                }
                new String(bArr);
                filterInputStream.close();
                return file != null ? new FileInputStream(file) : new ByteArrayInputStream(bArr);
            }
        }
    }

    @Override
    public List call(String str, SoapEnvelope envelope, List list) throws HttpResponseException, IOException, XmlPullParserException {
        // Passes no file, so any debug buffering stays in memory.
        return callWithFile(str, envelope, list, null);
    }

    @Override
    public List callWithFile(String str, SoapEnvelope envelope, List list, File file) throws HttpResponseException, IOException, XmlPullParserException {
        // A null SOAP action falls back to a fixed string table entry.
        if (str == null) {
            str = StringTable.get(67537);
        }
        // Initial capacity comes from the inherited bufferLength, and the buffer grows if the
        // envelope is larger.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bufferLength);
        byteArrayOutputStream.write(this.xmlHeader.getBytes());
        XmlSerializer outputWriter = Xml.newSerializer();
        // Every registered prefix is bound on the serializer before envelope.write, so the
        // serializer can use these bindings as it writes the elements.
        HashMap prefixMap = this.prefixes;
        Iterator iterator = prefixMap.keySet().iterator();
        outputWriter.setOutput(byteArrayOutputStream, StringTable.get(67538));
        while (iterator.hasNext()) {
            String prefix = (String) iterator.next();
            outputWriter.setPrefix(prefix, (String) prefixMap.get(prefix));
        }
        envelope.write(outputWriter);
        outputWriter.flush();
        // Ends the body with CR LF (bytes 13 and 10) after the serialized envelope.
        byteArrayOutputStream.write(13);
        byteArrayOutputStream.write(10);
        byteArrayOutputStream.flush();
        byte[] createRequestData = byteArrayOutputStream.toByteArray();
        if (debug) {
            new String(createRequestData);
        }
        // createConnection is overridable, so a subclass can supply a different Connection here,
        // as SecureTransport does.
        Connection createConnection = createConnection();
        createConnection.setRequestProperty(StringTable.get(67539), StringTable.get(67540));
        int version = envelope.version;
        // The action string goes out as its own header only when envelope.version is not 120, and
        // the next header gets one of two fixed values by the same test.
        if (version != 120) {
            createConnection.setRequestProperty(StringTable.get(67541), str);
        }
        // This key is used again when scanning the response headers, to decide whether an error
        // body may be parsed.
        String versionHeaderKey = StringTable.get(67542);
        if (version == 120) {
            createConnection.setRequestProperty(versionHeaderKey, StringTable.get(67543));
        } else {
            createConnection.setRequestProperty(versionHeaderKey, StringTable.get(67544));
        }
        // requestHeaderValue is also compared with a response header below to detect a gzipped
        // body.
        String requestHeaderKey = StringTable.get(67545);
        String requestHeaderValue = StringTable.get(67546);
        createConnection.setRequestProperty(requestHeaderKey, requestHeaderValue);
        // Caller-supplied headers are set after the defaults, so one with the same key replaces
        // the default value.
        if (list != null) {
            for (int i2 = 0; i2 < list.size(); i2++) {
                HeaderProperty httpHeader = (HeaderProperty) list.get(i2);
                createConnection.setRequestProperty(httpHeader.getKey(), httpHeader.getValue());
            }
        }
        createConnection.setRequestMethod(StringTable.get(67547));
        // A header is set to a fixed table string followed by the body length, for example that
        // string plus "1024" for a 1024-byte body. The same count fixes the streaming length, so
        // the body is sent in one piece of exactly that size.
        StringBuilder append = new StringBuilder(StringTable.get(67548)).append(createRequestData.length);
        createConnection.setRequestProperty(StringTable.get(67549), append.toString());
        createConnection.setFixedLengthStreamingMode(createRequestData.length);
        OutputStream outputStream = createConnection.getOutputStream();
        outputStream.write(createRequestData, 0, createRequestData.length);
        outputStream.flush();
        outputStream.close();
        // getResponseCode waits for the status, and the body has been fully written and the stream
        // closed before this point.
        int responseCode = createConnection.getResponseCode();
        // Defaults when the headers say nothing: an 8192-byte buffer, an error body treated as not
        // parseable, and no gzip.
        int bufferSize = 8192;
        List responseHeaders = null;
        boolean bodyParseable = false;
        boolean gzipped = false;
        InputStream inputStream;
        FilterInputStream filterStream;
        try {
            responseHeaders = createConnection.getHeaderFields();
            for (int i3 = 0; i3 < responseHeaders.size(); i3++) {
                HeaderProperty httpHeader2 = (HeaderProperty) responseHeaders.get(i3);
                if (httpHeader2.getKey() != null) {
                    // A matching header's value becomes the buffer size, so "512" gives 512 and a
                    // non-number falls back to 8192. A value of "0" or below leaves no stream to
                    // read at all.
                    if (httpHeader2.getKey().equalsIgnoreCase(StringTable.get(67550)) && httpHeader2.getValue() != null) {
                        try {
                            bufferSize = Integer.parseInt(httpHeader2.getValue());
                        } catch (NumberFormatException e) {
                            bufferSize = 8192;
                        }
                    }
                    if (httpHeader2.getKey().equalsIgnoreCase(versionHeaderKey) && httpHeader2.getValue().contains(StringTable.get(67551))) {
                        bodyParseable = true;
                    }
                    if (httpHeader2.getKey().equalsIgnoreCase(StringTable.get(67552)) && httpHeader2.getValue().equalsIgnoreCase(requestHeaderValue)) {
                        gzipped = true;
                    }
                }
            }
            // HttpResponseException is an IOException, so this throw lands in the catch below with
            // the header flags already set.
            if (responseCode != 200) {
                throw new HttpResponseException(StringTable.get(67553) + responseCode, responseCode, responseHeaders);
            }
            // A positive buffer size wraps the body stream, and zero or less leaves both streams
            // null.
            if (bufferSize > 0) {
                if (gzipped) {
                    inputStream = new BufferedInputStream(createConnection.getInputStream(), bufferSize);
                    try {
                        // A BufferedInputStream is never a GZIPInputStream, so the cast fails and
                        // the catch wraps the stream for decompression.
                        filterStream = (GZIPInputStream) inputStream;
                    } catch (ClassCastException e2) {
                        filterStream = new GZIPInputStream(inputStream);
                    }
                    inputStream = filterStream;
                } else {
                    filterStream = new BufferedInputStream(createConnection.getInputStream(), bufferSize);
                    inputStream = filterStream;
                }
            } else {
                filterStream = null;
                inputStream = null;
            }
        } catch (IOException e3) {
            // Read the error body; it is parsed as a fault unless it cannot be.
            if (bufferSize > 0) {
                if (gzipped) {
                    filterStream = new BufferedInputStream(createConnection.getErrorStream(), bufferSize);
                    try {
                        filterStream = (GZIPInputStream) filterStream;
                    } catch (ClassCastException e4) {
                        filterStream = new GZIPInputStream(filterStream);
                    }
                } else {
                    filterStream = new BufferedInputStream(createConnection.getErrorStream(), bufferSize);
                }
            } else {
                filterStream = null;
            }
            // A non-200 reply without the parseability marker is rethrown after disconnecting.
            // Other IOExceptions and marked replies fall through, and their error body is parsed
            // into the envelope, which is how a fault reply reaches the caller.
            if (e3 instanceof HttpResponseException && !bodyParseable) {
                // In debug mode the error body is still drained, into file if one was given,
                // before the rethrow.
                if (debug && filterStream != null) {
                    bufferStream(filterStream, bufferSize, file);
                }
                createConnection.disconnect();
                throw e3;
            }
            inputStream = filterStream;
        }
        // In debug mode the reply is copied whole by bufferStream before parsing, and into file
        // when one was given.
        if (debug) {
            inputStream = bufferStream(filterStream, bufferSize, file);
        }
        XmlPullParser parser = Xml.newPullParser();
        // A parser feature from the string table is switched on first, and the null encoding lets
        // the parser detect the encoding from the stream itself.
        parser.setFeature(StringTable.get(67554), true);
        parser.setInput(inputStream, null);
        envelope.parse(parser);
        // The stream is closed and the connection released only after the envelope has consumed
        // the reply.
        inputStream.close();
        createConnection.disconnect();
        // Returns the response headers as HeaderProperty items, which may include an entry with a
        // null key.
        return responseHeaders;
    }

    @Override
    public void callNoResult(String str, SoapEnvelope envelope) throws HttpResponseException, IOException, XmlPullParserException {
        // Same as call without extra headers, and the returned header list is dropped.
        call(str, envelope, null);
    }

    @Override
    public Connection createConnection() throws IOException {
        // Each call opens a fresh HttpConnection with the inherited proxy, URL and timeout.
        return new HttpConnection(proxy, this.url, this.timeout);
    }

    public Connection getServiceConnection() throws IOException {
        // Exposes createConnection under this name, so SecureTransport's override also applies
        // here.
        return createConnection();
    }

    public HttpTransport(Proxy proxy, String str) {
        super(proxy, str);
    }

    public HttpTransport(String str, int i) {
        super(str, i);
    }

    public HttpTransport(Proxy proxy, String str, int i) {
        super(proxy, str, i);
    }

    public HttpTransport(String str, int i, int i2) {
        super(str, i);
    }

    public HttpTransport(Proxy proxy, String str, int i, int i2) {
        super(proxy, str, i);
    }
}
