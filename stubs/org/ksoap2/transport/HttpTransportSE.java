/*
 * Stand-in for ksoap2-android (not served by any registry here): posts a SOAP envelope to an
 * HTTP(S) URL with java.net.HttpURLConnection and parses the reply into the envelope.
 * Written from this project's callers.
 */
package org.ksoap2.transport;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParserException;

public class HttpTransportSE extends Transport {
    public HttpTransportSE(String url) {
        super(url);
    }

    public HttpTransportSE(String url, int timeout) {
        super(url, timeout);
    }

    public HttpTransportSE(Proxy proxy, String url, int timeout) {
        super(proxy, url, timeout);
    }

    @Override
    public ServiceConnection createConnection() throws IOException {
        return new UrlConnection(proxy, url, timeout);
    }

    @Override
    public List callWithFile(String soapAction, SoapEnvelope envelope, List headers, File file)
            throws IOException, XmlPullParserException {
        byte[] request = createRequestData(envelope);
        ServiceConnection connection = createConnection();
        String action = soapAction == null ? "\"\"" : soapAction;
        if (envelope.version == SoapEnvelope.VER12) {
            connection.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8;action=" + action);
        } else {
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            connection.setRequestProperty("SOAPAction", action);
        }
        connection.setRequestProperty("Accept-Encoding", "gzip");
        if (headers != null) {
            // given after the defaults, so a caller's header replaces a default one
            for (Object header : headers) {
                HeaderProperty h = (HeaderProperty) header;
                connection.setRequestProperty(h.getKey(), h.getValue());
            }
        }
        connection.setRequestMethod("POST");
        connection.setFixedLengthStreamingMode(request.length);
        try {
            OutputStream out = connection.getOutputStream();
            out.write(request);
            out.close();
            int status = connection.getResponseCode();
            List responseHeaders = connection.getHeaderFields();
            boolean xml = false;
            boolean gzip = false;
            for (Object header : responseHeaders) {
                HeaderProperty h = (HeaderProperty) header;
                if (h.getKey() == null || h.getValue() == null) {
                    continue;
                }
                if (h.getKey().equalsIgnoreCase("Content-Type") && h.getValue().toLowerCase().contains("xml")) {
                    xml = true;
                }
                if (h.getKey().equalsIgnoreCase("Content-Encoding") && h.getValue().equalsIgnoreCase("gzip")) {
                    gzip = true;
                }
            }
            InputStream in = status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            // a failed status is parsed only when it carries an envelope (a SOAP fault)
            if (status / 100 != 2 && (in == null || !xml)) {
                if (in != null) {
                    in.close();
                }
                throw new HttpResponseException("HTTP request failed, HTTP status: " + status, status, responseHeaders);
            }
            in = new BufferedInputStream(in);
            if (gzip) {
                in = new GZIPInputStream(in);
            }
            if (file != null) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                in.close();
                in = new FileInputStream(file);
            }
            try {
                parseResponse(envelope, in);
            } finally {
                in.close();
            }
            return responseHeaders;
        } finally {
            connection.disconnect();
        }
    }

    /** A ServiceConnection on java.net.HttpURLConnection (HTTPS too, for an https URL). */
    private static final class UrlConnection implements ServiceConnection {
        private final HttpURLConnection connection;

        UrlConnection(Proxy proxy, String url, int timeout) throws IOException {
            URL u = new URL(url);
            connection = (HttpURLConnection) (proxy == null ? u.openConnection() : u.openConnection(proxy));
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setDoInput(true);
        }

        @Override
        public void setRequestProperty(String key, String value) {
            connection.setRequestProperty(key, value);
        }

        @Override
        public void setRequestMethod(String method) throws IOException {
            connection.setRequestMethod(method);
        }

        @Override
        public void setFixedLengthStreamingMode(int length) {
            connection.setFixedLengthStreamingMode(length);
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            return connection.getOutputStream();
        }

        @Override
        public int getResponseCode() throws IOException {
            return connection.getResponseCode();
        }

        @Override
        public List getHeaderFields() {
            List<HeaderProperty> headers = new ArrayList<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                for (String value : field.getValue()) {
                    headers.add(new HeaderProperty(field.getKey(), value));
                }
            }
            return headers;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            return connection.getInputStream();
        }

        @Override
        public InputStream getErrorStream() {
            return connection.getErrorStream();
        }

        @Override
        public void disconnect() {
            connection.disconnect();
        }
    }
}
