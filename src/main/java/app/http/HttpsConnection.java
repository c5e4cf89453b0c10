/*
 * Wraps one HttpsURLConnection built from separate host, port and path instead of a full URL
 * string, and forwards each Connection call to it. Unlike the plain HTTP wrapper, it lets the
 * owner install an SSLSocketFactory before the request starts. The constructor applies one
 * millisecond value to both the connect and the read timeout, turns caching off, and enables body
 * output and response input.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.ksoap2.HeaderProperty;
import app.strings2.StringTable;

public final class HttpsConnection implements Connection {
    public final HttpsURLConnection connection;

    /**
     * Delegates to the proxy-aware constructor with no proxy, and i2 is the timeout in
     * milliseconds.
     */
    public HttpsConnection(String str, int i, String str2, int i2) throws IOException {
        this(null, str, i, str2, i2);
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
    public List getHeaderFields() {
        // Flattens the header map into one HeaderProperty per value, so a key with 3 values yields 3
        // entries. The status line appears under a null key, which is why callers check getKey()
        // for null.
        Map<String, List<String>> headerFields = this.connection.getHeaderFields();
        Set<String> keySet = headerFields.keySet();
        LinkedList linkedList = new LinkedList();
        for (String str : keySet) {
            List<String> headerFieldList = headerFields.get(str);
            for (int i = 0; i < headerFieldList.size(); i++) {
                linkedList.add(new HeaderProperty(str, headerFieldList.get(i)));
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
        // Returns the port given to the constructor, so -1 there means the URL carries no explicit
        // port.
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
        // A chunk length of 0 lets HttpsURLConnection choose its default chunk size.
        this.connection.setChunkedStreamingMode(0);
    }

    @Override
    public void setFixedLengthStreamingMode(int i) {
        // Fixes the body at exactly i bytes, so this is called before the output stream is opened.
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

    /**
     * SecureTransport calls this right after construction, before any connection is made.
     */
    public void setSocketFactory(SSLSocketFactory sSLSocketFactory) {
        this.connection.setSSLSocketFactory(sSLSocketFactory);
    }

    /**
     * The URL is assembled from a fixed protocol string from the string table plus host, port and
     * path. The cast throws ClassCastException unless that protocol yields an HttpsURLConnection,
     * and a null proxy falls back to plain openConnection().
     */
    public HttpsConnection(Proxy proxy, String str, int i, String str2, int i2) throws IOException {
        String str3 = StringTable.get(67509);
        if (proxy == null) {
            this.connection = (HttpsURLConnection) new URL(str3, str, i, str2).openConnection();
        } else {
            this.connection = (HttpsURLConnection) new URL(str3, str, i, str2).openConnection(proxy);
        }
        HttpsURLConnection httpsURLConnection = this.connection;
        // Timeouts are set before any connect, and i2 covers both connecting and each read.
        httpsURLConnection.setConnectTimeout(i2);
        httpsURLConnection.setReadTimeout(i2);
        httpsURLConnection.setUseCaches(false);
        httpsURLConnection.setDoOutput(true);
        httpsURLConnection.setDoInput(true);
    }
}
