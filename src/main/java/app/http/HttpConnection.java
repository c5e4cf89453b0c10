/*
 * Wraps one java.net HttpURLConnection, opened from a URL string and optionally through a proxy,
 * and forwards each Connection call to it. The constructor sets it up for a single uncached
 * request that carries a body: output and input are on, caches are off, and one millisecond value
 * serves as both the connect and the read timeout. Header maps come back flattened into ksoap2
 * HeaderProperty lists, and host, port and path are read from the connection's URL.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.ksoap2.HeaderProperty;

public final class HttpConnection implements Connection {
    public final HttpURLConnection connection;

    /**
     * No proxy, with a 20000 ms connect and read timeout.
     */
    public HttpConnection(String str) throws IOException {
        this(null, str, 20000);
    }

    @Override
    public void connect() throws IOException {
        this.connection.connect();
    }

    @Override
    public void disconnect() {
        this.connection.disconnect();
    }

    @Override
    public InputStream getErrorStream() {
        return this.connection.getErrorStream();
    }

    @Override
    public List getHeaderFields() throws IOException {
        LinkedList linkedList = new LinkedList();
        Map<String, List<String>> headerFields = this.connection.getHeaderFields();
        // A null header map yields an empty list. Otherwise there is one HeaderProperty per value,
        // and the status line sits under a null key.
        if (headerFields != null) {
            for (String str : headerFields.keySet()) {
                List<String> headerFieldList = headerFields.get(str);
                for (int i = 0; i < headerFieldList.size(); i++) {
                    linkedList.add(new HeaderProperty(str, headerFieldList.get(i)));
                }
            }
        }
        return linkedList;
    }

    @Override
    public String getHost2() {
        return this.connection.getURL().getHost();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return this.connection.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return this.connection.getOutputStream();
    }

    @Override
    public int getPort2() {
        // URL.getPort returns -1 when the URL string has no explicit port.
        return this.connection.getURL().getPort();
    }

    @Override
    public String getPath() {
        return this.connection.getURL().getPath();
    }

    @Override
    public int getResponseCode() throws IOException {
        return this.connection.getResponseCode();
    }

    @Override
    public void setChunkedStreamingMode() {
        // A chunk length of 0 lets HttpURLConnection choose its default chunk size.
        this.connection.setChunkedStreamingMode(0);
    }

    @Override
    public void setFixedLengthStreamingMode(int i) {
        // Fixes the body at exactly i bytes, so this has to be called before the output stream is
        // opened.
        this.connection.setFixedLengthStreamingMode(i);
    }

    @Override
    public void setRequestMethod(String str) throws IOException {
        this.connection.setRequestMethod(str);
    }

    @Override
    public void setRequestProperty(String str, String str2) {
        this.connection.setRequestProperty(str, str2);
    }

    public HttpConnection(Proxy proxy, String str) throws IOException {
        this(proxy, str, 20000);
    }

    public HttpConnection(String str, int i) throws IOException {
        this(null, str, i);
    }

    /**
     * Every other constructor ends here. A null proxy uses plain openConnection(), which applies
     * the default proxy selection. The cast throws ClassCastException if the URL's scheme does not
     * produce an HttpURLConnection.
     */
    public HttpConnection(Proxy proxy, String str, int i) throws IOException {
        if (proxy != null) {
            this.connection = (HttpURLConnection) new URL(str).openConnection(proxy);
        } else {
            this.connection = (HttpURLConnection) new URL(str).openConnection();
        }
        HttpURLConnection httpURLConnection = this.connection;
        // Enabling output is what lets getOutputStream send a request body, and i is applied in
        // milliseconds to both connecting and reading.
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setConnectTimeout(i);
        httpURLConnection.setReadTimeout(i);
    }
}
